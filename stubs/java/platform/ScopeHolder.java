// Stand-in for the window recomposer's holder of its effect scope (set when the recomposer starts) under an invented name.
package platform;

public class ScopeHolder {
    public kotlinx.coroutines.CoroutineScope scope;
}
