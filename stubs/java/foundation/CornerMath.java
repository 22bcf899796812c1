// Stand-in for foundation's BorderKt.shrink(CornerRadius, value) under an invented name: each radius (packed x, y
// floats) less the stroke width, not below zero.
package foundation;

public final class CornerMath {
    private CornerMath() {
    }

    public static long shrink(float value, long radius) {
        float x = Math.max(0f, Float.intBitsToFloat((int) (radius >> 32)) - value);
        float y = Math.max(0f, Float.intBitsToFloat((int) radius) - value);
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
