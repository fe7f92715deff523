/*
 * Sets a text view's colour from a colour resource, then returns the premium screen's binding so
 * that calls can chain.
 */
package texts;

import android.content.Context;
import android.widget.TextView;

import com.example.charginganimationapplication.ui.activities.purchase.PremiumActivity;

import androidx.core.content.ContextCompat;

import databinding.PremiumBinding;

/**
 * Colours one text of the premium screen and returns the screen's binding for the next one.
 */
public final class PremiumTextStyler {

    private PremiumTextStyler() {
    }

    public static PremiumBinding styleText(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
        // The context must be a PremiumActivity; otherwise the cast throws after the colour has
        // already been set.
        return ((PremiumActivity) context).getBinding();
    }
}
