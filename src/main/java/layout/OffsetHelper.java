/*
 * Padding and children are read from the parent on each call, but width is read only once.
 */
package layout;

import android.view.View;
import android.view.ViewGroup;

/** Padding, width and children of a list's parent view. */
public class OffsetHelper {
    public final ViewGroup parent;
    public int width;

    public OffsetHelper(ViewGroup parent) {
        this.parent = parent;
        // Snapshot taken at construction: a parent that has not been laid out gives 0, and later
        // size changes are missed unless width is reassigned.
        this.width = parent.getWidth();
    }

    public int getStartPadding() {
        return parent.getPaddingLeft();
    }

    public int getEndPadding() {
        return parent.getPaddingRight();
    }

    public View getChildAtIndex(int index) {
        return parent.getChildAt(index);
    }
}
