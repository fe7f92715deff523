/*
 * Records the premium flag in private shared preferences, but only for instances that hold a
 * context; the static volatile n can publish one shared instance across threads.
 */
package U3;

import android.content.Context;

/**
 * Sink of the subscription state: n(boolean) stores whether the user is premium ("my_prefs",
 * "is_premium"), which the screens read to hide ads. Also the shared instance n.
 */
public class c_2 {

    public static volatile c_2 n;

    public final int kind;
    public final Context context;

    public c_2(int kind) {
        // No context, so n on this instance writes nothing.
        this(null, kind);
    }

    public c_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public void n(boolean premium) {
        if (context != null) {
            context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putBoolean("is_premium", premium).apply();
        }
    }
}
