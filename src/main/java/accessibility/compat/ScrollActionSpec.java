/*
 * Abstract argument-spec type over ViewBindings, which AccessibilityActionCompat attaches to ids
 * 1024 and 2048.
 */
package accessibility.compat;

import bindings.ViewBindings;

public abstract class ScrollActionSpec extends ViewBindings {}
