/*
 * Abstract argument-spec type over ViewBindings, which AccessibilityActionCompat attaches to the
 * scroll-to-position action.
 */
package accessibility.compat;

import bindings.ViewBindings;

public abstract class ScrollToPositionActionSpec extends ViewBindings {}
