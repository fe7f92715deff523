/*
 * Every write first checks isLoggable, then sends the message to android.util.Log under the
 * logger's tag.
 */
package logging;

import android.util.Log;

/** Log writer with a tag and a lowest level. */
public final class Logger {
    public static final Logger DEFAULT = new Logger("FirebaseCrashlytics", Log.INFO);
    public final String tag;
    public final int level;

    public Logger(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    public boolean isLoggable(int priority) {
        // A message passes if it is at or above level, or if the system has enabled the tag for
        // that priority. With DEFAULT's INFO level, debug prints only when the tag is enabled.
        return priority >= level || Log.isLoggable(tag, priority);
    }

    public void debug(String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public void warn(String message, Throwable throwable) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, message, throwable);
        }
    }
}
