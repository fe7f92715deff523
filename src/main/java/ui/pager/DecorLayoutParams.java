/*
 * Layout params that carry gravity and an isDecor flag besides width and height; neither
 * constructor sets them, so they start at 0 and false.
 */
package ui.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class DecorLayoutParams extends ViewGroup.LayoutParams {
    public int gravity;
    public boolean isDecor;

    public DecorLayoutParams(int width, int height) {
        super(width, height);
    }

    public DecorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
