/*
 * Immutable polling window for a submitted speech query: a deadline, the time of the next query,
 * the start time and whether this is the final probe. advanceWindow can only pull the deadline
 * earlier, never push it later. copy builds the replacement and carries over the query, the start
 * time and finalProbe.
 */
package app.practice;

public final class SpeechPollWindow {
    public final long deadlineMillis;
    public final SubmittedSentenceSpeechQuery query;
    public final long startedMillis;
    public final long nextQueryMillis;
    public final boolean finalProbe;

    public SpeechPollWindow(SubmittedSentenceSpeechQuery query, long deadlineMillis,
                            long nextQueryMillis, long startedMillis, boolean finalProbe) {
        this.query = query;
        this.deadlineMillis = deadlineMillis;
        this.nextQueryMillis = nextQueryMillis;
        this.startedMillis = startedMillis;
        this.finalProbe = finalProbe;
    }

    // Pulls the deadline in to the server's retry-after hint, clamped to 0..375000 ms.
    public final SpeechPollWindow advanceWindow(long httpMillis, Long retryAfterMillis) {
        // A null hint or a final probe returns this same instance unchanged.
        if (retryAfterMillis != null && !this.finalProbe) {
            long delay = s3.c_2.m(retryAfterMillis, 0L, 375_000L);
            // Mask 29 has bit 4 set and bit 2 clear, so only the deadline is replaced and
            // nextQueryMillis keeps its current value; the 0L passed for it is ignored. Example:
            // deadline 500000, http 1000 and hint 600000 clamped to 375000 give min(500000,
            // 376000) = 376000.
            return copy(
                    this,
                    Math.min(this.deadlineMillis, delay + httpMillis),
                    0L,
                    29);
        }
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SpeechPollWindow) {
                SpeechPollWindow window = (SpeechPollWindow) other;
                return this.query.equals(window.query)
                        && this.deadlineMillis == window.deadlineMillis
                        && this.nextQueryMillis == window.nextQueryMillis
                        && this.startedMillis == window.startedMillis
                        && this.finalProbe == window.finalProbe;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.query.hashCode();
        // Folds the query, deadline, next query and start time in that order with multiplier 31,
        // then adds the finalProbe hash.
        return Boolean.hashCode(this.finalProbe)
                + AppUtils.combineHashLong(
                AppUtils.combineHashLong(
                        AppUtils.combineHashLong(h * 31, 31, this.deadlineMillis),
                        31, this.nextQueryMillis),
                31, this.startedMillis);
    }

    @Override
    public final String toString() {
        return "SentenceSpeechPollWindow(query=" + this.query + ", deadlineMillis="
                + this.deadlineMillis + ", nextQueryMillis=" + this.nextQueryMillis
                + ", startedMillis=" + this.startedMillis + ", finalProbe=" + this.finalProbe + ")";
    }

    // A set bit in the mask keeps the current value instead of the given one (2: deadline, 4: next query).
    public static SpeechPollWindow copy(SpeechPollWindow speechPollWindow, long deadline, long nextQuery, int mask) {
        SubmittedSentenceSpeechQuery query = speechPollWindow.query;
        // Bits other than 2 and 4, such as 1, 8 and 16 in mask 29, have no effect here.
        if ((mask & 2) != 0) {
            deadline = speechPollWindow.deadlineMillis;
        }
        long deadlineMillis = deadline;
        if ((mask & 4) != 0) {
            nextQuery = speechPollWindow.nextQueryMillis;
        }
        long nextQueryMillis = nextQuery;
        long startedMillis = speechPollWindow.startedMillis;
        boolean finalProbe = speechPollWindow.finalProbe;
        return new SpeechPollWindow(query, deadlineMillis, nextQueryMillis, startedMillis, finalProbe);
    }
}
