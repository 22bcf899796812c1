package app.practice;

public final class CountdownTimer {
    public final long maxMillis;

    public CountdownTimer(long j) {
        // The limit defaults to 3000 ms.
        this(j, 3000L);
    }

    public final s0.b1_2 millisLeft;
    public final s0.b1_2 secondsLeft;
    public final s0.d1_2 isWithinLimit;
    public final s0.d1_2 isStopped;

    public CountdownTimer(long j, long j2) {
        this.maxMillis = j2;
        // Negative inputs are clamped to 0.
        long jMax = Math.max(0L, j);
        this.millisLeft = new s0.b1_2(jMax);
        // Whole seconds, rounded up
        this.secondsLeft = new s0.b1_2((jMax / 1000) + (jMax % 1000 > 0 ? 1L : 0L));
        this.isWithinLimit = s0.p_2.v(Math.max(0L, j) <= j2);
        // The raw value is tested here, but setMillisLeft tests the clamped value with == 0. Both are
        // true for any value up to 0.
        this.isStopped = s0.p_2.v(j <= 0);
    }

    // Read by QuizBody's submit check; nothing in this class starts or stops a run, so it keeps its default.
    public boolean running;

    public final boolean isRunning() {
        return this.running;
    }

    public final boolean isStopped() {
        return ((Boolean) this.isStopped.getValue()).booleanValue();
    }

    public final void setMillisLeft(long j) {
        long jMax = Math.max(0L, j);
        this.millisLeft.h(jMax);
        // Seconds round up, so 1500 ms shows 2, 3000 shows 3 and 1 shows 1.
        this.secondsLeft.h((jMax / 1000) + (jMax % 1000 > 0 ? 1L : 0L));
        // The limit is inclusive: exactly maxMillis counts as within.
        this.isWithinLimit.setValue(Boolean.valueOf(jMax <= this.maxMillis));
        this.isStopped.setValue(Boolean.valueOf(jMax == 0));
    }
}
