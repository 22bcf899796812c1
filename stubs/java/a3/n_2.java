// Stand-in for an R8-merged class under its renamed name: Compose UI's Brush.verticalGradient(colorStops, start, end)
// and verticalGradient(colors) (r and n).
package a3;

import java.util.ArrayList;
import java.util.List;

public final class n_2 {
    private n_2() {
    }

    /** Brush.verticalGradient(vararg colorStops, startY, endY) as packed offsets */
    public static p1.o_2 m(Object[] stops, long start, long end) {
        List<p1.s_2> colors = new ArrayList<>();
        for (Object p : stops) colors.add((p1.s_2) second(p));
        return new p1.c0_2(colors, null, start, end);
    }

    /** Brush.verticalGradient(colors) from top to bottom */
    public static p1.c0_2 r(List colors) {
        return new p1.c0_2(colors, null, 0L, TO_BOTTOM);
    }

    public static p1.c0_2 n(List colors) {
        return r(colors);
    }

    /** Offset(0, Infinity), packed */
    static final long TO_BOTTOM = Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xFFFFFFFFL;

    private static Object second(Object pair) {
        if (pair instanceof kotlin.Pair) return ((kotlin.Pair) pair).getSecond();
        try {
            return pair.getClass().getField("e").get(pair);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // members for app.practice.RecordedDirectTransport (okio's ByteString companion)
    /** ByteString.of(bytes) */
    public static okio.ByteString o(byte[] bytes) {
        return okio.ByteString.of(bytes);
    }

    /** ByteString.encodeUtf8(text) */
    public static okio.ByteString k(String text) {
        return okio.ByteString.encodeUtf8(text);
    }
    // The instance form that app.learning2.SyncRepository's kind 10 makes as its first holder
    public n_2(int kind) {
    }
}
