/*
 * Abstract argument-spec type over ViewBindings, which AccessibilityActionCompat attaches to the
 * move-window action.
 */
package accessibility.compat;

import bindings.ViewBindings;

public abstract class MoveWindowActionSpec extends ViewBindings {}
