// Stand-in for androidx.core's AccessibilityNodeInfoCompat (info is the wrapped platform node info) under the invented
// name the files use.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
