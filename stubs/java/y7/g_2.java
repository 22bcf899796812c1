// Stand-in for R8's merged statics y7.g_2: the coroutine members (intercepted, CoroutineContext.plus).
package y7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class g_2 {
    public static <T> Continuation<T> M(Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    public static CoroutineContext a0(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
