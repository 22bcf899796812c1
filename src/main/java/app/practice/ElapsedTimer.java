/*
 * Tracks a millisecond budget that shrinks while startedAt is set: remainingMillis subtracts the
 * time since startedAt from accumulatedMillis, and pause stores that result and clears startedAt.
 */
package app.practice;

public final class ElapsedTimer {
    public Long startedAt;
    public boolean active;
    public long accumulatedMillis;

    public ElapsedTimer(long millis) {
        // A negative starting budget becomes 0.
        this.accumulatedMillis = millis < 0 ? 0L : millis;
    }

    public final long pause(long now) {
        // Example: accumulated 5000, startedAt 1000, now 3500 gives 2500, which is stored and
        // returned; with startedAt null the stored value comes back unchanged.
        long remaining = this.accumulatedMillis = remainingMillis(now);
        this.startedAt = null;
        return remaining;
    }

    // Subtracts the time since startedAt, never going below zero.
    public final long remainingMillis(long now) {
        Long startedAt = this.startedAt;
        long millis = this.accumulatedMillis;
        if (startedAt != null) {
            long elapsed = now - startedAt;
            // A now earlier than startedAt counts as no elapsed time, so the budget never grows.
            millis -= elapsed < 0L ? 0L : elapsed;
            if (millis < 0L) {
                return 0L;
            }
        }
        return millis;
    }
}
