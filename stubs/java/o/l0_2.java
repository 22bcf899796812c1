// Stand-in for androidx.compose.foundation.MutatorMutex: the current mutator (a) and the lock a mutation holds (b).
package o;

public final class l0_2 {
    public final java.util.concurrent.atomic.AtomicReference<k0_2> a = new java.util.concurrent.atomic.AtomicReference<>();
    public final m7.b_2 b = new m7.b_2();
}
