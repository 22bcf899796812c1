// Stand-in for foundation's magnifier statics (renamed): b UnspecifiedSafeOffsetVectorConverter, c
// OffsetDisplacementThreshold (Offset(0.01f, 0.01f), packed).
package app.lesson.sync;

public final class z0_2 {
    public static final app.learning.h1_2 b = new app.learning.h1_2();
    public static final long c = ((long) Float.floatToRawIntBits(0.01f) << 32) | (Float.floatToRawIntBits(0.01f) & 0xFFFFFFFFL);

    private z0_2() {
    }
}
