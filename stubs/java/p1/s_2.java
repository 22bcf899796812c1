// Stand-in for Compose UI's graphics Color (boxed) under its renamed name: sRGB colours keep their ARGB bits in the
// upper half of the long, as Compose packs them.
package p1;

public class s_2 {
    /** Black */
    public static final long b = y_2.d(0xFF000000L);
    /** White */
    public static final long c = y_2.d(0xFFFFFFFFL);
    /** Transparent */
    public static final long f = 0L;
    /** Unspecified */
    public static final long g = 16L;
    public static final int h = 0;
    public final long a;

    public s_2(long value) {
        a = value;
    }

    /** copy(alpha) */
    public static long b(float alpha, long color) {
        int argb = y_2.C(color);
        int al = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return y_2.d((argb & 0xFFFFFFL) | (long) al << 24);
    }

    /** equals(a, b) */
    public static boolean c(long a, long b) {
        return a == b;
    }

    /** getAlpha */
    public static float d(long color) {
        return (y_2.C(color) >>> 24) / 255f;
    }

    /** toString */
    public static String i(long color) {
        return color == g ? "Color.Unspecified" : String.format("Color(#%08X)", y_2.C(color));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof s_2 && ((s_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return i(a);
    }
}
