/*
 * Gates page save work and control saves through one bounded signal channel, all under one lock.
 * enqueue reserves count and byte budget for durable, snapshot or control requests and sends them.
 * releaseRequest gives budgets back by phase. schedule starts a begin attempt for a page.
 * finishAttempt either queues the finalize step or settles the page's deferred and keeps failures
 * in failedPages. runFinalizer does the finalize work outside the lock and stores its result for
 * finishAttempt. close schedules the pages that are still open, and the channel closes once
 * pendingCount reaches zero.
 */
package app.practice;

import app.channel.ClosedResult;
import app.channel.Signal;
import app.channel.SignalFactory;
import collections.CollectionUtils;
import app.course2.CourseUtils;
import app.course2.UnknownPhaseException;
import functions.Callback;
import app.gesture.NodeQueue;
import app.learning3.ProtocolUtil;
import app.paint.TaskLambda;
import app.panel.SyncCoroutine;
import e6.f_2;

import kotlin.Unit;
import app.scheduling.IoScheduler;
import app.scope.ScopeRunner;
import app.sync2.CourseSyncKt;


import app.tasks.KeyedElement;

import app.tasks.ScopeLaunchers;
import text.StringUtils;
import app.util.ContinuationCheck;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class PageCache implements Closeable {

    /**
     * Limits on in-flight durable requests: maxCount caps how many, maxBytes caps their summed
     * size.
     */
    public final int maxCount;

    public final long maxBytes;

    /**
     * Separate, smaller budget for control requests, so they never use up the durable budget.
     */
    public final int maxControlCount;

    public final long maxControlBytes;

    public final int maxPending;

    /**
     * Guards every counter, set and map below. enqueue, close, releaseRequest, recordFailure and
     * saveControl take it; finishAttempt expects callers to already hold it.
     */
    public final Object lock;

    /**
     * Pages with an open or in-flight session. schedule adds them, finishAttempt and phase-3
     * releases remove them.
     */
    public final LinkedHashSet activePages;

    /**
     * Last failure receipt per page, replaced by each new failure and dropped when a later attempt
     * succeeds.
     */
    public final LinkedHashMap failedPages;

    public final AtomicLong idCounter;

    /**
     * Latest queued control request per key, as a pair of request and deferred. saveControl uses
     * it to reuse a request.
     */
    public final LinkedHashMap controlEntries;

    /**
     * Running totals reserved by enqueue and returned by releaseRequest; they stay within maxCount
     * and maxBytes.
     */
    public int savingCount;

    public long savingBytes;

    public int controlCount;

    public long controlBytes;

    /**
     * Pages scheduled but not yet settled. The channel is closed only when this reaches zero after
     * close.
     */
    public int pendingCount;

    /**
     * Snapshots get a tighter budget than other durable requests, leaving headroom for them.
     */
    public final int snapshotLimit;

    public final long snapshotBytesLimit;

    /**
     * Most recent request accepted by the channel. releaseRequest clears it only when it is that
     * same request.
     */
    public ScreenSpec pendingRequest;

    public final kotlinx.coroutines.CompletableJob dispatcher;

    /**
     * Capacity is the sum of all three count limits, so every request the budgets admit fits.
     */
    public final Signal channel;

    /**
     * Once set, enqueue refuses new requests and schedule returns existing completions unchanged.
     */
    public boolean closed;

    /**
     * When set, schedule fails new attempts with a closed-channel error.
     */
    public boolean stopped;

    // Each set bit in the mask selects the first of the two preset limits.
    public PageCache(KeyedElement keyedElement, int mask) {
        // For example, mask 0 gives 16 pages, 67108864 bytes, the given element, 4 control
        // entries, 33554432 control bytes and 16 pending. Mask 1 raises the page count to 64.
        this((mask & 1) != 0 ? 64 : 16,
                (mask & 2) != 0 ? 16777216L : 67108864L,
                (mask & 4) != 0 ? IoScheduler.INSTANCE : keyedElement,
                4,
                (mask & 0x10) != 0 ? 65536L : 33554432L,
                16);
    }

    public PageCache(int i, long j, KeyedElement keyedElement, int i2, long j2, int i3) {
        // Throws NullPointerException for a null element before any state is built.
        keyedElement.getClass();
        this.maxCount = i;
        this.maxBytes = j;
        this.maxControlCount = i2;
        this.maxControlBytes = j2;
        this.maxPending = i3;
        this.lock = new Object();
        this.activePages = new LinkedHashSet();
        this.failedPages = new LinkedHashMap();
        this.idCounter = new AtomicLong();
        this.controlEntries = new LinkedHashMap();
        // snapshotLimit is maxCount minus a quarter, at least 1 removed and at least 1 left. 16
        // gives 12, 64 gives 48, and 1 gives 1.
        int i4 = i / 4;
        int i5 = i - (i4 >= 1 ? i4 : 1);
        this.snapshotLimit = i5 >= 1 ? i5 : 1;
        // The byte limit is reduced the same way: 67108864 gives 50331648.
        long j3 = j / 4;
        long j4 = j - (j3 >= 1 ? j3 : 1L);
        this.snapshotBytesLimit = j4;
        this.dispatcher = ScopeLaunchers.newHandle();
        ScopeRunner scopeRunner = ScopeLaunchers.newScope(ProtocolUtil.combine(this.dispatcher, keyedElement));
        // All five limits must be positive. Otherwise the failed requirement is reported and the
        // constructor throws instead of opening the channel.
        if (i > 0 && j > 0 && i2 > 0 && j2 > 0 && i3 > 0) {
            this.channel = SignalFactory.create(i + i2 + i3, 6, null);
            // Starts the cache's coroutine in a scope that combines the new job with the given
            // element.
            ScopeLaunchers.launch(scopeRunner, null, null, new SyncCoroutine(this, null, 7), 3);
            return;
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
        throw null;
    }

    // Active pages plus failed pages that are not still active with a block attached.
    public static int countPages(PageCache pageCache) {
        Set activePages = pageCache.activePages;
        int size = activePages.size();
        Iterable keySet = pageCache.failedPages.keySet();
        boolean isCollection = keySet instanceof Collection;
        int i = 0;
        if (!isCollection || !((Collection) keySet).isEmpty()) {
            for (OwnerBarrier ownerBarrier : (Iterable<OwnerBarrier>) keySet) {
                // The ++i < 0 test catches int overflow of the count.
                if ((!activePages.contains(ownerBarrier) || ownerBarrier.$parent == null) && ++i < 0) {
                    CourseUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        return size + i;
    }

    /**
     * i2 works as a defaults mask: bit 4 drops the owner, bit 8 the key and bit 16 the supplied
     * deferred. Every outcome is reported through the returned deferred, except a negative size,
     * which returns null.
     */
    public static e7.q_2 enqueue(PageCache pageCache, int i, TaskPhase taskPhase, OwnerBarrier ownerBarrier, String str, e7.q_2 completableDeferred, Callback callback, int i2) {
        OwnerBarrier ownerBarrier2 = (i2 & 4) != 0 ? null : ownerBarrier;
        String str2 = (i2 & 8) != 0 ? null : str;
        e7.q_2 completableDeferred2 = (i2 & 16) != 0 ? null : completableDeferred;
        if (i < 0) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
        }
        // A caller-supplied deferred is reused so it can be completed through this request.
        e7.q_2 deferred = completableDeferred2 == null ? new e7.q_2() : completableDeferred2;
        ScreenSpec screenSpec = new ScreenSpec(i, taskPhase, ownerBarrier2, str2,
                new PageTaskRunner(deferred, callback, taskPhase, ownerBarrier2, pageCache, 1),
                new DeferredCallback(deferred, 4), null);
        synchronized (pageCache.lock) {
            // Durable and snapshot requests share the saving budget.
            boolean durable = taskPhase == TaskPhase.Durable || taskPhase == TaskPhase.Snapshot;
            // Reason for refusing the request, or null when it can be queued.
            String rejection;
            // Checks run in order and the first match wins. An owner that is not active, or that
            // is disposed for any phase other than Cleanup, is refused.
            if (pageCache.closed) {
                rejection = "本机保存通道已关闭。";
            } else if (ownerBarrier2 != null && (!pageCache.activePages.contains(ownerBarrier2)
                    || taskPhase != TaskPhase.Cleanup && ownerBarrier2.$disposed)) {
                rejection = "本机保存页面已关闭或资源暂未就绪。";
            } else if (durable && pageCache.savingCount >= pageCache.maxCount) {
                rejection = "本机正在保存，请稍后再试。";
            } else if (durable && i > pageCache.maxBytes - pageCache.savingBytes) {
                rejection = "本机保存队列已满，请稍后再试。";
            } else if (taskPhase == TaskPhase.Snapshot && (pageCache.savingCount >= pageCache.snapshotLimit
                    || i > pageCache.snapshotBytesLimit - pageCache.savingBytes)) {
                rejection = "本机正在保存，暂缓更新页面缓存。";
            } else if (taskPhase == TaskPhase.Control && (pageCache.controlCount >= pageCache.maxControlCount
                    || i > pageCache.maxControlBytes - pageCache.controlBytes)) {
                rejection = "本机安全状态正在保存，请稍后重试。";
            } else {
                rejection = null;
            }
            // A refused request reserves nothing; only its deferred fails.
            if (rejection != null) {
                deferred.completeExceptionally(new RequestException(rejection));
            } else {
                // Budget is reserved before sending, so a full check can't pass twice for the same
                // free space.
                if (durable) {
                    pageCache.savingCount++;
                    pageCache.savingBytes += (long) i;
                }
                if (taskPhase == TaskPhase.Control) {
                    pageCache.controlCount++;
                    pageCache.controlBytes += (long) i;
                    Map controlEntries = pageCache.controlEntries;
                    if (str2 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // A control request needs a key. The entry replaces any earlier one for the
                    // same key.
                    controlEntries.put(str2, new f_2(screenSpec, deferred));
                }
                // If the channel is already closed, releaseRequest returns the reservation just
                // made and the deferred fails.
                if (!(pageCache.channel.trySend(screenSpec) instanceof ClosedResult)) {
                    pageCache.pendingRequest = screenSpec;
                } else {
                    pageCache.releaseRequest(screenSpec);
                    deferred.completeExceptionally(new RequestException("本机保存通道已关闭。"));
                }
            }
        }
        return deferred;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            if (!this.closed) {
                this.closed = true;
                Iterable pages = CollectionUtils.toList(this.activePages);
                ArrayList list = new ArrayList();
                for (Object next : pages) {
                    OwnerBarrier ownerBarrier = (OwnerBarrier) next;
                    if (ownerBarrier.$parent != null && ownerBarrier.$completion == null) {
                        list.add(next);
                    }
                }
                int size = list.size();
                int index = 0;
                while (index < size) {
                    Object next = list.get(index);
                    index++;
                    this.schedule((OwnerBarrier) next);
                }
                // If pages were just scheduled, pendingCount is above zero and finishAttempt
                // closes the channel later instead.
                if (this.closed && this.pendingCount == 0) {
                    this.channel.close(null, false);
                }
            }
        }
    }

    /**
     * Runs the finalize step for one attempt. It does nothing unless the attempt is still the
     * page's current session and is queued for finalizing.
     */
    public final void runFinalizer(OwnerBarrier ownerBarrier, NodeQueue nodeQueue) {
        Object obj2;
        synchronized (this.lock) {
            if (ownerBarrier.session != nodeQueue || (TaskState) nodeQueue.state != TaskState.FinalizerQueued) {
                return;
            }
            e6.h_2 beginResult = (e6.h_2) nodeQueue.beginResult;
            if (beginResult == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The begin result is captured under the lock, and the recorder is called outside it.
            obj2 = beginResult.value;
        }
        try {
            c0.b3_2 backoff2 = ownerBarrier.$parent;
            if (backoff2 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // A successful begin finishes the recorder's pending session with any stored failure.
            // A failed begin fails the session with the begin error.
            SentenceRecorder sentenceRecorder = (SentenceRecorder) ((TaskLambda) backoff2.f).target;
            FileBackedState fileBackedState = sentenceRecorder.pendingSession;
            if (fileBackedState != null) {
                Throwable throwable2 = e6.h_2.exceptionOrNull(obj2);
                if (throwable2 == null) {
                    sentenceRecorder.finishSession(fileBackedState, (Throwable) fileBackedState.failureRef.get());
                } else {
                    sentenceRecorder.failSession(fileBackedState, throwable2, false);
                }
            }
        } catch (Throwable th) {
            // If finalizing itself throws, a different begin error is attached to it as
            // suppressed, and the finalize error becomes the result.
            Throwable throwable = e6.h_2.exceptionOrNull(obj2);
            if (throwable != null) {
                if (throwable == th) {
                    throwable = null;
                }
                if (throwable != null) {
                    CourseSyncKt.addSuppressedCompat(th, throwable);
                }
            }
            obj2 = new e6.g_2(th);
            synchronized (this.lock) {
                nodeQueue.finalResult = new e6.h_2(obj2);
            }
            // Errors are rethrown after the result is stored; other throwables are kept only as
            // the failed result.
            if (th instanceof Error) {
                throw (Error) th;
            }
        }
        // The stored result is what finishAttempt later reads to settle the page.
        synchronized (this.lock) {
            nodeQueue.finalResult = new e6.h_2(obj2);
        }
    }

    /**
     * Starts a begin attempt for a page and returns its completion. Callers hold the lock.
     */
    public final e7.q_2 schedule(OwnerBarrier ownerBarrier) {
        NodeQueue nodeQueue = ownerBarrier.session;
        e7.q_2 completableDeferred = ownerBarrier.$completion;
        // An existing completion is returned as-is while it is pending, while its session is in
        // flight, or once the cache is closed.
        if (completableDeferred != null && (!completableDeferred.isCompleted() || nodeQueue != null && nodeQueue.inFlight || this.closed)) {
            return completableDeferred;
        }
        ownerBarrier.$disposed = true;
        e7.q_2 completableDeferred2 = new e7.q_2();
        ownerBarrier.$completion = completableDeferred2;
        Set activePages = this.activePages;
        // A page that is neither active nor failed has nothing to do, so its new completion
        // succeeds at once.
        if (!activePages.contains(ownerBarrier) && !this.failedPages.containsKey(ownerBarrier)) {
            completableDeferred2.complete(Unit.INSTANCE);
            return completableDeferred2;
        }
        if (this.stopped) {
            completableDeferred2.completeExceptionally(new RequestException("本机保存通道已关闭。"));
            return completableDeferred2;
        }
        // Re-adding lets a page held only in failedPages retry, which the owner checks in enqueue
        // need.
        activePages.add(ownerBarrier);
        NodeQueue queue = new NodeQueue();
        queue.deferred = completableDeferred2;
        queue.state = TaskState.BeginQueued;
        queue.inFlight = true;
        ownerBarrier.session = queue;
        // Each scheduled page counts as pending until finishAttempt settles it.
        this.pendingCount++;
        this.dispatch(ownerBarrier, queue, false);
        return completableDeferred2;
    }

    /**
     * z picks the finish phase instead of the begin phase. Size 0 means these requests never touch
     * the byte budgets.
     */
    public final void dispatch(OwnerBarrier ownerBarrier, NodeQueue nodeQueue, boolean z) {
        CompletionCallback2 completionCallback2;
        ScreenSpec request = new ScreenSpec(0, z ? TaskPhase.AsyncFinish : TaskPhase.AsyncBegin, ownerBarrier, null,
                new ActionRunner2(z, this, ownerBarrier, nodeQueue),
                completionCallback2 = new CompletionCallback2(this, ownerBarrier, nodeQueue, 0), nodeQueue);
        if (!(this.channel.trySend(request) instanceof ClosedResult)) {
            this.pendingRequest = request;
            return;
        }
        // On a closed channel the completion callback gets the error first, then the request is
        // released as if it had run.
        completionCallback2.invoke(new RequestException("本机保存通道已关闭。"));
        this.releaseRequest(request);
    }

    /**
     * Keeps only the latest failure per page. The awaitable must be non-null.
     */
    public final void recordFailure(OwnerBarrier ownerBarrier, e7.q_2 awaitable, Throwable throwable) {
        synchronized (this.lock) {
            this.failedPages.put(ownerBarrier, new CleanupFailureReceipt(ownerBarrier.$index, Objects.requireNonNull(awaitable), throwable));
        }
    }

    /**
     * Returns whatever enqueue or schedule reserved for the request, chosen by the ordinal of its
     * phase.
     */
    public final void releaseRequest(ScreenSpec screenSpec) {
        synchronized (this.lock) {
            switch (screenSpec.phase.ordinal()) {
                case 0:
                case 1:
                    this.savingCount--;
                    this.savingBytes -= (long) screenSpec.size;
                    break;
                // The control entry is removed only if it still points at this request, so a newer
                // request under the same key keeps its entry.
                case 2: {
                    this.controlCount--;
                    this.controlBytes -= (long) screenSpec.size;
                    f_2 entry = (f_2) this.controlEntries.get(screenSpec.key);
                    if ((entry != null ? (ScreenSpec) entry.first : null) == screenSpec) {
                        LinkedHashMap controlEntries = this.controlEntries;
                        String key = screenSpec.key;
                        ContinuationCheck.asMutableMap(controlEntries).remove(key);
                    }
                    break;
                }
                // Ordinal 3 releases a page by removing its owner from activePages.
                case 3: {
                    LinkedHashSet activePages = this.activePages;
                    OwnerBarrier ownerBarrier = screenSpec.owner;
                    ContinuationCheck.asMutableCollection(activePages);
                    activePages.remove(ownerBarrier);
                    break;
                }
                // Ordinals 4 and 5 carry an owner and an attempt, and hand both to finishAttempt.
                case 4:
                case 5: {
                    OwnerBarrier ownerBarrier = screenSpec.owner;
                    if (ownerBarrier == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    NodeQueue attempt = screenSpec.attempt;
                    if (attempt == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    this.finishAttempt(ownerBarrier, attempt);
                    break;
                }
                default:
                    throw new UnknownPhaseException();
            }
            if (this.pendingRequest == screenSpec) {
                this.pendingRequest = null;
            }
        }
    }

    /**
     * Ignores stale attempts that are no longer the page's session. A stored final result settles
     * the page. A begin result with no final result queues the finalize step. Otherwise the
     * attempt just stops being in flight.
     */
    public final void finishAttempt(OwnerBarrier ownerBarrier, NodeQueue nodeQueue) {
        NodeQueue current = ownerBarrier.session;
        if (current == nodeQueue) {
            nodeQueue.inFlight = false;
            e7.q_2 completableDeferred = (e7.q_2) nodeQueue.deferred;
            e6.h_2 finalResult = (e6.h_2) nodeQueue.finalResult;
            if (finalResult != null) {
                this.activePages.remove(ownerBarrier);
                this.pendingCount--;
                Throwable failure = e6.h_2.exceptionOrNull(finalResult.value);
                // A failure keeps the page in failedPages with a receipt, and success clears any
                // old receipt.
                nodeQueue.state = failure == null ? TaskState.Settled : TaskState.FailedRetained;
                if (failure == null) {
                    this.failedPages.remove(ownerBarrier);
                    completableDeferred.complete(Unit.INSTANCE);
                } else {
                    this.recordFailure(ownerBarrier, completableDeferred, failure);
                    completableDeferred.completeExceptionally(failure);
                }
                // The last settled page after close closes the channel.
                if (this.closed && this.pendingCount == 0) {
                    this.channel.close(null, false);
                    return;
                }
            } else if ((e6.h_2) nodeQueue.beginResult != null && current == nodeQueue && finalResult == null) {
                nodeQueue.inFlight = true;
                nodeQueue.state = TaskState.FinalizerQueued;
                this.dispatch(ownerBarrier, nodeQueue, true);
            }
        }
    }

    /**
     * Key must be non-blank and at most 256 characters.
     */
    public final e7.q_2 saveControl(int i, String str, Callback callback) {
        e7.q_2 enqueue;
        synchronized (this.lock) {
            if (StringUtils.isBlank(str) || str.length() > 256) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            f_2 pair = (f_2) this.controlEntries.get(str);
            // Reuse happens only when the key's request is the most recent accepted one and its
            // deferred is still active. Otherwise a new control request replaces the entry.
            if (pair != null) {
                // Reuse the queued request for this key while it is still pending.
                if (pair.first != this.pendingRequest || !((e7.q_2) pair.second).isActive()) {
                    pair = null;
                }
                if (pair != null) {
                    enqueue = (e7.q_2) pair.second;
                } else {
                    // Mask 20 sets bits 4 and 16, so the owner and supplied deferred are null
                    // while the key is kept.
                    enqueue = enqueue(this, i, TaskPhase.Control, null, str, null, callback, 20);
                }
            } else {
                enqueue = enqueue(this, i, TaskPhase.Control, null, str, null, callback, 20);
            }
        }
        return enqueue;
    }
}
