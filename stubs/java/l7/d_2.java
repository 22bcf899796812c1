// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler under its renamed name: f is Dispatchers.IO.
package l7;

public final class d_2 {
    public static final e7.u_2 f = new e7.u_2(kotlinx.coroutines.Dispatchers.getIO());

    private d_2() {
    }
}
