package app.carousel;

import android.graphics.RectF;

/**
 * Implementers take a RectF through setMaskRectF and return nothing.
 */
public interface MaskRectHolder {
    void setMaskRectF(RectF rectF);
}
