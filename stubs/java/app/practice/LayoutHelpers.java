// Stand-in for the Compose layout inline that sets a node's composite key hash (Updater.set with SetCompositeKeyHash, then Updater.reconcile with ApplyOnDeactivatedNodeAssertion); setKeyHash is the same call in another file's dialect.
package app.practice;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void applyCompositeKeyHash(int hash, s0.e0_2 composer, h2.d_2 setter, s0.e0_2 updater, h2.c_2 reconcile) {
        s0.p_2.B(hash, composer, setter);
        s0.p_2.x(updater, reconcile);
    }

    public static void setKeyHash(int hash, s0.e0_2 composer, h2.d_2 setter, s0.e0_2 updater, h2.c_2 reconcile) {
        applyCompositeKeyHash(hash, composer, setter, updater, reconcile);
    }
}
