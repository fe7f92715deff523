/*
 * Robolectric tests of the apply-animation screen. They cover its preview of battery percent, date
 * and the chosen GIF, style switching, receiver cleanup on destroy, saving the choice for the
 * charging screen, and the permission dialogs. Helpers send a sticky battery broadcast, open the
 * screen with a file path extra and drain the main looper, and set the overlay and
 * battery-optimisation grants that the apply button checks first.
 */
package com.example.charginganimationapplication.ui.activities.applyanimation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;


import com.example.charginganimationapplication.R;
import com.example.charginganimationapplication.ui.activities.charging.ChargingAnimationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class ApplyAnimationActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void battery() {
        // Sticky, so the receiver the screen registers gets it as soon as it registers.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50));
    }

    private ApplyAnimationActivity open(String path) {
        Intent intent = new Intent(app, ApplyAnimationActivity.class).putExtra("Gif_image", path).putExtra("Gif", "");
        ApplyAnimationActivity activity = Robolectric.buildActivity(ApplyAnimationActivity.class, intent).setup().get();
        // Drains the work the screen posted during setup before the tests read views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void exempt(boolean overlay, boolean battery) {
        // Both grants are shadow settings, so tests can change them between taps.
        ShadowSettings.setCanDrawOverlays(overlay);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), battery);
    }

    @Test
    public void previewShowsPercentDateAndSwitchesStyles() {
        battery();
        ApplyAnimationActivity activity = open("/sdcard/anim.gif");
        // Level 45 over scale 50 gives 45 * 100 / 50 = 90.
        assertEquals("90%", ((TextView) activity.findViewById(R.id.batteryPercentText)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.dateText)).getText().length() > 0);
        // Glide's target tag records the model, showing that the preview loads the given path.
        assertTrue(String.valueOf(activity.findViewById(R.id.applyAnimationImage)
                .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("model=/sdcard/anim.gif"));

        activity.findViewById(R.id.applyClockStyle).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.batteryPercentText).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.applyTimeClock).getVisibility());
        // A tap on the root switches the indicator from the status text to the plug icon.
        activity.findViewById(R.id.applyRoot).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.plugIcon).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.statusText).getVisibility());
    }

    @Test
    public void destroyUnregistersTheBatteryReceiver() {
        Intent intent = new Intent(app, ApplyAnimationActivity.class).putExtra("Gif_image", "/sdcard/anim.gif").putExtra("Gif", "");
        ActivityController<ApplyAnimationActivity> screen = Robolectric.buildActivity(ApplyAnimationActivity.class, intent).setup();
        // Destroy runs without a looper drain first; the receiver registered during setup must
        // still be gone.
        screen.destroy();
        shadowOf(app).assertNoBroadcastListenersOfActionRegistered(screen.get(), Intent.ACTION_BATTERY_CHANGED);
    }

    @Test
    public void applySavesTheChoiceWhereTheChargingScreenReadsIt() {
        // Both grants are given, so apply goes straight to the confirmation dialog.
        exempt(true, true);
        ApplyAnimationActivity activity = open("/sdcard/anim.gif");
        activity.findViewById(R.id.applyButton).performClick();
        assertTrue(activity.animationDialog.isShowing());
        // Tapping imageView8 in the dialog confirms and finishes the screen.
        activity.animationDialog.findViewById(R.id.imageView8).performClick();

        assertTrue(activity.isFinishing());
        // The path is stored under image in com.example.settings, which the charging screen reads
        // when it is created.
        assertEquals("/sdcard/anim.gif", app.getSharedPreferences("com.example.settings", 0).getString("image", null));
        ChargingAnimationActivity charging = Robolectric.buildActivity(ChargingAnimationActivity.class).setup().get();
        assertEquals("/sdcard/anim.gif", charging.imageFile.getPath());
    }

    @Test
    public void overlayThenBatteryDialogAskForWhatIsMissing() {
        // With neither grant given, the overlay request must come first.
        exempt(false, false);
        ApplyAnimationActivity activity = open("/sdcard/anim.gif");
        activity.findViewById(R.id.applyButton).performClick();
        Dialog overlay = ShadowDialog.getLatestDialog();
        assertTrue(overlay.isShowing());
        overlay.findViewById(R.id.allowBtn).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.getAction());
        // The request code is pinned to the value the screen uses.
        assertEquals(5469, request.requestCode);

        // Granting only the overlay moves the next apply on to the battery dialog.
        exempt(true, false);
        activity.findViewById(R.id.applyButton).performClick();
        Dialog battery = ShadowDialog.getLatestDialog();
        assertTrue(battery.isShowing());
        battery.findViewById(R.id.batteryAllowBtn).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, settings.getAction());
        // Allowing also dismisses the dialog.
        assertTrue(!battery.isShowing());
    }
}
