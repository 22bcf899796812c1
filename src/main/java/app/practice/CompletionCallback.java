/*
 * Runs in one of two phases, chosen by which constructor built it. Phase 0 gets the error from a
 * first step: on failure it puts the callback into StreamPipeline.registry under the store and
 * calls fail on the deferred field; on success it registers a phase-1 instance to run when the
 * stream's control job completes. Phase 1 removes the store from the registry and calls complete
 * with Unit on success, or puts the callback back and calls fail on error.
 */
package app.practice;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

import functions.Callback;
import functions.Callback2;

public final class CompletionCallback implements Callback2 {
    /**
     * Set to 1 by the constructor that takes deferred before callback, and to 0 by the one that
     * takes callback before deferred.
     */
    public final int phase;
    public final StreamPipeline store;
    public final Callback callback;
    public final e7.q_2 deferred;

    public CompletionCallback(StreamPipeline store, e7.q_2 deferred, Callback callback) {
        phase = 1;
        this.store = store;
        this.deferred = deferred;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object) {
        switch (phase) {
            case 0:
                Throwable th = (Throwable) object;
                if (th != null) {
                    StreamPipeline.registry.put(store, callback);
                    deferred.fail(th);
                } else {
                    // Chaining a phase-1 instance means the deferred is only settled once the
                    // control job has finished, not when the first step does.
                    store.stream.getOrCreateControlJob().invokeOnCompletion(new CompletionCallback(store, deferred, callback));
                }
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) object;
                ConcurrentHashMap pending = StreamPipeline.registry;
                Unit unit = Unit.INSTANCE;
                if (th2 == null) {
                    pending.remove(store);
                    deferred.complete(unit);
                } else {
                    // The failed store stays in the registry with its callback, just as a phase-0
                    // failure leaves it.
                    pending.put(store, callback);
                    deferred.fail(th2);
                }
                return unit;
        }
    }

    public CompletionCallback(StreamPipeline store, Callback callback, e7.q_2 deferred) {
        phase = 0;
        this.store = store;
        this.callback = callback;
        this.deferred = deferred;
    }
}
