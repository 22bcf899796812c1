// Stand-in for Compose UI's Color (boxed, as p1.s_2), its companion and Color.copy under an invented name (the member
// names of every dialect).
package graphics;

public final class Colors extends p1.s_2 {
    public static final long unspecified = p1.s_2.g;
    public static final long DEFAULT_VALUE = unspecified;
    public static final long baseColor = p1.s_2.b;
    public static final long surface = p1.s_2.c;
    public static final long defaultColor = p1.s_2.c;
    public static final long buttonColor = p1.s_2.c;

    public final long value;

    public Colors(long color) {
        super(color);
        value = color;
    }

    /** Color(argb) */
    public static long of(long argb) {
        return p1.y_2.d(argb);
    }

    /** copy(alpha) */
    public static long withAlpha(float alpha, long color) {
        return p1.s_2.b(alpha, color);
    }

    /** getAlpha */
    public static float alpha(long color) {
        return p1.s_2.d(color);
    }
}
