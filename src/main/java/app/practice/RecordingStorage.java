package app.practice;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function0;

/** The store's work queue: tasks run one at a time, in order, off the caller's thread. */
public final class RecordingStorage {
    public final Executor executor;
    public final int capacity;
    public final Map<String, e7.q_2> lastByKey = new HashMap<>();

    public RecordingStorage(kotlinx.coroutines.CoroutineDispatcher dispatcher, int capacity) {
        this.capacity = capacity;
        this.executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "practice-store");
            thread.setDaemon(true);
            return thread;
        });
    }

    public static e7.q_2 submit(RecordingStorage storage, int flags, StudentNotificationPage page, Object owner, Object context, String key, Function0 task, int mask) {
        return storage.enqueue(flags, key, task);
    }

    /** Queues task; a key keeps only its latest entry in lastByKey for callers that look it up. */
    public final synchronized e7.q_2 enqueue(int flags, String key, Function0 task) {
        e7.q_2 result = new e7.q_2();
        if (key != null) {
            lastByKey.put(key, result);
        }
        executor.execute(() -> {
            try {
                result.X(task.invoke());
            } catch (Throwable error) {
                result.k0(error);
            }
        });
        return result;
    }
}
