/*
 * Runs callbacks either on the calling thread or through a shared queue, using one static
 * instance. runOnce takes the direct path only when this thread's flag holds Boolean.TRUE, and
 * otherwise waits in runBlocking on a d0_2 built from this runner and the callback. launchAsync
 * and submit both wrap the callback with this runner in an ObserverBinding and enqueue it on the
 * PageCache as Durable, returning the queued job.
 */
package app.practice;

import util.Equality;


import app.concurrent.DispatcherRegistry;
import functions.Callback;
import kotlin.coroutines.EmptyCoroutineContext;
import app.tasks.Dispatcher;
import app.tasks.PoolDispatcher;

public final class SerialRunner {
    public static final SerialRunner instance = new SerialRunner();

    public final ThreadLocal flag;

    public final PageCache scheduler;

    public SerialRunner() {
        PoolDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
        Dispatcher dispatcher = Dispatcher.SHARED;
        // getClass throws NullPointerException if SHARED is null, before the cache is built.
        dispatcher.getClass();

        flag = new ThreadLocal();
        scheduler = new PageCache(dispatcher, 40);
    }

    /**
     * Runs the callback directly when this thread's flag is set; otherwise blocks until it has run.
     */
    public final Object runOnce(kotlin.jvm.functions.Function0 callback) throws InterruptedException {
        // An unset flag reads as null, so it takes the blocking path.
        if (Equality.areEqual(flag.get(), Boolean.TRUE)) {
            return callback.invoke();
        }
        return e7.b0_2.runBlocking(EmptyCoroutineContext.INSTANCE, new androidx.lifecycle.d0_2(this, callback, null, 26));
    }

    public final e7.q_2 launchAsync(kotlin.jvm.functions.Function0 callback) {
        ObserverBinding observerBinding = new ObserverBinding(15, this, callback);
        PageCache storage = scheduler;
        storage.getClass();
        return PageCache.enqueue(storage, 8388608, TaskPhase.Durable, null, null, null, observerBinding, 28);
    }

    public final e7.q_2 submit(kotlin.jvm.functions.Function0 callback) {
        return launchAsync(callback);
    }
}
