// Stand-in for kotlinx.coroutines.CoroutineScope under the invented name the files use (the renamed e7.y_2).
package app.scope;

public interface ScopeRunner extends e7.y_2 {
}
