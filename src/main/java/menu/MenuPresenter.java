package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/** Menu presenter callbacks (a role of app.bridge.Wrapper). */
public interface MenuPresenter {
    void dispatchMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing);

    boolean openMenu(MenuBuilder subMenu);

    void notifyMenuChanged(MenuBuilder menuBuilder);
}
