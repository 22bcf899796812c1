// Stand-in for Compose UI's geometry Offset (boxed) under its renamed name: x and y floats packed in a long.
package o1;

public final class b_2 {
    public final long a;

    public b_2(long packed) {
        a = packed;
    }

    static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    static float x(long p) {
        return Float.intBitsToFloat((int) (p >> 32));
    }

    static float y(long p) {
        return Float.intBitsToFloat((int) p);
    }

    /** equals(a, b) */
    public static boolean b(long a, long b) {
        return a == b;
    }

    /** getDistance */
    public static float c(long p) {
        return (float) Math.hypot(x(p), y(p));
    }

    /** minus */
    public static long d(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    /** plus */
    public static long e(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    /** times(offset, factor) */
    public static long f(float factor, long p) {
        return pack(x(p) * factor, y(p) * factor);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && ((b_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
