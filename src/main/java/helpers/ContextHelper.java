/*
 * Keeps the context exactly as given, with no switch to the application context.
 */
package helpers;

import android.content.Context;

/** A value built from a context. */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
