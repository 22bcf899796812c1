// Stand-in for Compose UI's positionChangeInternal(change, ignoreConsumed) under the invented name app.gesture.GestureUtils.packedSize.
package app.gesture;

public final class GestureUtils {
    private GestureUtils() {
    }

    /** position - previousPosition as a packed Offset; zero for a consumed change unless ignoreConsumed */
    public static long packedSize(c2.v_2 change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.d) return 0L;
        long now = change.c, before = change.previousPosition();
        float dx = Float.intBitsToFloat((int) (now >> 32)) - Float.intBitsToFloat((int) (before >> 32));
        float dy = Float.intBitsToFloat((int) now) - Float.intBitsToFloat((int) before);
        return (long) Float.floatToRawIntBits(dx) << 32 | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }
}
