// Stand-in for Compose UI's graphics ColorKt (and RectangleShape) under its renamed name.
package p1;

public final class y_2 {
    /** RectangleShape */
    public static final h0_2 b = new h0_2();

    private y_2() {
    }

    /** Color(argb as a long): sRGB colours keep their 32 ARGB bits in the upper half. */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** toArgb(color) */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
