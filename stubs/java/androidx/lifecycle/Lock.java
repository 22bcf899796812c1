// Stand-in for kotlinx.coroutines.sync.Mutex under an invented name: hands on to a real Mutex (lock suspends the
// given continuation while another holds it; typed Object so that Kotlin callers pass their continuation in person).
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class Lock {
    private final Mutex mutex = MutexKt.Mutex(false);

    public Object lock(Object continuation) {
        return mutex.lock(null, (Continuation) continuation);
    }

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
