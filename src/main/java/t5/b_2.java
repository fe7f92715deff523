package t5;

import androidx.tracing.Trace;

/**
 * Trace sections, as androidx.tracing gives them.
 */
public final class b_2 {
    public static boolean I() {
        return Trace.isEnabled();
    }

    public static void e(String sectionName) {
        Trace.beginSection(sectionName);
    }
}
