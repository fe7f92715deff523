/*
 * Gives the parent's edges and each child's edges so a caller can compare where a child sits
 * inside its parent.
 */
package items;

import android.view.View;

/** Bounds of a list's children against its parent (a role of app.bridge.Wrapper). */
public interface ViewBoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
