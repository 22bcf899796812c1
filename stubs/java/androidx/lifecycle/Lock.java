// Stand-in for kotlinx.coroutines.sync.Mutex under an invented name: hands on to a real Mutex (lock suspends the
// given continuation while another holds it).
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class Lock {
    private final Mutex mutex = MutexKt.Mutex(false);

    public Object lock(Continuation continuation) {
        return mutex.lock(null, continuation);
    }

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
