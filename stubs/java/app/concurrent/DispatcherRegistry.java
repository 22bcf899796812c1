// Stand-in for kotlinx.coroutines.Dispatchers under the invented name the files use: DEFAULT is Dispatchers.Default.
package app.concurrent;

public final class DispatcherRegistry {
    public static final app.tasks.PoolDispatcher DEFAULT = new app.tasks.PoolDispatcher(kotlinx.coroutines.Dispatchers.getDefault());

    private DispatcherRegistry() {
    }
}
