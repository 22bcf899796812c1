// Stand-in for Compose UI's geometry Offset (boxed, with plus) under an invented name.
package geometry;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    /** plus */
    public static long add(long a, long b) {
        return o1.b_2.e(a, b);
    }
}
