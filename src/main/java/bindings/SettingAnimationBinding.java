package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Views of the two settings screens. The fields are named for SettingAnimationActivity's views;
 * SettingActivity stores its five rows in them, in order: language, more apps, privacy, rate and
 * share.
 */
public final class SettingAnimationBinding {

    public final RelativeLayout root;
    public final View closeModeButton;
    public final View closeModeText;
    public final View closeDelayButton;
    public final View serviceSwitch;
    public final View closeDelayText;
    public final ImageView backView;

    public SettingAnimationBinding(RelativeLayout root, View closeModeButton, View closeModeText, View closeDelayButton,
                                   View serviceSwitch, View closeDelayText, ImageView backView) {
        this.root = root;
        this.closeModeButton = closeModeButton;
        this.closeModeText = closeModeText;
        this.closeDelayButton = closeDelayButton;
        this.serviceSwitch = serviceSwitch;
        this.closeDelayText = closeDelayText;
        this.backView = backView;
    }
}
