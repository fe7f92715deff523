/*
 * Wraps ObjectPool so that acquire and release each run while holding a private lock object, which
 * serializes threads' access to the inherited pool; release rejects a null instance through
 * Kotlin's parameter check.
 */
package R;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedPool extends ObjectPool {
    public final Object lock = new Object();

    public SynchronizedPool(int i) {
        super(i);
    }

    @Override
    public final boolean release(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "instance");
        boolean released;
        synchronized (this.lock) {
            released = super.release(obj);
        }
        return released;
    }

    @Override
    public final Object acquire() {
        Object obj;
        synchronized (this.lock) {
            obj = super.acquire();
        }
        return obj;
    }
}
