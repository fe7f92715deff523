/*
 * Opens the popups on the animation settings screen that let the user choose how the charging
 * animation closes. Each popup is anchored to a view in the activity's binding, inflated from a
 * menu resource, given an AnimationMenuItemListener that saves the pick, and shown at once.
 * Nothing is kept after onClick returns, so each tap builds a new popup.
 */
package app.settings.listeners;

import bindings.SettingAnimationBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import com.example.charginganimationapplication.R;
import com.example.charginganimationapplication.ui.activities.setting.SettingAnimationActivity;

/**
 * Action 0 opens the close-delay popup, action 1 the close-mode popup, and any other value goes
 * back.
 */
public final class AnimationSettingClickListener implements View.OnClickListener {

    /**
     * Fixed for each instance, so one listener serves one view on the screen.
     */
    public final int action;
    public final SettingAnimationActivity activity;

    public AnimationSettingClickListener(SettingAnimationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingAnimationActivity activity = this.activity;
        switch (action) {
            case 0:
                // The binding is read at click time; if it is still unset the helper throws and no
                // popup appears.
                SettingAnimationBinding settingAnimationBinding = activity.binding;
                if (settingAnimationBinding != null) {
                    // Anchored to thirdView, while the item listener writes the chosen delay into
                    // fifthView.
                    PopupMenu popupMenu = new PopupMenu(activity, settingAnimationBinding.thirdView);
                    popupMenu.getMenuInflater().inflate(R.menu.menu_close_delay, popupMenu.getMenu());
                    // Action 0 makes the item listener test the close-delay ids.
                    popupMenu.setOnMenuItemClickListener(new AnimationMenuItemListener(activity, 0));
                    popupMenu.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 1:
                Context applicationContext = activity.getApplicationContext();
                SettingAnimationBinding settingAnimationBinding2 = activity.binding;
                if (settingAnimationBinding2 != null) {
                    // Unlike the delay popup, this popup is built with the application context
                    // instead of the activity.
                    PopupMenu popupMenu2 = new PopupMenu(applicationContext, settingAnimationBinding2.firstView);
                    popupMenu2.getMenuInflater().inflate(R.menu.menu_close_mode, popupMenu2.getMenu());
                    // The item listener's action must match the inflated menu: 0 handles the
                    // close-delay ids and 1 the close-mode ids.
                    popupMenu2.setOnMenuItemClickListener(new AnimationMenuItemListener(activity, 1));
                    popupMenu2.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            default:
                // Any action other than 0 or 1 acts like the back key.
                activity.onBackPressed();
                return;
        }
    }
}
