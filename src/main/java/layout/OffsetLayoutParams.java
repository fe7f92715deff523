/*
 * Margin layout params plus an insets Rect that starts empty; the field is final, so callers
 * change the Rect in place.
 */
package layout;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Layout params of a list child, with the insets of its decorations. */
public class OffsetLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect insets = new Rect();

    public OffsetLayoutParams(int width, int height) {
        super(width, height);
    }
}
