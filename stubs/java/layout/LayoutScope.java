// Stand-in for Compose UI's TextInputService under an invented name: its platform service (nodeHandler) and the
// session it has open (binding).
package layout;

import java.util.concurrent.atomic.AtomicReference;

public class LayoutScope {
    public final NodeCoroutineHandler nodeHandler;
    public final AtomicReference<Object> binding = new AtomicReference<>(null);

    public LayoutScope(NodeCoroutineHandler nodeHandler) {
        this.nodeHandler = nodeHandler;
    }
}
