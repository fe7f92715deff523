/*
 * Material extended button that records its start and end paddings at construction.
 */
package widgets;

import android.content.Context;

/** Extended floating action button with its paddings (the fields app.bridge.Wrapper reads). */
public class ExtendedFloatingActionButton extends com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton {
    public int extendedPaddingStart;
    public int extendedPaddingEnd;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
        extendedPaddingStart = getPaddingStart();
        // Captured once; later padding changes do not update these fields.
        extendedPaddingEnd = getPaddingEnd();
    }

    public int getCollapsedPadding() {
        // The smaller of the current paddings; for example, start 16 and end 20 give 16.
        return Math.min(getPaddingStart(), getPaddingEnd());
    }
}
