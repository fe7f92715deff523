/*
 * Reference cell with atomic compare-and-set through one shared field updater, instead of an
 * AtomicReference per instance.
 */
package atomic;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A value changed by compare-and-set. */
public final class AtomicHolder {
    public static final AtomicReferenceFieldUpdater<AtomicHolder, Object> VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicHolder.class, Object.class, "value");
    /**
     * Must stay volatile and named value, or newUpdater fails when the class loads.
     */
    public volatile Object value;

    public AtomicHolder(Object value) {
        this.value = value;
    }

    public boolean compareAndSet(Object expected, Object update) {
        return VALUE_UPDATER.compareAndSet(this, expected, update);
    }
}
