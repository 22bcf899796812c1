package app.practice;

import functions.Callback;

/**
 * Runs one queued page task and settles its deferred with the result or the failure. A failed
 * Cleanup keeps a receipt for its owner, so the page still counts until it is finished again.
 */
public final class PageTaskRunner implements t6.a_2 {
    public final e7.q_2 deferred;
    public final Callback callback;
    public final TaskPhase phase;
    public final OwnerBarrier owner;
    public final PageCache cache;
    public final int kind;

    public PageTaskRunner(e7.q_2 deferred, Callback callback, TaskPhase phase, OwnerBarrier owner, PageCache cache, int kind) {
        this.deferred = deferred;
        this.callback = callback;
        this.phase = phase;
        this.owner = owner;
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        try {
            this.deferred.complete(this.callback.invoke());
        } catch (Throwable failure) {
            if (this.phase == TaskPhase.Cleanup && this.owner != null) {
                this.cache.recordFailure(this.owner, this.deferred, failure);
            }
            this.deferred.completeExceptionally(failure);
        }
        return kotlin.Unit.INSTANCE;
    }
}
