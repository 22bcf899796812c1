// Stand-in for kotlinx.coroutines.sync.Semaphore under its renamed name: a is acquire, c release.
package m7;

public interface f_2 extends kotlinx.coroutines.sync.Semaphore {
    default Object a(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return acquire(continuation);
    }

    default void c() {
        release();
    }

    // members for androidx.lifecycle.g0_2 (body 12): acquire with the renamed continuation type, which Kotlin's
    // hand-run state machines can pass
    default Object a(i6.c_2 continuation) {
        return acquire(continuation);
    }
}
