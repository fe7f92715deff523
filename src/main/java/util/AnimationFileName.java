/*
 * Builds saved animation names by joining the prefix, the position and the suffix.
 */
package util;

public final class AnimationFileName {

    private AnimationFileName() {
    }

    /**
     * Builds the name of a saved animation, e.g. (3, "/TechAnimations/funnyanimation", ".gif").
     */
    public static String build(int position, String prefix, String suffix) {
        // The documented inputs give /TechAnimations/funnyanimation3.gif.
        return prefix + position + suffix;
    }
}
