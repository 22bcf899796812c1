// Stand-in for R8's merged statics under the invented name app.compose.ContentBinder: Material3's
// LinearProgressIndicator, determinate (bind) and indeterminate (indicator), the ProgressBars of p0.p2_2, and the line
// the indeterminate one draws for one range of its track (drawSegment).
package app.compose;

public final class ContentBinder {
    private ContentBinder() {
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator) */
    public static void bind(kotlin.jvm.functions.Function0 progress, i1.o_2 modifier, long color, long trackColor,
                            int strokeCap, float gapSize, Object drawStopIndicator, s0.e0_2 composer, int changed, int mask) {
        p0.p2_2.b(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, mask);
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize), indeterminate */
    public static void indicator(i1.o_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
                                 s0.e0_2 composer, int changed) {
        p0.p2_2.c(modifier, color, trackColor, strokeCap, gapSize, composer, changed);
    }

    /** drawLinearIndicator(startFraction, endFraction, color, strokeWidth, strokeCap): a line across the middle */
    public static void drawSegment(r1.d_2 scope, float startFraction, float endFraction, long color, float strokeWidth,
                                   int strokeCap) {
        long size = scope.d();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float y = height / 2;
        boolean ltr = scope.getLayoutDirection() == e3.m_2.Ltr;
        float barStart = (ltr ? startFraction : 1f - endFraction) * width;
        float barEnd = (ltr ? endFraction : 1f - startFraction) * width;
        if (strokeCap == 0 || height > width) {
            r1.d_2.H(scope, color, r1.d_2.pack(barStart, y), r1.d_2.pack(barEnd, y), strokeWidth, 0, 0);
        } else if (Math.abs(endFraction - startFraction) > 0) {
            // A round or square cap reaches half the stroke beyond each end, so the ends stay inside the track.
            float cap = strokeWidth / 2;
            float start = Math.max(cap, Math.min(barStart, width - cap));
            float end = Math.max(cap, Math.min(barEnd, width - cap));
            r1.d_2.H(scope, color, r1.d_2.pack(start, y), r1.d_2.pack(end, y), strokeWidth, strokeCap, 0);
        }
    }
}
