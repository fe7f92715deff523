/*
 * Abstract argument-spec type over ViewBindings, which AccessibilityActionCompat attaches to its
 * SET_PROGRESS entry.
 */
package accessibility.compat;

import bindings.ViewBindings;

public abstract class SetProgressActionSpec extends ViewBindings {}
