// Stand-in for the Compose layout inline that sets a node's composite key hash (Updater.set with SetCompositeKeyHash, then Updater.reconcile) under the invented name NodeUpdates: LayoutHelpers' call in three dialects.
package app.practice;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void setKeyHash(int hash, s0.e0_2 composer, h2.d_2 setter, s0.e0_2 updater, h2.c_2 reconcile) {
        LayoutHelpers.applyCompositeKeyHash(hash, composer, setter, updater, reconcile);
    }

    public static void applyKeyHash(int hash, s0.e0_2 composer, h2.d_2 setter, s0.e0_2 updater, h2.c_2 reconcile) {
        LayoutHelpers.applyCompositeKeyHash(hash, composer, setter, updater, reconcile);
    }

    public static void setKeyHashAndApply(int hash, s0.e0_2 composer, h2.d_2 setter, s0.e0_2 updater, h2.c_2 reconcile) {
        LayoutHelpers.applyCompositeKeyHash(hash, composer, setter, updater, reconcile);
    }
}
