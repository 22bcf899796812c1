// Stand-in for Compose UI's graphics ColorKt (and RectangleShape, Paint(), graphicsLayer) under its renamed name.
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

    /** Color(argb as an int) */
    public static long c(int argb) {
        return d(argb & 0xFFFFFFFFL);
    }

    /** Color.Transparent */
    public static long o() {
        return s_2.f;
    }

    /** Color.White */
    public static long p() {
        return s_2.c;
    }

    /** Modifier.graphicsLayer$default(...): carried, not applied */
    public static i1.o_2 s(i1.o_2 modifier, float a, float b, Object shape, int mask) {
        return modifier;
    }

    /** toArgb */
    public static int C(long color) {
        return color == s_2.g ? 0 : (int) (color >>> 32);
    }

    /** Paint() */
    public static g_2 g() {
        return new g_2();
    }

    /** Modifier.graphicsLayer(block): carried, not applied */
    public static i1.o_2 q(i1.o_2 modifier, kotlin.jvm.functions.Function1 block) {
        return modifier;
    }
}
