// Stand-in for androidx.compose.runtime's group-trace builder (the groups met on a walk up a slot table, innermost
// first) under the invented name the files use.
package tooling;

import java.util.ArrayList;

public abstract class NodeCollectorBase {
    public final ArrayList nodes = new ArrayList();

    public void add(int key, Object objectKey, Object sourceInfo, Object child) {
        this.nodes.add(new Object[]{key, objectKey, sourceInfo, child});
    }
}
