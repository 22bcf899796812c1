// Stand-in for kotlinx.coroutines.Dispatchers under the invented name the files use: defaultDispatcher is Default.
package coroutines;

public final class DispatcherSet {
    public static final kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();

    private DispatcherSet() {
    }
}
