package app.practice;

/**
 * Draws a rounded track and fills part of it in proportion to the countdown's time left over
 * totalDuration.
 */
public final class LinearProgressDrawer implements t6.l_2 {
    public final long backgroundColor;
    public final long totalDuration;
    public final app.practice.CountdownTimer progressState;
    public final long activeColor;
    public final long inactiveColor;

    public LinearProgressDrawer(long backgroundColor, long totalDuration, app.practice.CountdownTimer progressState, long activeColor, long inactiveColor) {
        this.backgroundColor = backgroundColor;
        this.totalDuration = totalDuration;
        this.progressState = progressState;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }

    @Override
    public final Object g(Object obj) {
        r1.d_2 scope = (r1.d_2) obj;
        // The low 32 bits of the size hold the height, so the corner radius is half of it and the
        // ends are fully round, e.g. height 8 gives radius 4.
        float halfHeight = Float.intBitsToFloat((int) (scope.d() & 0xFFFFFFFFL)) / 2;
        // Two floats packed into one long: high 32 bits x, low 32 bits y.
        long cornerRadius = ((long) Float.floatToRawIntBits(halfHeight) << 32) | (Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL);
        r1.d_2.k0(scope, this.backgroundColor, 0L, 0L, cornerRadius, null, 246);
        long duration = this.totalDuration;
        app.practice.CountdownTimer countdownTimer = this.progressState;
        // A zero or negative duration gives progress 0 instead of dividing by it, and the ratio is
        // clamped to 0..1, e.g. 1500 ms left of 3000 gives 0.5.
        float progress = duration <= 0 ? 0.0f : s3.c_2.i((countdownTimer.millisLeft.g() / ((float) duration)), 0.0f, 1.0f);
        float filledWidth = Float.intBitsToFloat((int) (scope.d() >> 32)) * progress;
        // At zero progress only the background track is drawn.
        if (filledWidth > 0.0f) {
            // In right-to-left layouts the bar fills from the right edge.
            float startX = scope.getLayoutDirection() == e3.m_2.Rtl ? Float.intBitsToFloat((int) (scope.d() >> 32)) - filledWidth : 0.0f;
            // The fill colour depends on whether the countdown is still within its limit.
            long fillColor = ((Boolean) countdownTimer.isWithinLimit.getValue()).booleanValue() ? this.activeColor : this.inactiveColor;
            long topLeft = ((long) Float.floatToRawIntBits(startX) << 32) | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
            float height = Float.intBitsToFloat((int) (scope.d() & 0xFFFFFFFFL));
            r1.d_2.k0(scope, fillColor, topLeft, ((long) Float.floatToRawIntBits(filledWidth) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL), cornerRadius, null, 240);
        }
        return e6.l_2.a;
    }
}
