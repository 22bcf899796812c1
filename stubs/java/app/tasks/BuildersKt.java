// Stand-in for the kotlinx.coroutines job members the merged lambdas call under an invented name: jobOf is
// CoroutineContext.job, installHandler Job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler),
// ensureActive CoroutineContext.ensureActive.
package app.tasks;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static Job jobOf(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    public static kotlinx.coroutines.DisposableHandle installHandler(Job job, boolean onCancelling,
            kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    public static void ensureActive(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    // What AbstractCoroutine (app.tasks.ScopedCoroutine) calls: handleCoroutineException, and the state
    // makeCompletingOnce returns while the job waits for its children.
    public static final Object COMPLETING_ALREADY = kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN;

    public static void notifyHandler(CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
