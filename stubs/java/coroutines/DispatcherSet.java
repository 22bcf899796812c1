// Stand-in for kotlinx.coroutines.Dispatchers under the invented name the files use: defaultDispatcher is Default,
// main is Main.
package coroutines;

public final class DispatcherSet {
    public static final kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
    public static final kotlinx.coroutines.MainCoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();

    private DispatcherSet() {
    }
}
