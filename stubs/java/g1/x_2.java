// Stand-in for compose runtime's SnapshotStateObserver (renamed): a runs the follow-up it is handed, b holds the
// pending change sets (MultiLambda kind 7 appends to it), b() takes them and says whether there were any.
package g1;

import java.util.concurrent.atomic.AtomicReference;

public final class x_2 {
    public final t6.l_2 a;
    public final AtomicReference b = new AtomicReference();

    public x_2(t6.l_2 onChangedExecutor) {
        this.a = onChangedExecutor;
    }

    public boolean b() {
        return b.getAndSet(null) != null;
    }
}
