/*
 * AppCompat toolbar exposing a menu host and an untyped click listener field.
 */
package widgets;

import android.content.Context;

import androidx.core.view.MenuHostHelper;

/** Toolbar with its menu host and its menu item click listener (the fields app.bridge.Wrapper reads). */
public class Toolbar extends androidx.appcompat.widget.Toolbar {
    /**
     * Changes to the menu providers invalidate this toolbar's menu through the callback.
     */
    public final MenuHostHelper menuHostHelper = new MenuHostHelper(this::invalidateMenu);
    public Object onMenuItemClickListener;

    public Toolbar(Context context) {
        super(context);
    }
}
