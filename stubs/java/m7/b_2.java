// Stand-in for kotlinx.coroutines.sync.MutexImpl under its renamed name: g is unlock, h the owner's field updater
// (the real owner field is private; g(null) releases whatever owner holds the lock).
package m7;

public class b_2 extends kotlinx.coroutines.sync.MutexImpl {
    public static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater<b_2, Object> h =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(b_2.class, Object.class, "owner");

    public volatile Object owner;

    public b_2() {
        super(false);
    }

    public final void g(Object owner) {
        unlock(owner);
    }

    // members for androidx.lifecycle.g0_2 (MutatorMutex bodies 3 and 11)
    /** lock(null): suspends until the lock is free (the renamed continuation type, so Kotlin's state machines call it) */
    public final Object e(i6.c_2 completion) {
        return lock(null, completion);
    }
}
