package com.example.charginganimationapplication.ui.activities.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.PopupMenu;
import android.widget.TextView;


import com.example.charginganimationapplication.R;
import com.example.charginganimationapplication.ui.activities.charging.ChargingAnimationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingAnimationActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private SettingAnimationActivity pick(int button, int item) {
        SettingAnimationActivity activity = Robolectric.buildActivity(SettingAnimationActivity.class).setup().get();
        activity.findViewById(button).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        return activity;
    }

    private static String text(SettingAnimationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String label(int id) {
        return text(Robolectric.buildActivity(SettingAnimationActivity.class).setup().get(), id);
    }

    @Test
    public void delayPickIsStoredShownAndUsedByTheChargingScreen() {
        SettingAnimationActivity picked = pick(R.id.closeDelayButton, R.id.toolbarTv3);
        assertEquals(2, app.getSharedPreferences("_Pref_", 0).getInt("check", -1));
        assertEquals(app.getString(R.string.delay_1_min), text(picked, R.id.closeDelayText));
        assertEquals(app.getString(R.string.delay_1_min), label(R.id.closeDelayText));

        ChargingAnimationActivity charging = Robolectric.buildActivity(ChargingAnimationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(charging.isFinishing());
    }

    @Test
    public void closeModePickIsStoredAndShown() {
        SettingAnimationActivity picked = pick(R.id.closeModeButton, R.id.toolbarTvBattery2);
        assertEquals(1, app.getSharedPreferences("_Pref_", 0).getInt("check", -1));
        assertEquals(app.getString(R.string.close_double_tap), text(picked, R.id.closeModeText));
        assertEquals(app.getString(R.string.close_double_tap), label(R.id.closeModeText));
        assertEquals(app.getString(R.string.close_single_tap), text(pick(R.id.closeModeButton, R.id.toolbarTvBattery1), R.id.closeModeText));
    }
}
