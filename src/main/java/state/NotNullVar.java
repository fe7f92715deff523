/*
 * Holds a property value that is set later; getValue returns it, or throws an exception that names
 * the property.
 */
package state;

import kotlin.reflect.KProperty;

/**
 * Kotlin's Delegates.notNull() holder: {@link #value} keeps the value of a property that has no
 * initial value, and reading it before it is set throws.
 */
public final class NotNullVar {

    public final int kind;
    public Object value;

    public NotNullVar(int kind, boolean initialized) {
        this.kind = kind;
    }

    public Object getValue(KProperty<?> property) {
        Object value = this.value;
        // Null marks the value as unset, so storing null also makes the next read throw.
        if (value == null) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }
        return value;
    }
}
