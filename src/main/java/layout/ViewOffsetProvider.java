package layout;

import android.view.ViewGroup;

/** Size of an extended floating action button (a role of app.bridge.Wrapper). */
public interface ViewOffsetProvider {
    int getWidth();

    int getHeight();

    int getSpacing();

    int getFabSizeOffset();

    ViewGroup.LayoutParams getLayoutParams();
}
