/*
 * Wraps a call to ContentBinder.indicator with the stored brush, offsets, segment count and stroke
 * width, as a two-argument function that receives the composer first.
 */
package app.compose;

import i1.o_2;
import s0.e0_2;

public final class SegmentDrawAction implements t6.p_2 {
    public final o_2 brush;
    public final long startOffset;
    public final long endOffset;
    public final int segments;
    public final float strokeWidth;

    public SegmentDrawAction(o_2 brush, long startOffset, long endOffset, int segments, float strokeWidth, int flags) {
        this.brush = brush;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.segments = segments;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        e0_2 composer = (e0_2) obj;
        obj2.getClass();
        // The flags for indicator are recomputed as s0.p_2.C(7) on every call, and the second
        // argument is only checked for null.
        int d = s0.p_2.C(7);
        ContentBinder.indicator(this.brush, this.startOffset, this.endOffset, this.segments, this.strokeWidth, composer, d);
        return e6.l_2.a;
    }
}
