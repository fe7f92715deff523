package x2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom-sheet callback of a {@link f_2} dialog: a sheet swiped away (hidden) cancels the dialog.
 */
public final class d_2 extends BottomSheetBehavior.BottomSheetCallback {

    public final f_2 dialog;
    public final int kind;

    public d_2(f_2 dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.cancel();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
