/*
 * Wraps a DispatchTask2 source with a durable stream built on an OwnerBarrier over the shared
 * PageCache. The constructor takes the cache from SentenceRecorder.storageLazy, builds the barrier
 * with a HistoryCardHolder(13) handler, and acquires it before storing it. As a result,
 * createStream always launches onto a barrier that tryAcquire has already been called on.
 */
package app.practice;

import app.lesson.MultiTask;
import functions.Callback2;

import app.compose.HistoryCardHolder;

import java.util.concurrent.ConcurrentHashMap;

public final class StreamPipeline {
    public static final ConcurrentHashMap.KeySetView activeKeys = ConcurrentHashMap.newKeySet();
    public static final ConcurrentHashMap registry = new ConcurrentHashMap<>();
    public final DispatchTask2 source;
    public final OwnerBarrier stream;

    public StreamPipeline(DispatchTask2 source) {
        // The getClass call that follows fails fast with NullPointerException if the lazy value is
        // null.
        PageCache pageCache = (PageCache) SentenceRecorder.storageLazy.getValue();
        pageCache.getClass();
        this.source = source;
        HistoryCardHolder handler = new HistoryCardHolder(13);
        OwnerBarrier barrier = new OwnerBarrier(pageCache, handler, null);
        barrier.tryAcquire();
        this.stream = barrier;
    }

    public final e7.q_2 createStream(Callback2 mapper) {
        MultiTask task = new MultiTask(15, mapper, this);
        // Each call launches a new MultiTask(15) carrying the mapper and this pipeline, passing
        // 65536 as the first argument.
        return this.stream.launchDurable(65536, task);
    }
}
