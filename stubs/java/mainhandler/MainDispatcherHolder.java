// Stand-in for kotlinx.coroutines' main dispatcher holder under the invented name the files use: dispatcher is
// Dispatchers.Main (its immediate is Dispatchers.Main.immediate).
package mainhandler;

public final class MainDispatcherHolder {
    public static final kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
