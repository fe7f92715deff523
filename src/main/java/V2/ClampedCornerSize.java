/*
 * Corner size capped at half the shorter side of the bounds, so opposite corners never overlap.
 */
package V2;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

/** Material's ClampedCornerSize (material 1.6.0 has none): a size no larger than half the bounds. */
public final class ClampedCornerSize implements CornerSize {
    public final float target;

    public ClampedCornerSize(float target) {
        this.target = target;
    }

    public float getCornerSize(RectF bounds) {
        // Example: target 40 on a 100x60 rect gives min(40, 30) = 30.
        return Math.min(target, Math.min(bounds.width(), bounds.height()) / 2f);
    }
}
