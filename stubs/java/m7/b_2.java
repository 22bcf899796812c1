// Stand-in for kotlinx.coroutines.sync.MutexImpl under its renamed name: g is unlock.
package m7;

public class b_2 extends kotlinx.coroutines.sync.MutexImpl {
    public b_2() {
        super(false);
    }

    public final void g(Object owner) {
        unlock(owner);
    }
}
