// Stand-in for Compose UI's Dp (boxed) under its renamed name; d is its value.
package e3;

public final class f_2 implements Comparable<f_2> {
    public final float d;

    public f_2(float value) {
        d = value;
    }

    /** Dp.compareTo(a, b) */
    public static int a(float a, float b) {
        return Float.compare(a, b);
    }

    /** Dp.equals(a, b) */
    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    @Override
    public int compareTo(f_2 o) {
        return Float.compare(d, o.d);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && b(d, ((f_2) o).d);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(d);
    }

    @Override
    public String toString() {
        return d + ".dp";
    }
}
