/*
 * Puts the owning activity back into fullscreen immersive mode from a system UI visibility
 * callback. Mode 0 casts activity to ApplyAnimationActivity and any other mode casts it to
 * ChargingAnimationActivity. Both branches then apply the same window flags and decor-view
 * visibility, so mode only selects the cast, and a mismatched activity throws ClassCastException.
 */
package app.ui.apply;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.example.charginganimationapplication.ui.activities.applyanimation.ApplyAnimationActivity;
import com.example.charginganimationapplication.ui.activities.charging.ChargingAnimationActivity;

import base.BaseActivity;

public final class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final int mode;
    public final BaseActivity activity;

    public UiVisibilityListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    // Re-applies fullscreen flags whenever the system bars become visible again.
    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // The visibility argument is not read; the same flags are reapplied on each callback.
        switch (this.mode) {
            case 0: {
                Activity applyAnimationActivity = (ApplyAnimationActivity) this.activity;
                applyAnimationActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                applyAnimationActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                // setSystemUiVisibility replaces the decor view's whole flag set, so only
                // immersive-sticky and hide-navigation remain afterwards.
                applyAnimationActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                break;
            }
            default: {
                Activity chargingAnimationActivity = (ChargingAnimationActivity) this.activity;
                chargingAnimationActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                chargingAnimationActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                chargingAnimationActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
    }
}
