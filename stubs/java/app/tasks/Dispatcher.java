// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler under the invented name the files use: SHARED is Dispatchers.IO.
package app.tasks;

public final class Dispatcher extends e7.u_2 implements KeyedElement {
    public static final Dispatcher SHARED = new Dispatcher(kotlinx.coroutines.Dispatchers.getIO());

    public Dispatcher(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
