/*
 * Abstract argument-spec type over ViewBindings, which AccessibilityActionCompat attaches to id
 * 2097152.
 */
package accessibility.compat;

import bindings.ViewBindings;

public abstract class SetTextActionSpec extends ViewBindings {}
