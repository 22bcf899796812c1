/*
 * A handle registered with a PageCache scheduler. It admits itself into the scheduler's active
 * pages, queues durable, snapshot and control work under its own identity, and arranges its own
 * release. tryAcquire, release and getOrCreateControlJob all run under pageCache.lock, so
 * admission, control-job reuse and release each see one consistent view. A barrier must pass
 * tryAcquire before it counts among the active pages.
 */
package app.practice;

import java.util.List;
import app.gesture.NodeQueue;
import app.lesson.MultiTask;
import app.lesson.RetryPolicy;
import a2.Strings;

public final class OwnerBarrier {
    public c2.y_2 $box;
    public final t6.a_2 $round;
    public final PageCache $scheduler;
    public final c0.b3_2 $parent;
    /**
     * Set only by release when there is no parent; after that every tryAcquire returns false.
     */
    public boolean $disposed;
    public final long $index;
    /**
     * Holds the completion from the first parentless release, so later release calls return that
     * same object.
     */
    public e7.q_2 $completion;
    public final String $key;
    public NodeQueue session;

    public OwnerBarrier(PageCache pageCache, t6.a_2 round, c0.b3_2 parent) {
        this.$scheduler = pageCache;
        this.$round = round;
        this.$parent = parent;
        // Each barrier takes the next idCounter value, so keys are distinct within one scheduler.
        this.$index = pageCache.idCounter.incrementAndGet();
        this.$key = Strings.withPrefix(this.$index, "owner-barrier-");
    }

    /**
     * Launches durable work with the fixed size 4096.
     */
    public static e7.q_2 launchDurableDefault(OwnerBarrier barrier, t6.a_2 task) {
        return barrier.launchDurable(4096, task);
    }

    public final e7.e0_2 getOrCreateControlJob() {
        PageCache pageCache = this.$scheduler;
        synchronized (pageCache.lock) {
            e6.f_2 pair = (e6.f_2) pageCache.controlEntries.get(this.$key);
            e7.e0_2 job = null;
            // Reuse the cached job only while it belongs to the current generation and is still active.
            if (pair != null) {
                if (pair.d == pageCache.pendingRequest && ((e7.e0_2) pair.e).b()) {
                    job = (e7.e0_2) pair.e;
                }
            }
            if (job != null) {
                return job;
            }
            // If nothing can be reused, a new Control task is enqueued under this barrier's key
            // with size 4096 and RetryPolicy(1). Because this happens under the lock, at most one
            // caller creates it for a generation.
            return PageCache.enqueue(pageCache, 4096, TaskPhase.Control, this, this.$key, null, new RetryPolicy(1), 16);
        }
    }

    public final e7.q_2 release() {
        PageCache pageCache = this.$scheduler;
        synchronized (pageCache.lock) {
            // A barrier with a parent hands release to pageCache.schedule and never touches
            // $disposed or $completion.
            if (this.$parent != null) {
                return pageCache.schedule(this);
            }
            e7.q_2 completion = this.$completion;
            if (completion != null) {
                return completion;
            }
            this.$disposed = true;
            e7.q_2 newCompletion = new e7.q_2();
            this.$completion = newCompletion;
            // A barrier that never entered activePages is completed at once. An active one gets a
            // Cleanup task carrying the new completion, queued only while the scheduler is not
            // closed.
            if (!pageCache.activePages.contains(this)) {
                newCompletion.X(e6.l_2.a);
            } else if (!pageCache.closed) {
                PageCache.enqueue(pageCache, 0, TaskPhase.Cleanup, this, null, newCompletion, new BackgroundTask(1, this), 8);
            }
            return newCompletion;
        }
    }

    public final boolean tryAcquire() {
        PageCache pageCache = this.$scheduler;
        synchronized (pageCache.lock) {
            if (!(pageCache.closed || this.$disposed)) {
                if (!pageCache.activePages.contains(this)) {
                    // Admit a new barrier only while below the pending limit.
                    if (PageCache.countPages(pageCache) < pageCache.maxPending) {
                        pageCache.activePages.add(this);
                        return true;
                    }
                    return false;
                }
                // A barrier that is already active is admitted again without being counted against
                // maxPending.
                return true;
            }
            return false;
        }
    }

    public final e7.q_2 launchDurable(int bytes, functions.Callback task) {
        return PageCache.enqueue(this.$scheduler, bytes, TaskPhase.Durable, this, null, null, task, 24);
    }

    public final e7.q_2 launchSnapshot(List list, int bytes, t6.a_2 task) {
        PageCache pageCache = this.$scheduler;
        MultiTask multiTask = new MultiTask(pageCache, list, task, 21);
        return PageCache.enqueue(pageCache, bytes, TaskPhase.Snapshot, this, null, null, multiTask, 24);
    }
}
