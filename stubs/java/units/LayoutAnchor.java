// Stand-in for Compose UI's Density under an invented name (the member names of its Kotlin and Java callers).
package units;

public interface LayoutAnchor extends e3.c_2 {
    float getDensity();

    @Override
    default float o() {
        return getDensity();
    }

    /** Dp.roundToPx */
    default int roundToPx(float dp) {
        return Q(dp);
    }

    /** TextUnit.toDp */
    default float toDp(long sp) {
        return e0(sp) / getDensity();
    }

    /** DpOffset.toOffset-like: both packed floats scaled from px to dp */
    default long toDpOffset(long packed) {
        return scale(packed, 1f / getDensity());
    }

    /** Size.toDpSize */
    default long toDpRect(long size) {
        return scale(size, 1f / getDensity());
    }

    default float pxToDp(float px) {
        return w0(px);
    }

    default float dpToPx(float dp) {
        return y(dp);
    }

    /** DpSize.toSize */
    default long dpToPx(long dpSize) {
        return scale(dpSize, getDensity());
    }

    /** TextUnit.toPx */
    default float toSp(long sp) {
        return e0(sp);
    }

    /** Dp.toSp */
    default long toLongFromDp(float dp) {
        return e3.o_2.pack(e3.o_2.SP, dp / getFontScale());
    }

    /** Float (px).toSp */
    default long toSpFromDp(float px) {
        return e3.o_2.pack(e3.o_2.SP, px / (getDensity() * getFontScale()));
    }

    /** Int (px).toDp */
    default float toSpFromInt(int px) {
        return px / getDensity();
    }

    private static long scale(long packed, float factor) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) packed) * factor;
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    // Size.toDpSize as the Java callers name it
    default long pxToDp(long size) {
        return toDpRect(size);
    }
}
