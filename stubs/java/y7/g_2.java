// Stand-in for R8's merged statics y7.g_2: ActivityResultContract's parseResult W, MediaType.get as F, the coroutine members (intercepted, CoroutineContext.plus).
package y7;

import android.content.Intent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class g_2 {
    public static n7.MediaType F(String mediaType) { return n7.MediaType.get(mediaType); }

    public Object W(Intent intent, int resultCode) { return intent; }

    public static Continuation M(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    public static CoroutineContext a0(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
