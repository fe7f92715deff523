/*
 * Derives ripple colours from a background ColorStateList, and checks ripple colour lists and
 * state sets.
 */
package ripple.support;

import graphics.ColorHelper;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

public abstract class RippleColorUtils {
    public static final String TAG = RippleColorUtils.class.getSimpleName();

    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
    public static final int[] FOCUSED_STATE = {android.R.attr.state_focused};
    public static final int[] SELECTED_STATE = {android.R.attr.state_selected};
    public static final int[] ENABLED_PRESSED_STATE = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final int[] SELECTED_PRESSED_STATE = {android.R.attr.state_selected, android.R.attr.state_pressed};

    public static ColorStateList createRippleColors(ColorStateList backgroundColor) {
        // ColorStateList uses the first spec that matches, so StateSet.NOTHING, which matches any
        // state, must stay last; selected views get the selected-and-pressed background colour,
        // focused views the focused colour, and all others the pressed colour.
        int[][] stateList = new int[3][];
        int[] colorList = new int[3];
        stateList[0] = SELECTED_STATE;
        colorList[0] = getRippleColorForState(backgroundColor, SELECTED_PRESSED_STATE);
        stateList[1] = FOCUSED_STATE;
        colorList[1] = getRippleColorForState(backgroundColor, FOCUSED_STATE);
        stateList[2] = StateSet.NOTHING;
        colorList[2] = getRippleColorForState(backgroundColor, PRESSED_STATE);
        return new ColorStateList(stateList, colorList);
    }

    public static int getRippleColorForState(ColorStateList backgroundColor, int[] stateSpec) {
        int color = 0;
        if (backgroundColor != null) {
            color = backgroundColor.getColorForState(stateSpec, backgroundColor.getDefaultColor());
        }
        // Doubles the alpha, caps it at 255 and passes it to ColorHelper.withAlpha with the
        // colour: alpha 64 becomes 128, alpha 200 becomes 255, and a null background gives colour
        // 0 with alpha 0.
        return ColorHelper.withAlpha(color, Math.min(Color.alpha(color) * 2, 255));
    }

    public static ColorStateList sanitizeColorStateList(ColorStateList rippleColor) {
        // A null list becomes a fully transparent one; a non-null list is returned unchanged, and
        // on API 27 and below a warning is logged when its default is transparent but its
        // enabled-and-pressed colour is not.
        if (rippleColor != null) {
            if (Build.VERSION.SDK_INT <= 27 && Color.alpha(rippleColor.getDefaultColor()) == 0 && Color.alpha(rippleColor.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return rippleColor;
        }
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    public static boolean isEnabledAndActive(int[] stateSet) {
        // True only when the set holds state_enabled and at least one of focused, pressed or
        // hovered: {enabled, pressed} gives true, while {pressed} alone or an empty set gives
        // false.
        boolean hasEnabled = false;
        boolean hasActiveState = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                hasEnabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                hasActiveState = true;
            }
        }
        return hasEnabled && hasActiveState;
    }

}
