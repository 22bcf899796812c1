/*
 * Draws a daily progress chart into the scope it is given. First come four horizontal grid lines,
 * then a line series with dots for new words and another for review words, then a marker at the
 * point that layout selects. Positions are packed longs: the high 32 bits hold the x float and the
 * low 32 bits the y float. The extent from scope.d() is read the same way. Both series come from
 * ContentUtils.chartPoints with the same bottom limit and segment count.
 */
package app.practice;

import app.learning2.DailyLearningPoint;
import java.util.ArrayList;
import java.util.List;

public final class ProgressChartDraw implements t6.l_2 {
    public final List points;
    public final long colorA;
    public final long colorB;
    public final int segmentCount;
    public final long colorC;
    public final s0.a1_2 layout;
    public ProgressChartDraw(List points, long colorA, long colorB, int segmentCount, long colorC, s0.a1_2 layout) {
        this.points = points; this.colorA = colorA; this.colorB = colorB; this.segmentCount = segmentCount; this.colorC = colorC; this.layout = layout;
    }
    @Override public Object g(Object a1) {
        r1.d_2 scope = (r1.d_2) a1;
        scope.getClass();
        // Horizontal grid lines
        for (int line = 0; line < 4; line++) {
            // The four lines sit at y = height × line / 3, so a height of 300 gives 0, 100, 200
            // and 300, each running from x 0 to the full width.
            float y = Float.intBitsToFloat((int)(scope.d() & 0xffffffffL)) * line / 3.0f;
            r1.d_2.H(scope, colorA, (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.d() >> 32))) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, scope.y(1), 0, 496);
        }

        // The bottom limit sits scope.y(16) above the full height and is never below 1. For
        // example, a height of 200 with scope.y(16) giving 40 yields 160, while a negative result
        // becomes 1.
        float bottom = Float.intBitsToFloat((int)(scope.d() & 0xffffffffL)) - scope.y(6 + 10);
        if (bottom < 1.0f) bottom = 1.0f;

        List firstPoints = this.points;
        ArrayList newWordValues = new ArrayList(f6.n_2.x0(firstPoints));
        for (DailyLearningPoint point : (Iterable<DailyLearningPoint>) firstPoints) {
            newWordValues.add(point.newWords);
        }

        int segments = this.segmentCount;
        ArrayList newPts = ContentUtils.chartPoints(firstPoints, scope, bottom, segments, newWordValues);

        ArrayList reviewValues = new ArrayList(f6.n_2.x0(firstPoints));
        for (DailyLearningPoint point2 : (Iterable<DailyLearningPoint>) firstPoints) {
            reviewValues.add(point2.reviewWords);
        }
        ArrayList reviewPts = ContentUtils.chartPoints(firstPoints, scope, bottom, segments, reviewValues);

        // Each segment carries two endpoints in d and e, which are passed as the start and end.
        for (e6.f_2 segment : (Iterable<e6.f_2>) f6.m_2.k1(newPts)) {
            r1.d_2.H(scope, colorB, ((o1.b_2) segment.d).a, ((o1.b_2) segment.e).a, scope.y(3), 1, 480);
        }
        for (e6.f_2 segment2 : (Iterable<e6.f_2>) f6.m_2.k1(reviewPts)) {
            r1.d_2.H(scope, colorC, ((o1.b_2) segment2.d).a, ((o1.b_2) segment2.e).a, scope.y(3), 1, 480);
        }

        // Dots are drawn after the segments of both series, so they sit on top of every segment.
        for (int segIdx = 0, size_i = newPts.size(); segIdx < size_i; segIdx++) {
            long point = ((o1.b_2) newPts.get(segIdx)).a;
            r1.d_2.f(scope, colorB, scope.y(3), point, null, 120);
        }
        for (int segIdx2 = 0, size_i2 = reviewPts.size(); segIdx2 < size_i2; segIdx2++) {
            long point = ((o1.b_2) reviewPts.get(segIdx2)).a;
            r1.d_2.f(scope, colorC, scope.y(3), point, null, 120);
        }

        // Marker for the selected day
        s0.a1_2 layout = this.layout;
        // When this lookup yields no point, neither series gets a marker; the review marker is
        // only attempted inside this branch.
        o1.b_2 nearest = (o1.b_2) f6.m_2.L0(layout.g(), newPts);
        if (nearest != null) {
            long point = nearest.a;
            long lineColor = p1.s_2.b(0.65F, colorA);
            // The vertical guide keeps the selected point's x and runs from y 0 to the full
            // height.
            long start = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int)(point >> 32))) << 32 |
                Float.floatToRawIntBits(0.0f) & 0xffffffffL;
            long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int)(point >> 32))) << 32 |
                Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.d() & 0xffffffffL))) & 0xffffffffL;
            r1.d_2.H(scope, lineColor, start, end, scope.y(1), 0, 496);
            // The p1.s_2.c dot at scope.y(6) is drawn first, and the series-colored dot at
            // scope.y(4) is drawn over it.
            r1.d_2.f(scope, p1.s_2.c, scope.y(6), nearest.a, null, 120);
            r1.d_2.f(scope, colorB, scope.y(4), nearest.a, null, 120);

            o1.b_2 nearest2 = (o1.b_2) f6.m_2.L0(layout.g(), reviewPts);
            if (nearest2 != null) {
                long point2 = nearest2.a;
                r1.d_2.f(scope, p1.s_2.c, scope.y(6), point2, null, 120);
                r1.d_2.f(scope, colorC, scope.y(4), point2, null, 120);
            }
        }
        return e6.l_2.a;
    }
}
