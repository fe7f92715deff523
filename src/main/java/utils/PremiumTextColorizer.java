/*
 * Typed front for PremiumTextStyler: because it takes a PremiumActivity, the styler's cast of the
 * context always succeeds.
 */
package utils;

import android.widget.TextView;

import com.example.charginganimationapplication.ui.activities.purchase.PremiumActivity;

import databinding.PremiumBinding;

/**
 * Colours one text of the premium screen and returns the screen's binding for the next one.
 */
public final class PremiumTextColorizer {

    private PremiumTextColorizer() {
    }

    public static PremiumBinding applyTextColor(PremiumActivity activity, int colorRes, TextView textView) {
        return texts.PremiumTextStyler.styleText(activity, colorRes, textView);
    }
}
