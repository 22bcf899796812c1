/*
 * Immutable value pairing a PendingCounters snapshot with a flag that says whether sync is
 * requested. Equality, hashing and text output are built from both fields.
 */
package app.practice;

public final class LearningCheckpointReceipt {
    public final PendingCounters counters;
    public final boolean requestSync;

    public LearningCheckpointReceipt(PendingCounters counters, boolean requestSync) {
        this.counters = counters;
        this.requestSync = requestSync;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LearningCheckpointReceipt) {
                LearningCheckpointReceipt others = (LearningCheckpointReceipt) other;
                return this.counters.equals(others.counters) && this.requestSync == others.requestSync;
            }

            return false;

        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // counters is dereferenced here and in equals, so it must be non-null. The hash is 31
        // times the counters hash plus Boolean.hashCode(requestSync), which is 1231 for true and
        // 1237 for false.
        int result = this.counters.hashCode();
        return 31 * result + Boolean.hashCode(this.requestSync);
    }

    @Override
    public final String toString() {
        return "LearningCheckpointReceipt(counters=" + this.counters + ", requestSync=" + this.requestSync + ')';
    }
}
