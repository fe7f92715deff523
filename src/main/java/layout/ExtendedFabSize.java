/*
 * Read-only view of the button's size, start and end padding, and layout params.
 */
package layout;

import android.view.ViewGroup;

/** Size of an extended floating action button (a role of app.bridge.Wrapper). */
public interface ExtendedFabSize {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}
