package S;

import androidx.core.view.WindowInsetsCompat;

/** WindowInsetsCompat (name of the obfuscated build); a is its implementation, f gives insets of a type mask. */
public final class z0_2 {
    public final z0_2 a = this;
    public final WindowInsetsCompat insets;

    public z0_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public K.e_2 f(int typeMask) {
        androidx.core.graphics.Insets i = insets.getInsets(typeMask);
        return new K.e_2(i.left, i.top, i.right, i.bottom);
    }
}
