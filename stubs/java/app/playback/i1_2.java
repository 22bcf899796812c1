// Stand-in for androidx.compose.foundation.MutatorMutex under an invented name: the current mutator (a), the lock a
// mutation holds (b), and tryMutate's install step a(mutex, mutator).
package app.playback;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class i1_2 {
    public final AtomicReference<h1_2> a = new AtomicReference<>();
    public final m7.b_2 b = new m7.b_2();

    /** Installs mutator, cancelling the one it displaces; a running mutation of higher priority refuses it. */
    public static void a(i1_2 mutex, h1_2 mutator) {
        while (true) {
            h1_2 previous = mutex.a.get();
            if (previous != null && mutator.a.compareTo(previous.a) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            if (mutex.a.compareAndSet(previous, mutator)) {
                if (previous != null) {
                    previous.b.d(new i7.h_2("Mutation interrupted", 1));
                }
                return;
            }
        }
    }
}
