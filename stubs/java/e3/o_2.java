// Stand-in for Compose UI's TextUnit (boxed) under its renamed name: the type in bits 32-39, the float value below.
package e3;

public final class o_2 {
    public static final long SP = 0x1_0000_0000L;
    public static final long EM = 0x2_0000_0000L;
    /** Unspecified */
    public static final long c = pack(0L, Float.NaN);
    public final long a;

    public o_2(long packed) {
        a = packed;
    }

    public static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** equals(a, b) */
    public static boolean a(long a, long b) {
        return a == b;
    }

    /** getType (raw) */
    public static long b(long packed) {
        return packed & 0xFF_0000_0000L;
    }

    /** getValue */
    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof o_2 && ((o_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
