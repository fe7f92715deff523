/*
 * Drives ChargingAnimationActivity and MyService together under Robolectric, with preferences
 * written straight into shared storage before each screen is built. One path follows a
 * power-connected broadcast through the service to a new-task launch of the charging screen, then
 * sends a battery update and an unplug to that screen. The other tests check which image is
 * loaded, that the battery receiver is removed on destroy, and how the close-mode and close-delay
 * settings decide when a tap or the clock finishes the screen. Every broadcast or timed step is
 * followed by idling the main looper, because receivers and delayed closes run only as posted
 * work.
 */
package com.example.charginganimationapplication.ui.activities.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;


import com.example.charginganimationapplication.R;
import com.example.charginganimationapplication.services.MyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChargingAnimationActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void check(String key, int value) {
        // commit() writes synchronously, so the value is in the preference file before the
        // activity under test is built and reads it.
        app.getSharedPreferences("_Pref_", Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    private ChargingAnimationActivity open() {
        ChargingAnimationActivity activity = Robolectric.buildActivity(ChargingAnimationActivity.class).setup().get();
        // Runs work that setup posted to the main looper, so timers and receivers are in place
        // before the test acts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void serviceOpensTheScreenOnPowerAndClosesItOnUnplug() {
        // The applied image path is stored before the service starts, so the screen it launches
        // has a file to show.
        app.getSharedPreferences("com.example.settings", 0).edit().putString("image", "/sdcard/applied.gif").commit();
        ServiceController<MyService> service = Robolectric.buildService(MyService.class).create();
        assertTrue(MyService.running);
        // Exactly one notification is expected to be posted as soon as the service is created.
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ChargingAnimationActivity.class.getName(), started.getComponent().getClassName());
        // The launch comes from the service rather than from an activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK for such a start.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Building from the intent the service sent gives the screen the same extras and flags a
        // real launch would carry.
        ChargingAnimationActivity activity = Robolectric.buildActivity(ChargingAnimationActivity.class, started).setup().get();
        // Level 80 on a scale of 100 is expected to read back as "80%" in the percent text.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("80%", ((TextView) activity.findViewById(R.id.batteryPercentText)).getText().toString());
        // Glide keeps its request as a tag on the target view, and the request's text names the
        // loaded model, so the test checks the applied path through that tag.
        assertTrue(String.valueOf(activity.findViewById(R.id.gifImage)
                .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("model=/sdcard/applied.gif"));

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        service.destroy();
        assertFalse(MyService.running);
    }

    @Test
    public void galleryImageShowsWhenNoFileWasAppliedAndDestroyUnregisters() {
        // Only the gallery URI is stored, with no "image" key, so the screen is expected to fall
        // back to this URI.
        app.getSharedPreferences("com.example.settings", 0).edit().putString("gifImageFromGallery", "file:///sdcard/Pictures/cat.png").commit();
        ActivityController<ChargingAnimationActivity> screen = Robolectric.buildActivity(ChargingAnimationActivity.class).setup();
        assertTrue(String.valueOf(screen.get().findViewById(R.id.gifImage)
                .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("model=file:///sdcard/Pictures/cat.png"));
        screen.destroy();
        // After destroy, no ACTION_BATTERY_CHANGED receiver may remain registered for this
        // activity.
        shadowOf(app).assertNoBroadcastListenersOfActionRegistered(screen.get(), Intent.ACTION_BATTERY_CHANGED);
    }

    @Test
    public void singleTapSettingClosesOnOneTap() {
        // closeMode 0 is the mode in which one tap on the root view finishes the screen.
        check("closeMode", 0);
        ChargingAnimationActivity activity = open();
        activity.findViewById(R.id.chargingRoot).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherSettingsNeedADoubleTapAndCloseAfterTheirDelay() {
        check("closeMode", 1);
        // With check set to 1, the timed close must fall between 29 and 31 seconds, as the idleFor
        // steps below show.
        check("check", 1);
        ChargingAnimationActivity activity = open();
        // In closeMode 1 the first tap alone must leave the screen open; only the second tap
        // closes it.
        activity.findViewById(R.id.chargingRoot).performClick();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.chargingRoot).performClick();
        assertTrue(activity.isFinishing());

        // A second screen that is never tapped isolates the delay. The preferences written above
        // still apply to it.
        ChargingAnimationActivity timed = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertFalse(timed.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(timed.isFinishing());
    }

    @Test
    public void neverSettingKeepsTheScreenOpen() {
        // check 3 turns off the timed close: five minutes of simulated time pass and the screen
        // stays open.
        check("check", 3);
        ChargingAnimationActivity activity = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertFalse(activity.isFinishing());
    }
}
