// Stand-in for MutatorMutex's Mutator: the job of one mutation (a), cancelled when a newer mutation displaces it.
package o;

public final class k0_2 {
    public final e7.j1_2 a;

    public k0_2(e7.j1_2 job) {
        this.a = job;
    }
}
