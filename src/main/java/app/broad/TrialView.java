/*
 * Snapshot of one trial for display. It holds the attempt id, the current public card, the
 * observed count, the remaining milliseconds, a stop value and a notice. It is an immutable value,
 * and its toString also prints reference and samplingRange as fixed null text.
 */
package app.broad;

import a2.Strings;
import app.practice.AppUtils;
import u6.j_2;

public final class TrialView {
    public final String attemptId;
    /**
     * May be null, and hashCode uses 0 for a null card.
     */
    public final BroadPublicCard card;
    public final int observed;
    public final long remainingMillis;
    public final RoundState stop;
    public final String notice;

    public TrialView(String attemptId, BroadPublicCard card, int observed, long remainingMillis, RoundState stop, String notice) {
        this.attemptId = attemptId;
        this.card = card;
        this.observed = observed;
        this.remainingMillis = remainingMillis;
        this.stop = stop;
        this.notice = notice;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrialView)) {
            return false;
        }
        TrialView other = (TrialView) obj;
        // notice is compared with equals on the receiver and must be non-null. stop compares by
        // identity.
        return j_2.a(this.attemptId, other.attemptId) && j_2.a(this.card, other.card) && this.observed == other.observed && this.remainingMillis == other.remainingMillis && this.stop == other.stop && this.notice.equals(other.notice);
    }

    @Override
    public int hashCode() {
        int hash = this.attemptId.hashCode() * 31;
        BroadPublicCard card = this.card;
        // The two always-null trailing properties fold into the 961 multiplier.
        return Strings.combineHashString((this.stop.hashCode() + AppUtils.combineHashLong(Strings.combineHashInt(this.observed, (hash + (card == null ? 0 : card.hashCode())) * 31, 31), 31, this.remainingMillis)) * 31, 961, this.notice);
    }

    @Override
    public String toString() {
        // The class has no fields behind reference and samplingRange, so the text prints them as
        // literal nulls.
        return "TrialView(attemptId=" + this.attemptId + ", card=" + this.card + ", observed=" + this.observed + ", remainingMillis=" + this.remainingMillis + ", stop=" + this.stop + ", notice=" + this.notice + ", reference=null, samplingRange=null)";
    }
}
