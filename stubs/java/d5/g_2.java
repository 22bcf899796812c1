// Stand-in for R8's merged statics d5.g_2: the Compose UI member (TextUnit sp).
package d5;

public final class g_2 {
    private g_2() {
    }

    /** the Int.sp extension: a TextUnit of type sp (1 in the upper half) packed with its float value */
    public static long I(int value) {
        return 1L << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }
}
