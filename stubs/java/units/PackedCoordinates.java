// Stand-in for Compose UI's IntOffset (boxed) under an invented name.
package units;

public final class PackedCoordinates {
    public final long packed;

    public PackedCoordinates(long packed) {
        this.packed = packed;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
