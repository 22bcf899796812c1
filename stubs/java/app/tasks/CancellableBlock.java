// Stand-in for kotlinx.coroutines' runInterruptible thread state under an invented name: while the block runs
// (state 0) a cancellation of the job interrupts the running thread (2 interrupting, 3 interrupted); release ends it
// (1 finished), waits out an interrupt in flight and clears the thread's interrupt flag.
package app.tasks;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancellableBlock implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public static final AtomicIntegerFieldUpdater<CancellableBlock> STATE =
            AtomicIntegerFieldUpdater.newUpdater(CancellableBlock.class, "state");

    private volatile int state;
    private final Thread thread = Thread.currentThread();
    public kotlinx.coroutines.DisposableHandle handle;

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current != 0) {
                if (current == 1 || current == 2 || current == 3) {
                    return kotlin.Unit.INSTANCE;
                }
                invalidState(current);
            }
            if (STATE.compareAndSet(this, 0, 2)) {
                thread.interrupt();
                state = 3;
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public void release() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (STATE.compareAndSet(this, 0, 1)) {
                    if (handle != null) {
                        handle.dispose();
                    }
                    return;
                }
            } else if (current == 2) {
                // an interrupt is being delivered
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else {
                invalidState(current);
            }
        }
    }

    public static void invalidState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }
}
