/*
 * Font holder bound to one TextView, passed straight to FontHolder's constructor.
 */
package text;

import android.widget.TextView;

import font.FontHolder;

/** Font holder of one text view. */
public final class TextViewHolder extends FontHolder {
    public TextViewHolder(TextView textView) {
        super(textView);
    }
}
