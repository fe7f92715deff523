package widgets;

import android.content.Context;

/** Extended floating action button with its paddings (the fields app.bridge.Wrapper reads). */
public class ExtendedFloatingActionButton extends com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton {
    public int K;
    public int L;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
        K = getPaddingStart();
        L = getPaddingEnd();
    }

    public int getCollapsedPadding() {
        return Math.min(getPaddingStart(), getPaddingEnd());
    }
}
