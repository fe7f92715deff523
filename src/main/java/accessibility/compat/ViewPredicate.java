/*
 * Single-method test on a View, held as AccessibilityActionCompat's filter.
 */
package accessibility.compat;

import android.view.View;

public interface ViewPredicate {
    boolean matches(View view);
}
