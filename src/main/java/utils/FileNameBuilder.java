package utils;

import android.widget.TextView;

import com.example.charginganimationapplication.ui.activities.purchase.PremiumActivity;

import databinding.PremiumBinding;

/**
 * Colours one text of the premium screen and returns the screen's binding for the next one.
 */
public final class FileNameBuilder {

    private FileNameBuilder() {
    }

    public static PremiumBinding applyTextColor(PremiumActivity activity, int colorRes, TextView textView) {
        return texts.FileNameBuilder.styleText(activity, colorRes, textView);
    }
}
