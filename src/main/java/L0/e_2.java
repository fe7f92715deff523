package L0;

import android.content.Context;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * swiperefreshlayout's CircularProgressDrawable, with its ring {@link #l} as fields: the ring's
 * stroke width (h) and centre radius (q) are applied when the drawable is invalidated.
 */
public final class e_2 extends CircularProgressDrawable {

    public final d_2 l = new d_2();

    public e_2(Context context) {
        super(context);
    }

    @Override
    public void invalidateSelf() {
        // l is still null while the superclass constructor runs. Each setter invalidates again.
        if (l != null && getCenterRadius() != l.q) {
            setCenterRadius(l.q);
        } else if (l != null && getStrokeWidth() != l.h) {
            setStrokeWidth(l.h);
        } else {
            super.invalidateSelf();
        }
    }
}
