/*
 * Builds DashboardActivity under Robolectric and checks what it fills in and where its controls
 * lead. It counts the items in the four animation lists and inspects their thumbnail URLs. It
 * sends a battery broadcast, then follows the wallpapers and gallery buttons, the back-press exit
 * sheet and the gallery result handler. The gallery button's request code 100 is the same code
 * that the result test feeds into onActivityResult. That result opens the preview only for an
 * image URI and shows a toast for anything else.
 */
package com.example.charginganimationapplication.ui.activities.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.charginganimationapplication.R;
import com.example.charginganimationapplication.ui.activities.applyanimation.ApplyAnimationActivity;
import com.example.charginganimationapplication.ui.activities.wallpaper.WallpapersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.animation.AnimationAdapter;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    private DashboardActivity open() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Lets work posted during setup finish, so the adapters and the battery receiver exist
        // before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void rowsBatteryAndButtons() {
        DashboardActivity activity = open();
        AnimationAdapter classic = (AnimationAdapter) ((RecyclerView) activity.binding.classicRecycler).getAdapter();
        // The classic list holds ten items, and the first thumbnail URL ends in
        // classicanimation0.png, so numbering starts at 0.
        assertEquals(10, classic.items.size());
        assertTrue(classic.items.get(0).url.endsWith("classicanimationsthumbnails/classicanimation0.png"));
        assertEquals(9, ((RecyclerView) activity.binding.cartoonRecycler).getAdapter().getItemCount());
        assertTrue(((AnimationAdapter) ((RecyclerView) activity.binding.funnyRecycler).getAdapter()).items.get(0).url.contains("funnyanimation"));
        assertTrue(((AnimationAdapter) ((RecyclerView) activity.binding.chargingRecycler).getAdapter()).items.get(0).url.contains("charginganimation"));

        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100);
        RuntimeEnvironment.getApplication().sendBroadcast(battery);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" 45%", ((TextView) activity.binding.batteryLevelText).getText().toString());
        // Opening the dashboard is expected to leave isChecked true in the com.example.userprefs
        // preferences.
        assertTrue(activity.getSharedPreferences("com.example.userprefs", 0).getBoolean("isChecked", false));

        activity.binding.wallpapersButton.performClick();
        assertEquals(WallpapersActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.galleryButton.performClick();
        // The gallery picker is started for a result with request code 100, the code
        // onActivityResult is given in galleryPickOpensPreviewOnlyForImages.
        assertEquals(100, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void destroyUnregistersTheBatteryReceiver() {
        ActivityController<DashboardActivity> screen = Robolectric.buildActivity(DashboardActivity.class).setup();
        screen.destroy();
        // After destroy, the dashboard must hold no ACTION_BATTERY_CHANGED receiver.
        shadowOf(RuntimeEnvironment.getApplication()).assertNoBroadcastListenersOfActionRegistered(screen.get(), Intent.ACTION_BATTERY_CHANGED);
    }

    @Test
    public void exitSheetButtons() {
        DashboardActivity activity = open();
        // Back press opens the exit sheet instead of finishing. exit_no only closes the sheet, and
        // only exit_yes finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.exitSheet.isShowing());
        activity.exitSheet.findViewById(R.id.exit_no).performClick();
        assertFalse(activity.exitSheet.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        activity.exitSheet.findViewById(R.id.exit_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void galleryPickOpensPreviewOnlyForImages() {
        DashboardActivity activity = open();
        // Discards any activity started during setup, so the next read returns the preview that
        // the result starts.
        shadowOf(activity).getNextStartedActivity();
        // A PNG URI with RESULT_OK on code 100 opens ApplyAnimationActivity with the URI string as
        // an extra and sets the "animation" flag.
        activity.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/Pictures/cat.png")));
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplyAnimationActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("file:///sdcard/Pictures/cat.png", preview.getStringExtra("Gif_image_from_gallery"));
        assertTrue(activity.getSharedPreferences("com.example.settings", 0).getBoolean("animation", false));

        // A PDF URI starts nothing and only shows a toast.
        activity.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/Documents/a.pdf")));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please select the write type of file", ShadowToast.getTextOfLatestToast());
    }
}
