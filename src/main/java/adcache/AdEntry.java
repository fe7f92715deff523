/*
 * Wraps one loaded ad object in an immutable holder, with no checks.
 */
package adcache;

/** A cached ad. */
public final class AdEntry {
    public final Object ad;

    public AdEntry(Object ad) {
        this.ad = ad;
    }
}
