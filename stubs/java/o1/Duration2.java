// Stand-in for Compose UI's geometry Offset (boxed, with copy and times) under an invented name.
package o1;

public final class Duration2 {
    public final long packedValue;

    public Duration2(long packed) {
        packedValue = packed;
    }

    /** copy$default(x, y): mask 1 keeps x, mask 2 keeps y */
    public static long copyWith(float value, int mask, long offset) {
        float x = (mask & 1) != 0 ? b_2.x(offset) : value;
        float y = (mask & 2) != 0 ? b_2.y(offset) : value;
        return b_2.pack(x, y);
    }

    /** times(offset, factor) */
    public static long times(float factor, long offset) {
        return b_2.f(factor, offset);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Duration2 && ((Duration2) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
