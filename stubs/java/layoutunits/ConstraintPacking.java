// Stand-in for Compose UI's ConstraintsKt packing under an invented name: constraints packed as the renamed e3.a_2
// packs them.
package layoutunits;

public final class ConstraintPacking {
    private ConstraintPacking() {
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return e3.a_2.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** A size that Constraints cannot hold. */
    public static void failTooLarge(int size) {
        throw new IllegalArgumentException("Constraints cannot hold a size of " + size);
    }
}
