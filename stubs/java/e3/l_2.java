// Stand-in for Compose UI's IntSize (boxed) under its renamed name; a is its packed value.
package e3;

public final class l_2 {
    public final long a;

    public l_2(long packed) {
        a = packed;
    }

    /** equals(a, b) */
    public static boolean a(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof l_2 && ((l_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
