package app.ui.apply;

import android.app.Activity;
import android.view.View;

import com.example.charginganimationapplication.ui.activities.applyanimation.ApplyAnimationActivity;
import com.example.charginganimationapplication.ui.activities.charging.ChargingAnimationActivity;

import base.BaseActivity;

import d5.c_2;

/**
 * Mode 0 expects an ApplyAnimationActivity and any other mode a ChargingAnimationActivity. A
 * mismatched activity fails the cast with ClassCastException.
 */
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
        // Runs on every visibility change whatever the new value, so the bars are hidden again
        // each time they appear.
        switch (this.mode) {
            case 0: {
                int defaultValue = ApplyAnimationActivity.DEFAULT_VALUE;
                Activity applyAnimationActivity = (ApplyAnimationActivity) this.activity;
                // 1024 is FLAG_FULLSCREEN and 0x8000000 is FLAG_TRANSLUCENT_NAVIGATION. 4098 is
                // SYSTEM_UI_FLAG_IMMERSIVE_STICKY combined with SYSTEM_UI_FLAG_HIDE_NAVIGATION.
                applyAnimationActivity.getWindow().addFlags(1024);
                applyAnimationActivity.getWindow().addFlags(0x8000000);
                applyAnimationActivity.getWindow().getDecorView().setSystemUiVisibility(4098);
                break;
            }
            default: {
                c_2[] animationPreferences = ChargingAnimationActivity.animationPreferences;
                Activity chargingAnimationActivity = (ChargingAnimationActivity) this.activity;
                chargingAnimationActivity.getWindow().addFlags(1024);
                chargingAnimationActivity.getWindow().addFlags(0x8000000);
                chargingAnimationActivity.getWindow().getDecorView().setSystemUiVisibility(4098);
            }
        }
    }
}
