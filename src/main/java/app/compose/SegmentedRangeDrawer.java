/*
 * Draws a segmented timeline bar in up to five passes. It reads four float states at draw time, so
 * each draw uses their current values. Positions are fractions from 0 to 1 of the bar, and each
 * ContentBinder.drawSegment call gets start and end fractions, a color, the low float of the
 * packed size and the segment count. Base spans use startColor, and spans between paired states
 * use middleColor.
 */
package app.compose;

import app.learning.c0_2;
import r1.d_2;
import s0.f2_2;
import t6.l_2;

public final class SegmentedRangeDrawer implements l_2 {
    public final int segmentCount;
    public final float gapFraction;
    public final f2_2 startState;
    public final long startColor;
    public final f2_2 middleState;
    public final long middleColor;
    public final f2_2 thirdState;
    public final f2_2 fourthState;

    public SegmentedRangeDrawer(int segmentCount, float gapFraction, c0_2 startState, long startColor, c0_2 middleState, long middleColor, c0_2 thirdState, c0_2 fourthState) {
        this.segmentCount = segmentCount;
        this.gapFraction = gapFraction;
        this.startState = startState;
        this.startColor = startColor;
        this.middleState = middleState;
        this.middleColor = middleColor;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object g(Object obj) {
        d_2 drawNormalizedTimeline = (d_2) obj;
        // the packed size holds two floats in its high and low 32 bits
        float segmentLength = Float.intBitsToFloat((int) (drawNormalizedTimeline.d() & 0xffffffffL));
        int i = this.segmentCount;
        // w0 is the gap as a fraction of the high float. It is gapFraction plus w0(low float) when
        // there are segments and the low float does not exceed the high float, or gapFraction
        // alone otherwise, divided by w0(high float). For example, gap 4, low 10 and high 200,
        // with w0 returning its input, give (4 + 10) / 200 = 0.07.
        float w0 = (i != 0 && !(Float.intBitsToFloat((int) (0xffffffffL & drawNormalizedTimeline.d())) > Float.intBitsToFloat((int) (drawNormalizedTimeline.d() >> 32)))
                ? gapFraction + drawNormalizedTimeline.w0(segmentLength) : gapFraction) / drawNormalizedTimeline.w0(Float.intBitsToFloat((int) (drawNormalizedTimeline.d() >> 32)));
        float startValue = ((Number) startState.getValue()).floatValue();
        // The first pass runs from just past startState, or from 0 when startState is 0, up to 1.
        // It is skipped once startState is within w0 of the end.
        if (startValue < 1.0f - w0) {
            ContentBinder.drawSegment(drawNormalizedTimeline, ((Number) startState.getValue()).floatValue() > 0.0f ? ((Number) startState.getValue()).floatValue() + w0 : 0.0f, 1.0f, startColor, segmentLength, i);
        }
        // Middle-colored spans appear only where the first state of a pair is above the second:
        // startState over middleState, then thirdState over fourthState.
        if (((Number) startState.getValue()).floatValue() - ((Number) middleState.getValue()).floatValue() > 0.0f) {
            ContentBinder.drawSegment(drawNormalizedTimeline, ((Number) startState.getValue()).floatValue(), ((Number) middleState.getValue()).floatValue(), middleColor, segmentLength, i);
        }
        float floatValue = ((Number) middleState.getValue()).floatValue();
        // This pass runs from thirdState plus the gap to middleState minus the gap, or to 1 once
        // middleState has reached 1.
        if (floatValue > w0) {
            ContentBinder.drawSegment(drawNormalizedTimeline, ((Number) thirdState.getValue()).floatValue() > 0.0f ? ((Number) thirdState.getValue()).floatValue() + w0 : 0.0f, ((Number) middleState.getValue()).floatValue() < 1.0f ? (((Number) middleState.getValue()).floatValue() - w0) : 1.0f, startColor, segmentLength, i);
        }
        float floatValue2 = ((Number) thirdState.getValue()).floatValue();
        if (floatValue2 - ((Number) fourthState.getValue()).floatValue() > 0.0f) {
            ContentBinder.drawSegment(drawNormalizedTimeline, ((Number) thirdState.getValue()).floatValue(), ((Number) fourthState.getValue()).floatValue(), middleColor, segmentLength, i);
        }
        float floatValue3 = ((Number) fourthState.getValue()).floatValue();
        // The last pass runs from 0 to fourthState less the gap, and only after fourthState passes
        // w0.
        if (floatValue3 > w0) {
            ContentBinder.drawSegment(drawNormalizedTimeline, 0.0f, (((Number) fourthState.getValue()).floatValue() < 1.0f) ? (((Number) fourthState.getValue()).floatValue() - w0) : 1.0f, startColor, segmentLength, i);
        }
        return e6.l_2.a;
    }
}
