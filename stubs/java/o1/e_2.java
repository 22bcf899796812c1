// Stand-in for Compose UI's geometry Size (boxed) under its renamed name: width and height floats packed in a long.
package o1;

public final class e_2 {
    public final long a;

    public e_2(long packed) {
        a = packed;
    }

    /** getMinDimension */
    public static float c(long p) {
        return Math.min(Math.abs(b_2.x(p)), Math.abs(b_2.y(p)));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && ((e_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
