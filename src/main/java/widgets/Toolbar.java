package widgets;

import android.content.Context;

import androidx.core.view.MenuHostHelper;

/** Toolbar with its menu host and its window callback holder (the fields app.bridge.Wrapper reads). */
public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public final MenuHostHelper R = new MenuHostHelper(this::invalidateMenu);
    public Object T;

    public Toolbar(Context context) {
        super(context);
    }
}
