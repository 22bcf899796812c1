package exam;

import java.util.concurrent.Executor;

/**
 * Runs a task on its executor; execute suspends the caller until the task has run (androidx.lifecycle.d0_2 kind 23).
 */
public final class TaskExecutor {
    public final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    public static Object execute(TaskExecutor taskExecutor, kotlin.jvm.functions.Function0<kotlin.Unit> task, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.ExecutorsKt.from(taskExecutor.executor),
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, c) -> task.invoke(),
                continuation);
    }
}
