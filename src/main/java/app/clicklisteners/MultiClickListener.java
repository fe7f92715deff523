/*
 * Shared click listener where clickType picks the action and the untyped target is cast to the
 * class that action needs, so a mismatched pair throws ClassCastException on the first click.
 * Depending on the type, it finishes the charging screen, saves and applies a chosen language and
 * then opens the next screen, or goes back from the wallpapers screen. Other types clear a text
 * field, forward to a dropdown icon's click handler or toggle password visibility. For the two
 * dev-menu types it only casts the target.
 */
package app.clicklisteners;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import endicons.ClearTextDelegate;
import endicons.DropdownDelegate;
import endicons.PasswordToggleDelegate;

import com.amplifyframework.devmenu.DevMenuFileIssueFragment;
import com.amplifyframework.devmenu.DevMenuLogsFragment;
import com.example.charginganimationapplication.ui.activities.charging.ChargingAnimationActivity;
import com.example.charginganimationapplication.ui.activities.dashboard.DashboardActivity;
import com.example.charginganimationapplication.ui.activities.language.ActivityLanguages;
import com.example.charginganimationapplication.ui.activities.permission.PermissionsActivity;
import com.example.charginganimationapplication.ui.activities.wallpaper.WallpapersActivity;
import com.google.android.material.datepicker.l_2;
import com.zeugmasolutions.localehelper.Locales;

import java.util.Locale;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 select the branches below, and any other value goes to the default branch.
     */
    public final int clickType;
    /**
     * Its type depends on clickType: ChargingAnimationActivity for 0, ActivityLanguages for 1,
     * WallpapersActivity for 2, ClearTextDelegate for 3, DropdownDelegate for 4,
     * PasswordToggleDelegate for 5, and the two Amplify dev-menu fragments for 6 and 7.
     */
    public final Object target;

    public MultiClickListener(Object target, int clickType) {
        this.clickType= clickType;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (clickType){
            case 0:
                ChargingAnimationActivity chargingAnimationActivity = (ChargingAnimationActivity) target;
                // getClass() throws NullPointerException when chargingReceiver is null, so the
                // activity only finishes once a chargingReceiver is set.
                chargingAnimationActivity.chargingReceiver.getClass();
                chargingAnimationActivity.finish();
                break;
            case 1:
                ActivityLanguages activityLanguages = (ActivityLanguages) target;
                Locale locale;
                // The chosen index is stored under "lang" in the private "MySharedPref" file
                // before the locale changes; apply writes it asynchronously.
                SharedPreferences.Editor editPrefs = activityLanguages.getSharedPreferences ("MySharedPref",Context.MODE_PRIVATE).edit();
                editPrefs.putInt("lang", activityLanguages.selectedLanguage).apply();
                // Indexes 0 to 5 map to the list's English, Spanish, French, German, Portuguese and
                // Italian. Any other value falls back to English.
                switch (activityLanguages.selectedLanguage) {
                    case 1:
                        locale = Locales.INSTANCE.getSpanish();
                        break;
                    case 2:
                        locale = Locales.INSTANCE.getFrench();
                        break;
                    case 3:
                        locale = Locales.INSTANCE.getGerman();
                        break;
                    case 4:
                        locale = Locales.INSTANCE.getPortuguese();
                        break;
                    case 5:
                        locale = Locales.INSTANCE.getItalian();
                        break;
                    case 0:
                    default:
                        locale = Locales.INSTANCE.getEnglish();
                }
                Intent intent;
                // Throws if the Locales getter returned null, so setLocale is never called with a
                // null locale.
                Intrinsics.checkNotNull(locale,"locale");
                activityLanguages.localeHelper.setLocale(activityLanguages, locale);
                // Intrinsics.areEqual accepts null, so a missing "origin" extra takes the
                // PermissionsActivity path; only the exact value "settings" leads to
                // DashboardActivity.
                if (Intrinsics.areEqual(activityLanguages.getIntent().getStringExtra("origin"), "settings")) {
                    intent = new Intent(activityLanguages, DashboardActivity.class);
                } else {
                    intent = new Intent(activityLanguages, PermissionsActivity.class);
                }
                // Activities above an existing instance of the target are closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activityLanguages.startActivity(intent);
                activityLanguages.finish();
                break;
            case 2:
                WallpapersActivity wallpapersActivity = (WallpapersActivity) target;
                wallpapersActivity.onBackPressed();
                break;
            case 3:
                // Empties the field's current Editable in place; a null Editable is skipped, but
                // refreshState still runs.
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) target;
                EditText editText = clearTextDelegate.editText;
                // Without an attached EditText nothing happens, and refreshState is skipped as
                // well.
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    clearTextDelegate.refreshState();
                    break;
                }
                break;
            case 4:
                DropdownDelegate dropdownDelegate = (DropdownDelegate) target;
                dropdownDelegate.onIconClick();
                break;
            case 5:
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) target;
                TextView textView = passwordToggleDelegate.editText;
                if (textView != null) {
                    // Read before the transformation changes so the cursor can be put back
                    // afterward; -1 means there is no selection, and it is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TransformationMethod transformationMethod = passwordToggleDelegate.editText != null ? passwordToggleDelegate.editText.getTransformationMethod() : null;
                    // A PasswordTransformationMethod means the text is hidden, so it is removed to
                    // show the text; any other method, including none, is replaced by the shared
                    // password instance.
                    if (transformationMethod instanceof PasswordTransformationMethod) {
                        passwordToggleDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordToggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.editText.setSelection(selectionEnd);
                    }
                    // Runs after both the toggle and the cursor restore.
                    passwordToggleDelegate.refreshState();
                    break;
                }
                break;
            case 6:
                // Amplify's dev-menu button handlers are private to its fragments, which handle
                // their own clicks.
                DevMenuFileIssueFragment fileIssueFragment = (DevMenuFileIssueFragment) target;
                break;
            case 7:
                DevMenuLogsFragment logsFragment = (DevMenuLogsFragment) target;
                break;
            default:
                ((l_2) target).g();
                throw null;
        }
    }
}
