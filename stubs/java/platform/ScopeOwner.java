// Stand-in for a Compose UI holder of a coroutine scope (cancelled on dispose) under an invented name.
package platform;

public class ScopeOwner {
    public final kotlinx.coroutines.CoroutineScope scope;

    public ScopeOwner(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }
}
