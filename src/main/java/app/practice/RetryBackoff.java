/*
 * Schedules retries for one pending request per cache key. updateKey resets all state whenever the
 * key or version changes. onAttemptFinished acts only on the pending ticket of the current key: it
 * clears that ticket and then either resets the backoff or pushes nextAttemptTime forward. Both
 * methods are synchronized on the instance.
 */
package app.practice;

public final class RetryBackoff {
    public long baseTime;
    public Ticket pendingRequest;

    public e6.f_2 cacheKey;

    public long lastRequestTime;

    public int failureCount;

    public long nextAttemptTime;

    public final synchronized void onAttemptFinished(Ticket ticket, long now, SentenceRecoveryOutcome outcome) {
        ticket.getClass();
        outcome.getClass();
        // Results are ignored if they come from a different ticket, or from a ticket whose owner
        // is no longer the current key.
        if (u6.j_2.a(this.pendingRequest, ticket) && u6.j_2.a(this.cacheKey, ticket.owner)) {
            this.pendingRequest = null;
            // A result that is not pending resets failures and returns the next attempt time to
            // baseTime.
            if (!outcome.pending) {
                this.failureCount = 0;
                this.nextAttemptTime = this.baseTime;
                return;
            }
            if (outcome.progressed) {
                this.failureCount = 0;
            }
            // Example: failureCount 2 gives 60000 ms, and retryAfterSeconds 90 gives 90000 ms, so
            // the delay is 90000. A null or negative retryAfter counts as 0.
            long[] delays = {15000, 30000, 60000, 120000, 300000};
            int failures = this.failureCount;
            Long retryAfterSeconds = outcome.retryAfterSeconds;
            long retryAfter = 0;
            if (retryAfterSeconds != null) {
                long seconds = retryAfterSeconds.longValue();
                if (seconds >= 0) {
                    retryAfter = seconds;
                }
            }
            // Seconds are converted to milliseconds, saturating on overflow
            long delay = Math.max(delays[failures > 4 ? 4 : failures], retryAfter > 9223372036854775L ? Long.MAX_VALUE : retryAfter * 1000);
            // Capped at 4, so the index stays on the final 300000 entry.
            this.failureCount = Math.min(this.failureCount + 1, 4);
            // now + delay saturates at Long.MAX_VALUE and never lands before baseTime.
            this.nextAttemptTime = Math.max(this.baseTime, now <= Long.MAX_VALUE - delay ? now + delay : Long.MAX_VALUE);
        }
    }

    public final synchronized void updateKey(long version, String key) {
        // Throws when c7.l_2.J0 holds for the key.
        if (c7.l_2.J0(key)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // An unchanged key and version leave the pending ticket and backoff untouched.
        if (!u6.j_2.a(this.cacheKey, new e6.f_2(key, Long.valueOf(version)))) {
            this.cacheKey = new e6.f_2(key, Long.valueOf(version));
            this.pendingRequest = null;
            this.baseTime = 0L;
            this.nextAttemptTime = 0L;
            this.failureCount = 0;
        }
    }
}
