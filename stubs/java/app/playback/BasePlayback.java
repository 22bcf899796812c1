// Stand-in for Compose UI's Modifier.Node (as a pointer input node extends it) under an invented name: its
// coroutine scope (scope) and onDestroyRelease (onDetach).
package app.playback;

public class BasePlayback extends app.modifier.Node {
    private kotlinx.coroutines.CoroutineScope scope;

    public kotlinx.coroutines.CoroutineScope scope() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.android.HandlerDispatcherKt.from(
                    new android.os.Handler(android.os.Looper.getMainLooper()), null));
        }
        return scope;
    }

    public void onDestroyRelease() {
    }
}
