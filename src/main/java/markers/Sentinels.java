/*
 * NULL is compared by identity, so only this exact object marks a stored null.
 */
package markers;

/** Marker stored in place of null. */
public final class Sentinels {
    public static final Object NULL = new Object();

    private Sentinels() {
    }
}
