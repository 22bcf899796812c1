// Stand-in for foundation's tap-gesture node under an invented name (also under its renamed name i0.g_2): its optional
// onPress (a suspend (Offset) -> Unit) and its coroutine scope (y0).
package gesture;

public class GestureHandler {
    public Object onPress;
    private kotlinx.coroutines.CoroutineScope scope;

    /** coroutineScope */
    public kotlinx.coroutines.CoroutineScope y0() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.android.HandlerDispatcherKt.from(
                    new android.os.Handler(android.os.Looper.getMainLooper()), null));
        }
        return scope;
    }
}
