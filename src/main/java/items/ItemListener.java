package items;

import android.view.View;

/** Bounds of a list's children against its parent (a role of app.bridge.Wrapper). */
public interface ItemListener {
    View getChildAt(int index);

    int getSelectedIndex();

    int getScrollRange();

    int getLeftOffset(View view);

    int getRightOffset(View view);
}
