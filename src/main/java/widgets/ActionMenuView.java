/*
 * AppCompat menu view exposing its menu callback and item click listener as public fields; both
 * stay null until assigned.
 */
package widgets;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** Menu view with its menu callback and item click listener (the fields app.bridge.Wrapper reads). */
public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    public MenuBuilder.Callback menuBuilderCallback;
    public MenuItemClickListener onMenuItemClickListener;

    public ActionMenuView(Context context) {
        super(context);
    }
}
