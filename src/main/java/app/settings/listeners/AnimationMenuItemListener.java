/*
 * Saves the user's pick from a popup on the animation settings screen and shows it at once in that
 * screen's label. AnimationSettingClickListener builds this listener with action 0 for the delay
 * popup and 1 for the mode popup. Each branch opens the preferences file, writes one int with
 * apply(), then sets a label's text from a string resource through the activity's binding. The int
 * is written before the binding is checked, so if the binding is unset the pick is still saved
 * when the Kotlin helper throws.
 */
package app.settings.listeners;

import bindings.SettingAnimationBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.example.charginganimationapplication.R;
import com.example.charginganimationapplication.ui.activities.setting.SettingAnimationActivity;

/**
 * Handles picks from the two animation popups: action 0 handles close-delay items and any other
 * value handles close-mode items. Each pick stores an index in "_Pref_" and updates the matching
 * label: the close delay under "check", the close mode under "closeMode".
 */
public final class AnimationMenuItemListener implements MenuItem.OnMenuItemClickListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Only 0 is treated specially; every other value falls to the close-mode branch, so a wrong
     * action makes a delay pick match no id and do nothing.
     */
    public final int action;
    public final SettingAnimationActivity activity;

    /**
     * Keeps the activity so each click can read its binding and context at that time, not when the
     * popup was built.
     */
    public AnimationMenuItemListener(SettingAnimationActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }

    /**
     * Always returns true, so the click counts as handled even when the id matches no branch and
     * nothing is saved.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.action) {
            case 0:
                // Throws if menuItem is null; "p0" only names the parameter in the exception
                // message.
                Intrinsics.checkNotNullParameter(menuItem, "p0");
                int itemId = menuItem.getItemId();
                SettingAnimationActivity activity = this.activity;
                // Delay ids store 0 to 3 in the order tested. An id matching none of them changes
                // nothing.
                if (itemId == R.id.toolbarTv) {
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullParameter(applicationContext, "context");
                    // The file name and key must match wherever "check" is read.
                    SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("_Pref_", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    // apply() updates the in-memory values at once and writes to disk later, so a
                    // read right after this sees 0.
                    sharedPreferences.edit().putInt("check", 0).apply();
                    SettingAnimationBinding settingAnimationBinding = activity.binding;
                    if (settingAnimationBinding != null) {
                        ((TextView) settingAnimationBinding.fifthView).setText(activity.getString(R.string.delay_10_sec));
                    } else {
                        // This helper always throws, so the throw null after it is not reached; it
                        // only ends the branch for the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (itemId == R.id.toolbarTv2) {
                    Context applicationContext2 = activity.getApplicationContext();
                    Intrinsics.checkNotNullParameter(applicationContext2, "context");
                    SharedPreferences sharedPreferences2 = applicationContext2.getSharedPreferences("_Pref_", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                    // Example: picking toolbarTv2 stores 1 under "check" and shows the 30-second
                    // text in fifthView.
                    sharedPreferences2.edit().putInt("check", 1).apply();
                    SettingAnimationBinding settingAnimationBinding2 = activity.binding;
                    if (settingAnimationBinding2 != null) {
                        ((TextView) settingAnimationBinding2.fifthView).setText(activity.getString(R.string.delay_30_sec));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (itemId == R.id.toolbarTv3) {
                    Context applicationContext3 = activity.getApplicationContext();
                    Intrinsics.checkNotNullParameter(applicationContext3, "context");
                    SharedPreferences sharedPreferences3 = applicationContext3.getSharedPreferences("_Pref_", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                    // toolbarTv3 stores 2 and shows the one-minute text.
                    sharedPreferences3.edit().putInt("check", 2).apply();
                    SettingAnimationBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        ((TextView) binding2.fifthView).setText(activity.getString(R.string.delay_1_min));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (itemId == R.id.toolbarTv4) {
                    Context applicationContext4 = activity.getApplicationContext();
                    Intrinsics.checkNotNullParameter(applicationContext4, "context");
                    SharedPreferences sharedPreferences4 = applicationContext4.getSharedPreferences("_Pref_", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "getSharedPreferences(...)");
                    // toolbarTv4 stores 3 and shows the "never" text.
                    sharedPreferences4.edit().putInt("check", 3).apply();
                    SettingAnimationBinding binding3 = activity.binding;
                    if (binding3 != null) {
                        ((TextView) binding3.fifthView).setText(activity.getString(R.string.delay_never));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return true;
            default:
                // Reached for any action other than 0.
                Intrinsics.checkNotNullParameter(menuItem, "p0");
                int itemId2 = menuItem.getItemId();
                SettingAnimationActivity activity2 = this.activity;
                // The mode menu is handled for only two ids, storing 0 or 1 under its own key.
                if (itemId2 == R.id.toolbarTvBattery1) {
                    Context applicationContext5 = activity2.getApplicationContext();
                    Intrinsics.checkNotNullParameter(applicationContext5, "context");
                    SharedPreferences sharedPreferences5 = applicationContext5.getSharedPreferences("_Pref_", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences5, "getSharedPreferences(...)");
                    // Example: toolbarTvBattery1 stores 0 under "closeMode" and shows the
                    // single-tap text in secondView, not the fifthView used by the delay picks.
                    sharedPreferences5.edit().putInt("closeMode", 0).apply();
                    SettingAnimationBinding binding4 = activity2.binding;
                    if (binding4 != null) {
                        ((TextView) binding4.secondView).setText(activity2.getString(R.string.close_single_tap));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (itemId2 == R.id.toolbarTvBattery2) {
                    Context applicationContext6 = activity2.getApplicationContext();
                    Intrinsics.checkNotNullParameter(applicationContext6, "context");
                    SharedPreferences sharedPreferences6 = applicationContext6.getSharedPreferences("_Pref_", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences6, "getSharedPreferences(...)");
                    // toolbarTvBattery2 stores 1 and shows the double-tap text; any other id
                    // leaves both the preference and the label as they were.
                    sharedPreferences6.edit().putInt("closeMode", 1).apply();
                    SettingAnimationBinding binding5 = activity2.binding;
                    if (binding5 != null) {
                        ((TextView) binding5.secondView).setText(activity2.getString(R.string.close_double_tap));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return true;
        }
    }
}
