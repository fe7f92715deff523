/*
 * Pairs a view model class with the function that builds it; the raw types leave the match between
 * them unchecked.
 */
package viewmodel;

import kotlin.jvm.functions.Function1;

/** A view model class and the function that creates it. */
public final class Initializer {
    public final Class clazz;
    public final Function1 initializer;

    public Initializer(Class clazz, Function1 initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
