/*
 * Immutable value tying an attempt id to an observed count and a RoundState stop. Both references
 * are required non-null, which lets hashCode call attemptId.hashCode and stop.hashCode directly.
 */
package app.broad;

import java.util.Objects;
import util.Equality;

public final class TrialHistory {
    public final String attemptId;
    public final int observed;
    public final RoundState stop;

    public TrialHistory(String attemptId, int observed, RoundState stop) {
        super();
        Objects.requireNonNull(attemptId, "attemptId");
        Objects.requireNonNull(stop, "stop");
        this.attemptId = attemptId;
        // observed is stored without a range check, so negative counts are accepted.
        this.observed = observed;
        this.stop = stop;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrialHistory)) {
            return false;
        }
        TrialHistory that = (TrialHistory) other;
        if (!Equality.areEqual(this.attemptId, that.attemptId)) {
            return false;
        }
        if (this.observed != that.observed) {
            return false;
        }
        // stop is compared by identity, so two histories match only when they hold the same
        // RoundState instance.
        return this.stop == that.stop;
    }

    @Override public final int hashCode() {
        int result = (this.attemptId.hashCode() * 31 + Integer.hashCode(this.observed)) * 31;
        return result + this.stop.hashCode();
    }

    public final String toString() {
        return "TrialHistory(attemptId=" + this.attemptId + ", observed=" + this.observed + ", stop=" + this.stop + ")";
    }
}
