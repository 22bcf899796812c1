// Stand-in for Compose UI's Constraints accessors under an invented name, on the renamed e3.a_2's packed value.
package layoutunits;

public final class ItemKey {
    private ItemKey() {
    }

    public static boolean hasBoundedWidth(long constraints) {
        return e3.a_2.h(constraints) != Integer.MAX_VALUE;
    }

    public static int minWidth(long constraints) {
        return e3.a_2.j(constraints);
    }

    public static int maxWidth(long constraints) {
        return e3.a_2.h(constraints);
    }

    public static int maxHeight(long constraints) {
        return e3.a_2.g(constraints);
    }
}
