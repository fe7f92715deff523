/*
 * Adapts a VirtualViewHelper to the platform AccessibilityNodeProvider, forwarding node creation,
 * focus lookup and action handling for virtual view ids to that one helper. Node lookups unwrap
 * the NodeInfoWrapper the helper returns and pass null through when the helper returns none.
 */
package accessibility.compat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.bridge.VirtualViewHelper;

import java.util.List;

public class NodeProviderWrapper extends AccessibilityNodeProvider {
    public final VirtualViewHelper helper;

    public NodeProviderWrapper(VirtualViewHelper helper) {
        this.helper = helper;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoWrapper wrapper= helper.createNodeInfo(virtualViewId);
        if (wrapper == null){
            return null;
        }
        return wrapper.nodeInfo;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        helper.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        NodeInfoWrapper wrapper = helper.findFocusedNode(focus);
        if (wrapper == null){
            return null;
        }
        return wrapper.nodeInfo;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return helper.performAction(virtualViewId, action, arguments);
    }
}
