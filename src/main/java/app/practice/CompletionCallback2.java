/*
 * Records a throwable, or null, into a NodeQueue while holding the PageCache lock, and only while
 * that queue is still the OwnerBarrier's current session. Mode 0 stores a failure as the queue's
 * final result. Every other mode stores a begin result and, when no finalizer is queued yet, marks
 * the queue as finalizing and dispatches it through the PageCache.
 */
package app.practice;

import app.gesture.NodeQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionCallback2 implements Function1 {
    /**
     * Chooses the branch in invoke: 0 takes the final-result path, and every other value takes the
     * begin-result path.
     */
    public final int mode;
    public final PageCache pageCache;
    public final OwnerBarrier ownerBarrier;
    public final NodeQueue nodeQueue;

    public CompletionCallback2(PageCache pageCache, OwnerBarrier ownerBarrier, NodeQueue nodeQueue, int i) {
        this.mode = i;
        this.pageCache = pageCache;
        this.ownerBarrier = ownerBarrier;
        this.nodeQueue = nodeQueue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                PageCache pageCache = this.pageCache;
                OwnerBarrier ownerBarrier = this.ownerBarrier;
                NodeQueue nodeQueue = this.nodeQueue;
                Throwable th = (Throwable) obj;
                synchronized (pageCache.lock) {
                    // The session check drops a callback from a queue that has since been
                    // replaced. The null check keeps the first final result, so a later call
                    // leaves it unchanged.
                    if (ownerBarrier.session == nodeQueue && nodeQueue.finalResult == null) {
                        e6.g_2 failure = new e6.g_2(th);
                        nodeQueue.finalResult = new e6.h_2(failure);
                    }
                }
                break;
            }
            default: {
                PageCache pageCache = this.pageCache;
                OwnerBarrier ownerBarrier = this.ownerBarrier;
                NodeQueue nodeQueue = this.nodeQueue;
                Throwable th2 = (Throwable) obj;
                synchronized (pageCache.lock) {
                    // Both result fields must still be null, so only the first callback to arrive
                    // writes beginResult.
                    if (ownerBarrier.session == nodeQueue && nodeQueue.finalResult == null && nodeQueue.beginResult == null) {
                        e6.h_2 result;
                        // A null throwable counts as success, so Unit.INSTANCE is wrapped instead
                        // of a failure.
                        if (th2 == null) {
                            result = new e6.h_2(Unit.INSTANCE);
                        } else {
                            e6.g_2 failure2 = new e6.g_2(th2);
                            result = new e6.h_2(failure2);
                        }
                        nodeQueue.beginResult = result;
                        boolean finalizing = nodeQueue.finalizing;
                        // Setting finalizing to true below, under the same lock, means a later
                        // call that reaches this point skips dispatch. Dispatch therefore runs at
                        // most once per queue from this path.
                        if (!finalizing && ownerBarrier.session == nodeQueue && !finalizing && nodeQueue.finalResult == null) {
                            nodeQueue.finalizing = true;
                            nodeQueue.state = TaskState.FinalizerQueued;
                            pageCache.dispatch(ownerBarrier, nodeQueue, true);
                        }
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
