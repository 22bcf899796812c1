// Stand-in for kotlinx.coroutines' builders under the invented name the files use, each taking the caller's
// continuation: scoped is coroutineScope, switchTo withContext, withinTime withTimeoutOrNull, jobOf the context's Job,
// createScope CoroutineScope(context), isActive the context's isActive.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class Launch {
    private Launch() {
    }

    public static Object scoped(Function2 block, Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object switchTo(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    public static Object withinTime(long millis, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(millis, block, continuation);
    }

    public static jobs.RunningJob.Handle jobOf(CoroutineContext context) {
        return new jobs.RunningJob.Handle(kotlinx.coroutines.JobKt.getJob(context));
    }

    public static kotlinx.coroutines.CoroutineScope createScope(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static boolean isActive(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }
}
