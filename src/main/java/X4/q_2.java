package X4;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * Kotlin's Reflection class under its shrunk name: {@link #a} is the factory that property
 * references are built through.
 */
public final class q_2 {

    public static final ReflectionFactory a = new ReflectionFactory();

    private q_2() {
    }
}
