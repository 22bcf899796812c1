// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO) under the invented name the files use.
package app.scheduling;

public final class IoScheduler extends e7.u_2 implements app.tasks.KeyedElement {
    public static final IoScheduler INSTANCE = new IoScheduler(kotlinx.coroutines.Dispatchers.getIO());

    IoScheduler(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
