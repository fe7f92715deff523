/*
 * Node provider built on NodeProviderWrapper that also accepts extra-data requests, but its
 * addExtraDataToAccessibilityNodeInfo leaves the node info and arguments unchanged and only
 * dereferences the helper.
 */
package accessibility.compat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import app.bridge.VirtualViewHelper;

public final class DefaultNodeProvider extends NodeProviderWrapper {
    public DefaultNodeProvider(VirtualViewHelper helper) {
        super(helper);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        helper.getClass();
    }
}
