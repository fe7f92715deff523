/*
 * Abstract argument-spec type over ViewBindings, which AccessibilityActionCompat attaches to ids
 * 256 and 512.
 */
package accessibility.compat;

import bindings.ViewBindings;

public abstract class MovementActionSpec extends ViewBindings {}
