/*
 * Single-method callback that hands over the retrieved Typeface.
 */
package callbacks;

import android.graphics.Typeface;

/** Told when a font has been retrieved (a role of app.bridge.Wrapper). */
public interface DataCallback {
    void applyTypeface(Typeface typeface);
}
