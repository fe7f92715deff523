/*
 * Turns a signed millisecond count into compact text such as +1d2h3m4s5ms, and also holds small
 * argument checks and an object summary appender. formatDuration splits the count into units and
 * calls appendUnit for each one, and all of these write into the one static buffer. printDuration
 * holds LOCK while it formats and copies that buffer out.
 */
package R;

import java.io.PrintWriter;

public abstract class DurationFormat {
    /**
     * Shared 24-char output of formatDuration; its contents hold only until the next call.
     */
    public static char[] buffer = new char[24];
    public static final Object LOCK = new Object();

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static void printDuration(long duration, PrintWriter printWriter) {
        // Formatting and copying both touch the shared buffer, so the String is built before the
        // lock is released.
        synchronized (LOCK) {
            int length = formatDuration(duration);
            printWriter.print(new String(buffer, 0, length));
        }
    }

    public static void appendObjectSummary(StringBuilder stringBuilder, Object obj) {
        if (obj == null) {
            stringBuilder.append("null");
            return;
        }
        // Anonymous classes have an empty simple name, so the text after the last dot of the full
        // name is used instead, e.g. a.b.Outer$1 becomes Outer$1.
        String simpleName = obj.getClass().getSimpleName();
        if (simpleName.length() <= 0) {
            String name = obj.getClass().getName();
            // If there is no dot, or the only dot is at index 0, the full name is kept.
            int lastIndexOf = name.lastIndexOf('.');
            if (lastIndexOf > 0) {
                name = name.substring(lastIndexOf + 1);
            }
            simpleName = name;
        }
        stringBuilder.append(simpleName);
        stringBuilder.append('{');
        // Uses the identity hash, not hashCode(); no closing brace is written here.
        stringBuilder.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    // Writes a signed compact duration such as "+1d2h3m4s5ms" into the shared buffer and returns its length.
    public static int formatDuration(long duration) {
        int sign;
        int days;
        int hours;
        int minutes;
        if (buffer.length < 0) {
            buffer = new char[0];
        }
        char[] chars = buffer;
        if (duration == 0) {
            chars[0] = '0';
            return 1;
        }
        // Zero already returned the unsigned "0" above.
        if (duration <= 0) {
            duration = -duration;
            sign = '-';
        } else {
            sign = '+';
        }
        // Example: 93784005 ms gives millis 5 and seconds 93784, which the steps below split into
        // 1 day, 2 hours, 3 minutes and 4 seconds.
        int millis = (int) (duration % 1000);
        int seconds = (int) Math.floor((double) (duration / 1000));
        if (seconds >= 86400) {
            days = seconds / 86400;
            seconds -= 86400 * days;
        } else {
            days = 0;
        }
        if (seconds >= 3600) {
            hours = seconds / 3600;
            seconds -= hours * 3600;
        } else {
            hours = 0;
        }
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds -= minutes * 60;
        } else {
            minutes = 0;
        }
        chars[0] = (char) sign;
        // Leading zero units are skipped, but once one unit is written position exceeds 1 and each
        // later unit is forced, so 60000 ms gives +1m0s0ms.
        int position = appendUnit(chars, days, 'd', 1, false, 0);
        position = appendUnit(chars, hours, 'h', position, position != 1, 0);
        position = appendUnit(chars, minutes, 'm', position, position != 1, 0);
        // Millis are always written with unit 'm', and the 's' stored next completes the ms
        // suffix.
        position = appendUnit(chars, millis, 'm', appendUnit(chars, seconds, 's', position, position != 1, 0), true, 0);
        chars[position] = 's';
        return position + 1;
    }

    /**
     * Writes value followed by unit at position and returns the next free index; with always false
     * and value 0 nothing is written and position comes back unchanged.
     */
    public static int appendUnit(char[] chars, int value, char unit, int position, boolean always, int minDigits) {
        if (always || value > 0) {
            int current = position;
            if ((always && minDigits >= 3) || value > 99) {
                int digit = value / 100;
                chars[current] = (char) (digit + '0');
                current++;
                value -= digit * 100;
            }
            // A tens digit is also written after a hundreds digit, so 105 keeps its zero instead
            // of becoming 15.
            if ((always && minDigits >= 2) || value > 9 || position != current) {
                int digit = value / 10;
                chars[current] = (char) (digit + '0');
                current++;
                value -= digit * 10;
            }
            chars[current] = (char) (value + '0');
            chars[current + 1] = unit;
            position = current + 2;
        }
        return position;
    }
}
