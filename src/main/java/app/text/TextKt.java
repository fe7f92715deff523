package app.text;

import kotlin.text.StringsKt;

/**
 * Kotlin's trimIndent under the name SettingClickListener uses.
 */
public final class TextKt {

    private TextKt() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
