/*
 * Mutable view holder for two screens; only kind is fixed, and each view field stays null until
 * its screen assigns it, so fields the current screen never sets remain null.
 */
package bindings;

import android.view.View;

/**
 * Views of the dashboard (kind 0 from DashboardActivity) and of the preview screen
 * (ApplyAnimationActivity); each screen fills the fields it uses.
 */
public final class ApplyAnimationBinding {

    /**
     * Set at construction and never changed; 0 marks the dashboard.
     */
    public final int kind;

    // dashboard
    public View batteryLevelText;
    public View wallpapersButton;
    public View galleryButton;
    public View settingsButton;
    public View adLayout;
    public View premiumButton;
    public View adContainer;
    public View lottieAnimation;
    /**
     * AnimationRowRunnable casts these four to RecyclerView, so each must hold one before its row
     * is bound.
     */
    public View cartoonRecycler;
    public View chargingRecycler;
    public View classicRecycler;
    public View funnyRecycler;

    // preview
    public View root;
    public View rootLayout;
    public View applyButton;
    public View backButton;
    public View applyBatteryIcon;
    public View batteryPercentText;
    public View dateText;
    public View animationImage;
    public View applyTimeClock;
    public View animationSettingsButton;
    public View applyDateClock;
    public View clockStyleButton;
    // the preview's two styles, switched by ApplyAnimationClickListener 4 (clock) and 5 (battery)
    public View batteryIcon;
    public View batteryText;
    public View chargingIcon;
    public View plugIcon;
    public View timeClock;
    public View dateClock;
    public View statusText;
    public View percentText;
    public View lightningIcon;

    /**
     * Builds an empty holder; views are assigned field by field afterwards.
     */
    public ApplyAnimationBinding(int kind) {
        this.kind = kind;
    }
}
