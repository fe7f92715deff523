package S;

import android.view.View;

/** OnApplyWindowInsetsListener (name of the obfuscated build). */
public interface u_2 {
    z0_2 f(View view, z0_2 insets);
}
