package X4;

import d5.c_2;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Kotlin's MutablePropertyReference1Impl under its shrunk name: the reference to a delegated
 * property (owner class, property name, getter signature).
 */
public final class j_2 extends MutablePropertyReference1Impl implements c_2 {

    public j_2(Class<?> owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
