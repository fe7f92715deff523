package x2;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Material BottomSheetDialog; y holds the theme's edge-to-edge flag as read by its creator.
 */
public class f_2 extends BottomSheetDialog {

    public boolean y;

    public f_2(Context context, int theme) {
        super(context, theme);
    }
}
