/*
 * updateTypeface records a typeface and reports whether it changed; refresh then applies it to the
 * text view.
 */
package font;

import android.graphics.Typeface;
import android.widget.TextView;

/** A text view and the typeface it shows. */
public class FontHolder {
    public final TextView textView;
    public Typeface typeface;

    public FontHolder(TextView textView) {
        this.textView = textView;
    }

    public boolean updateTypeface(Typeface newTypeface) {
        // Compares by reference, so an equal but separate Typeface object counts as a change.
        if (newTypeface == typeface) {
            return false;
        }
        typeface = newTypeface;
        return true;
    }

    public void refresh(boolean keepStyle) {
        if (keepStyle) {
            // Keeps the view's current style, such as bold, and falls back to NORMAL when the view
            // has no typeface.
            textView.setTypeface(typeface, textView.getTypeface() != null ? textView.getTypeface().getStyle() : Typeface.NORMAL);
        } else {
            textView.setTypeface(typeface);
        }
    }
}
