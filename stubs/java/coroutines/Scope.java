// Stand-in for kotlinx.coroutines.CoroutineScope under the invented name the files use (the renamed e7.y_2):
// scopeContext() is its coroutineContext.
package coroutines;

public interface Scope extends e7.y_2 {
    default kotlin.coroutines.CoroutineContext scopeContext() {
        return getCoroutineContext();
    }
}
