/*
 * Holds two offsets, an index counter, two constant int arrays and a reversed linear
 * interpolation.
 */
package app.carousel;

public final class KeylineMath {
    public float startOffset;
    public float endOffset;
    public int currentIndex = 0;
    public static final int[] MASK_ONE = new int[]{1};
    public static final int[] MASK_ONE_ZERO = new int[]{1, 0};

    /**
     * Returns 1 at min and 0 at max.
     */
    public static float inverseLerp(float value, float max, float min) {
        return 1.0f - ((value - min) / (max - min));
    }
}
