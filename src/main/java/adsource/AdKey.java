/*
 * Immutable wrapper around a string id that names a cached ad.
 */
package adsource;

/** Key of a cached ad. */
public final class AdKey {
    public final String id;

    public AdKey(String id) {
        this.id = id;
    }
}
