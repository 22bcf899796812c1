// R8-merged class (renamed): ActivityResultContract (createIntent, parseResult W, a synchronous
// result, the permissions a contract requests instead of an intent), and MediaType.get as F;
// the coroutine members (intercepted, CoroutineContext.plus), and staticCompositionLocalOf as P.
package y7;

import android.content.Context;
import android.content.Intent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class g_2 {
    public static n7.MediaType F(String mediaType) { return n7.MediaType.get(mediaType); }

    public Intent createIntent(Context context, Object input) { return (Intent) input; }

    public Object W(Intent intent, int resultCode) { return new f.b_2(resultCode, intent); }

    public Object syncResult(Context context, Object input) { return null; }

    public String[] permissions(Object input) { return null; }

    public static <T> Continuation<T> M(Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    public static CoroutineContext a0(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** staticCompositionLocalOf(defaultFactory) */
    public static s0.g2_2 P(t6.a_2 defaultFactory) {
        return new s0.g2_2(defaultFactory);
    }
}
