// Stand-in for androidx.compose.foundation.MutatorMutex's Mutator under an invented name: the priority (a) and the
// job (b) of one mutation, cancelled when a mutation of the same or a higher priority displaces it.
package app.playback;

public final class h1_2 {
    public final f1_2 a;
    public final e7.j1_2 b;

    public h1_2(f1_2 priority, e7.j1_2 job) {
        this.a = priority;
        this.b = job;
    }
}
