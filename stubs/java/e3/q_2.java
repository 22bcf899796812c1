// Stand-in for Compose UI's Velocity (boxed) under its renamed name: two floats packed in a long.
package e3;

public final class q_2 {
    public final long a;

    public q_2(long packed) {
        a = packed;
    }

    /** minus(a, b) */
    public static long d(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
