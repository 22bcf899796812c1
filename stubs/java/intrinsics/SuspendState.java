// Stand-in for kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker under the invented name the files use.
package intrinsics;

public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}
