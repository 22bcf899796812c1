/*
 * Holds a narration record's identity with two flags, confirmed and listened, and judges
 * completeness from them. The constructor rejects listened without confirmed, so in every built
 * instance listened implies confirmed. isComplete reads confirmed for the "briefing" kind and
 * listened for any other kind. equals, hashCode and toString all cover the three fields.
 */
package app.practice;

import kotlin.jvm.internal.Intrinsics;

public final class AssessmentNarrationHistory {
    public final AssessmentNarrationIdentity identity;
    public final boolean confirmed;
    public final boolean listened;

    public AssessmentNarrationHistory(AssessmentNarrationIdentity identity, boolean confirmed, boolean listened) {
        this.identity = identity;
        this.confirmed = confirmed;
        this.listened = listened;
        // The pair listened=true, confirmed=false is refused: o gets the message, and if it
        // returns, throw null raises a NullPointerException, so no such object is built.
        if (listened && !confirmed) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            throw null;
        }
    }

    public final boolean isComplete() {
        // A "briefing" needs only confirmed; other kinds need listened, which the constructor rule
        // makes imply confirmed as well.
        if (identity.kind.equals("briefing")) {
            return confirmed;
        }
        return listened;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AssessmentNarrationHistory)) {
            return false;
        }
        AssessmentNarrationHistory other = (AssessmentNarrationHistory) o;
        if (!Intrinsics.areEqual(identity, other.identity)) {
            return false;
        }
        if (confirmed != other.confirmed) {
            return false;
        }
        return listened == other.listened;
    }

    @Override
    public final int hashCode() {
        int hash = AppUtils.mixHash(identity.hashCode() * 31, 31, confirmed);
        return Boolean.hashCode(listened) + hash;
    }

    @Override
    public final String toString() {
        return y.p_2.a(new StringBuilder("AssessmentNarrationHistory(identity=").append(identity).append(", confirmed=")
                .append(confirmed).append(", listened="), listened, ")");
    }
}
