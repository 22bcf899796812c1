// Stand-in for foundation's SelectionRegistrar.hasSelection(registrar, selectableId).
package n0;

public final class l1_2 {
    private l1_2() {
    }

    public static boolean a(k1_2 registrar, long selectableId) {
        return registrar.e.contains(selectableId);
    }
}
