/*
 * Immutable view holder whose five generic slots change meaning by screen; only root and backView
 * have fixed types.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Views of the two settings screens. SettingActivity stores its five rows here; on
 * SettingAnimationActivity firstView is the close-mode button, secondView its label, thirdView the
 * closing-delay button, fourthView the service switch and fifthView the delay label.
 */
public final class SettingAnimationBinding {

    public final RelativeLayout root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    /**
     * Typed as ImageView, unlike the generic slots, so it can be used as an image without a cast.
     */
    public final ImageView backView;

    /**
     * Slots are positional: passing views in another order compiles but wires the wrong controls.
     */
    public SettingAnimationBinding(RelativeLayout root, View firstView, View secondView, View thirdView,
                                   View fourthView, View fifthView, ImageView backView) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.backView = backView;
    }
}
