/*
 * Covers SettingActivity's service switch and its link rows. Turning the switch on or off starts
 * or stops MyService, and the saved state is what a newly opened screen shows. Each row is
 * expected to send one intent: the language screen with origin "settings", a share text, a store
 * rating link, a privacy page and a VIEW intent for more apps. The "settings" origin is the extra
 * that makes the language screen go back to the dashboard.
 */
package com.example.charginganimationapplication.ui.activities.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import com.example.charginganimationapplication.R;
import com.example.charginganimationapplication.services.MyService;
import com.example.charginganimationapplication.ui.activities.language.ActivityLanguages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void switchStartsAndStopsTheServiceAndKeepsItsState() {
        SettingActivity activity = open();
        ((SwitchCompat) activity.findViewById(R.id.simpleSwitch)).setChecked(true);
        // Runs the work that the switch's listener posted before the started service is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyService.class.getName(), started.getComponent().getClassName());
        // A newly built screen shows the switch checked, so the state is persisted rather than
        // kept only in the view.
        assertTrue(((SwitchCompat) open().findViewById(R.id.simpleSwitch)).isChecked());

        // A separate screen turns the switch off, so the stop goes through a fresh activity that
        // reads the saved state.
        SettingActivity again = open();
        ((SwitchCompat) again.findViewById(R.id.simpleSwitch)).setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(((SwitchCompat) open().findViewById(R.id.simpleSwitch)).isChecked());
    }

    @Test
    public void eachRowSendsItsIntent() {
        SettingActivity activity = open();
        activity.findViewById(R.id.languageRow).performClick();
        Intent languages = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityLanguages.class.getName(), languages.getComponent().getClassName());
        // The "settings" origin is what sends the language screen back to the dashboard instead of
        // the permissions screen.
        assertEquals("settings", languages.getStringExtra("origin"));

        activity.findViewById(R.id.shareRow).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the app name, a colon, a newline and the store page for this package.
        assertEquals(activity.getString(R.string.app_name) + ":\nhttps://play.google.com/store/apps/details?id="
                + activity.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.rateRow).performClick();
        // Rating opens a market: URI for this package.
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.privacyRow).performClick();
        assertEquals("https://privacy-policy.example/home", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.moreAppsRow).performClick();
        // More apps only has to be an ACTION_VIEW intent; its target is not checked.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
