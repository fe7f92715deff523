/*
 * Checks that the close-delay and close-mode choices in SettingAnimationActivity are saved and
 * read by ChargingAnimationActivity. Each choice opens the button's PopupMenu and calls its item
 * listener directly. The same choices must show on a reopened settings screen and must control how
 * long the charging screen stays open.
 */
package com.example.charginganimationapplication.ui.activities.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        // The click creates the popup, and ShadowPopupMenu returns the latest one, so the tap has
        // to come first.
        activity.findViewById(button).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the listener directly with the menu item, because Robolectric does not deliver
        // touches to a popup.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        return activity;
    }

    private static String text(SettingAnimationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void delayAndCloseModePicksBothHoldOnBothScreens() {
        // toolbarTv3 chooses the one-minute delay, and toolbarTvBattery2 chooses double-tap close.
        SettingAnimationActivity picked = pick(R.id.closeDelayButton, R.id.toolbarTv3);
        assertEquals(app.getString(R.string.delay_1_min), text(picked, R.id.closeDelayText));
        picked = pick(R.id.closeModeButton, R.id.toolbarTvBattery2);
        assertEquals(app.getString(R.string.close_double_tap), text(picked, R.id.closeModeText));

        SettingAnimationActivity reopened = Robolectric.buildActivity(SettingAnimationActivity.class).setup().get();
        assertEquals(app.getString(R.string.delay_1_min), text(reopened, R.id.closeDelayText));
        assertEquals(app.getString(R.string.close_double_tap), text(reopened, R.id.closeModeText));

        ChargingAnimationActivity charging = Robolectric.buildActivity(ChargingAnimationActivity.class).setup().get();
        // In double-tap mode one tap does not finish the screen, so only the one-minute timer can
        // close it.
        charging.findViewById(R.id.chargingRoot).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertFalse(charging.isFinishing());
        // Open at 31 seconds and finished by 61, which fits the one-minute delay rather than the
        // 30-second delay the charging test measures.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(charging.isFinishing());
    }
}
