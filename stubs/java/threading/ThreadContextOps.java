// Stand-in for kotlinx.coroutines' internal dispatch helpers under an invented name: resumeCancellable is
// resumeCancellableWith (a DispatchException comes out as app.tasks.CompletionException), updateContext and
// restoreContext are updateThreadContext and restoreThreadContext.
package threading;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ThreadContextOps {
    private ThreadContextOps() {
    }

    public static void resumeCancellable(Continuation continuation, Object result) {
        try {
            kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(continuation, result);
        } catch (Throwable e) {
            if (e instanceof kotlinx.coroutines.DispatchException) {
                throw new app.tasks.CompletionException(e.getCause());
            }
            throw ThreadContextOps.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }

    public static Object updateContext(CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreContext(CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
