/*
 * Keeps a context as a plain Object; users must cast it back.
 */
package cache;

/** Holds the context whose cache folder is used. */
public final class CacheHolder {
    public final Object context;

    public CacheHolder(Object context) {
        this.context = context;
    }
}
