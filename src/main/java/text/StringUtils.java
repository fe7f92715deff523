/*
 * Forwards to Kotlin's String contains, optionally ignoring case, for Java callers.
 */
package text;

import kotlin.text.StringsKt;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
