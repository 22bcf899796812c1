// Stand-in for the Compose layout inline's node updates (Updater.set with a ComposeUiNode setter, then Updater.reconcile), under the invented name Affixes.
package app.practice;

public final class Affixes {
    private Affixes() {
    }

    public static void updateKeyHash(int hash, s0.e0_2 composer, h2.d_2 setter, s0.e0_2 updater, h2.c_2 reconcile) {
        LayoutHelpers.applyCompositeKeyHash(hash, composer, setter, updater, reconcile);
    }

    public static void bindPair(Object value, s0.e0_2 composer, h2.d_2 setter, s0.e0_2 updater, h2.c_2 reconcile) {
        s0.p_2.B(value, composer, setter);
        s0.p_2.x(updater, reconcile);
    }
}
