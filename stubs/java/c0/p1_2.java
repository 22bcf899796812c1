// Stand-in for a foundation text class (renamed c0.p1_2) as DispatchLambda's default case reaches it: its
// MouseSelectionObserver (e), through which a pointer change's position starts a selection. Nothing constructs it.
package c0;

public final class p1_2 {
    public final n0.o_2 e;

    public p1_2(n0.o_2 observer) {
        this.e = observer;
    }
}
