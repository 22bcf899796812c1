// Stand-in for foundation's ScrollableNode under its renamed name: its coroutine scope (y0), where the semantics'
// scrollBy action runs.
package s;

public class d2_2 {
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
