package widgets;

import android.content.Context;

import menu.MenuPresenter;

/** Menu view with its presenter and item click listener (the fields app.bridge.Wrapper reads). */
public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    public MenuPresenter G;
    public OverflowMenu L;

    public ActionMenuView(Context context) {
        super(context);
    }
}
