/*
 * Immutable outcome of one local learning batch: the plan id, the server cursor, a state string
 * and three lists of acknowledged, rejected and deferred entries. Equality, hashing and the text
 * form cover all six fields in the same order.
 */
package app.learning2;

import java.util.List;

import u6.Intrinsics;

/** Result of a local learning batch with acknowledged, rejected and deferred entries. */
public final class LocalLearningBatchResult {
    public final String planId;
    public final int serverCursor;
    public final String state;
    public final List acknowledgements;
    public final List rejected;
    public final List deferred;

    public LocalLearningBatchResult(String planId, int serverCursor, String state, List acknowledgements, List rejected, List deferred) {
        // The three lists are null-checked before any field is set; planId and state are not
        // checked here, but equals and hashCode dereference them directly.
        acknowledgements.getClass();
        rejected.getClass();
        deferred.getClass();
        this.planId = planId;
        this.serverCursor = serverCursor;
        this.state = state;
        // The lists are stored as passed, without a copy, so later changes made through the
        // caller's references show up in this result, including in its equality and hash.
        this.acknowledgements = acknowledgements;
        this.rejected = rejected;
        this.deferred = deferred;
    }

    public String getPlanId() { return planId; }

    public String getState() { return state; }

    @Override
    public boolean equals(Object value) {
        if (this == value) return true;
        if (!(value instanceof LocalLearningBatchResult)) return false;
        LocalLearningBatchResult other = (LocalLearningBatchResult) value;
        return planId.equals(other.planId) && serverCursor == other.serverCursor
                && state.equals(other.state) && Intrinsics.areEqual(acknowledgements, other.acknowledgements)
                && Intrinsics.areEqual(rejected, other.rejected) && Intrinsics.areEqual(deferred, other.deferred);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain in field order; the list hashes depend on their elements,
        // so equal contents give equal hashes.
        int result = planId.hashCode();
        result = 31 * result + serverCursor;
        result = 31 * result + state.hashCode();
        result = 31 * result + acknowledgements.hashCode();
        result = 31 * result + rejected.hashCode();
        return 31 * result + deferred.hashCode();
    }

    @Override
    public String toString() {
        return "LocalLearningBatchResult(planId=" + planId + ", serverCursor=" + serverCursor
                + ", state=" + state + ", acknowledgements=" + acknowledgements
                + ", rejected=" + rejected + ", deferred=" + deferred + ")";
    }
}
