// Stand-in for Compose UI's TextUnitType (boxed) under its renamed name.
package e3;

public final class p_2 {
    public final long a;

    public p_2(long type) {
        a = type;
    }

    /** equals(a, b) */
    public static boolean a(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof p_2 && ((p_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
