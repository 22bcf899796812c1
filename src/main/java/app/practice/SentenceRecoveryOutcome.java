/*
 * Immutable value of a pending flag, a progressed flag and an optional retry delay in seconds,
 * where null means no delay is given; equals compares all three fields, and hashCode also uses all
 * three.
 */
package app.practice;

import util.Equality;

public final class SentenceRecoveryOutcome {
    public final boolean pending;
    public final boolean progressed;
    public final Long retryAfterSeconds;

    public SentenceRecoveryOutcome(boolean pending, boolean progressed, Long retryAfterSeconds) {
        this.pending = pending;
        this.progressed = progressed;
        this.retryAfterSeconds = retryAfterSeconds;
    }

    /** Bit 1 of {@code mask} sets pending; bit 4 drops the retry delay. */
    public SentenceRecoveryOutcome(Long retryAfterSeconds, int mask) {
        // This constructor always sets progressed to false. Example: mask 5 gives pending true
        // with no delay, and mask 0 gives pending false with the delay kept.
        this((mask & 1) != 0, false, (mask & 4) != 0 ? null : retryAfterSeconds);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SentenceRecoveryOutcome)) return false;
        SentenceRecoveryOutcome that = (SentenceRecoveryOutcome) o;
        if (pending != that.pending) return false;
        if (progressed != that.progressed) return false;
        return Equality.areEqual(retryAfterSeconds, that.retryAfterSeconds);
    }

    @Override
    public int hashCode() {
        int result = AppUtils.mixHash(Boolean.hashCode(pending) * 31, 31, progressed);
        return result + (retryAfterSeconds == null ? 0 : retryAfterSeconds.hashCode());
    }

    @Override
    public String toString() {
        return "SentenceRecoveryOutcome(pending=" + pending + ", progressed=" + progressed + ", retryAfterSeconds=" + retryAfterSeconds + ")";
    }
}
