// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler under its renamed name.
package l7;

public final class e_2 extends e7.u_2 {
    public e_2(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
