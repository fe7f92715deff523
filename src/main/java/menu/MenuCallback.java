package menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** Told when a menu item is clicked (a role of app.bridge.Wrapper). */
public interface MenuCallback {
    boolean onMenuItemClicked(MenuBuilder menuBuilder, MenuItem menuItem);
}
