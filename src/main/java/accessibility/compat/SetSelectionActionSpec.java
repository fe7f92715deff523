/*
 * Abstract argument-spec type over ViewBindings, which AccessibilityActionCompat attaches to id
 * 131072.
 */
package accessibility.compat;

import bindings.ViewBindings;

public abstract class SetSelectionActionSpec extends ViewBindings {}
