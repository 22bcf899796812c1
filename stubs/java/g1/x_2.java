// Stand-in for compose runtime's SnapshotStateObserver (renamed): a runs the follow-up it is handed, b holds the
// pending change sets (MultiLambda kind 7 appends to it), b() takes them and says whether there were any; h the
// apply observer's handle (nothing here registers one, so it stays null), a() clears (ResultCleanupTask kind 2).
package g1;

import java.util.concurrent.atomic.AtomicReference;

public final class x_2 {
    public final t6.l_2 a;
    public final AtomicReference b = new AtomicReference();
    public b.b0_2 h;

    public x_2(t6.l_2 onChangedExecutor) {
        this.a = onChangedExecutor;
    }

    public void a() {
        b.set(null);
    }

    public boolean b() {
        return b.getAndSet(null) != null;
    }
}
