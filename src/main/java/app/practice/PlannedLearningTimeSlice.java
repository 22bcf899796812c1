/*
 * A value record for one planned learning-time slice: a client id, a duration in seconds, an
 * occurrence text and a release flag, with equality and hashing over all four.
 */
package app.practice;

import a2.Strings;

public final class PlannedLearningTimeSlice {
    public final String clientSliceId;
    public final int durationSeconds;
    public final String occurredOn;
    public final boolean release;

    /**
     * durationSeconds comes first here, although clientSliceId is first in equals, hashCode and
     * toString; callers must pass arguments in this constructor's order.
     */
    public PlannedLearningTimeSlice(int durationSeconds, String clientSliceId, String occurredOn, boolean release) {
        this.clientSliceId = clientSliceId;
        this.durationSeconds = durationSeconds;
        this.occurredOn = occurredOn;
        this.release = release;
    }

    @Override
    public final boolean equals(Object obj) {
        // All four fields take part; clientSliceId and occurredOn are compared by calling equals
        // on this object's fields, so neither may be null here.
        return this == obj || ((obj instanceof PlannedLearningTimeSlice) && this.clientSliceId.equals(((PlannedLearningTimeSlice) obj).clientSliceId) && this.durationSeconds == ((PlannedLearningTimeSlice) obj).durationSeconds && this.occurredOn.equals(((PlannedLearningTimeSlice) obj).occurredOn) && this.release == ((PlannedLearningTimeSlice) obj).release);
    }

    @Override
    public final int hashCode() {
        int hash = this.clientSliceId.hashCode() * 31;
        int combined = Strings.hashString(Strings.hashInt(this.durationSeconds, hash, 31), 31, this.occurredOn);
        // Folds clientSliceId, durationSeconds and occurredOn with multiplier 31, then adds
        // release's Boolean hash, matching the fields equals checks.
        return Boolean.hashCode(this.release) + combined;
    }

    @Override
    public final String toString() {
        return "PlannedLearningTimeSlice(clientSliceId=" + this.clientSliceId + ", durationSeconds=" + this.durationSeconds + ", occurredOn=" + this.occurredOn + ", release=" + this.release + ")";
    }
}
