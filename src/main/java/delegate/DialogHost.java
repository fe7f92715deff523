/*
 * Keeps a window reference, but closeActionMenu does not use it and only closes the menu it is
 * given.
 */
package delegate;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/** A window that closes its action menu. */
public final class DialogHost {
    public final Window window;

    public DialogHost(Window window) {
        this.window = window;
    }

    public void closeActionMenu(MenuBuilder menuBuilder) {
        menuBuilder.close();
    }
}
