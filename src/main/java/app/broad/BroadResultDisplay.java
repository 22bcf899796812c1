/*
 * Carries what a result screen shows: a ReadinessState, optional numeric results and a range,
 * start and consumed times, a stop value, a notice and a list of explanations. Every instance
 * stamps the same policy version string, so two displays differ only in the other ten fields. The
 * two-argument constructor builds a display that has only a state and a notice, with every result
 * field null.
 */
package app.broad;

import a2.Strings;
import f6.r_2;
import java.util.List;
import u6.j_2;
import z6.f_2;

public final class BroadResultDisplay {
    public final ReadinessState state;
    public final String policyVersion;
    /**
     * Nullable like the other boxed fields. hashCode counts a null as 0, and equals compares it
     * through j_2.a.
     */
    public final Integer reference;
    public final f_2 range;
    public final Long startedMillis;
    public final Long consumedMillis;
    public final Integer observed;
    public final Integer effective;
    public final RoundState stop;
    public final String notice;
    public final List explanations;

    public BroadResultDisplay(ReadinessState state, Integer reference, f_2 range, Long startedMillis, Long consumedMillis, Integer observed, Integer effective, RoundState stop, String notice, List explanations) {
        this.state = state;
        // Set here rather than taken as an argument, so it cannot vary between instances.
        this.policyVersion = "broad2-controlled-display-v1";
        this.reference = reference;
        this.range = range;
        this.startedMillis = startedMillis;
        this.consumedMillis = consumedMillis;
        this.observed = observed;
        this.effective = effective;
        this.stop = stop;
        this.notice = notice;
        this.explanations = explanations;
    }

    public BroadResultDisplay(ReadinessState state, String notice) {
        // explanations gets r_2.d, not null. hashCode calls explanations.hashCode() directly, so a
        // null list there would throw.
        this(state, null, null, null, null, null, null, null, notice, r_2.d);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BroadResultDisplay)) {
            return false;
        }
        BroadResultDisplay other = (BroadResultDisplay) obj;
        // state and stop compare by identity, and every other field goes through j_2.a.
        return this.state == other.state && j_2.a(this.policyVersion, other.policyVersion) && j_2.a(this.reference, other.reference) && j_2.a(this.range, other.range) && j_2.a(this.startedMillis, other.startedMillis) && j_2.a(this.consumedMillis, other.consumedMillis) && j_2.a(this.observed, other.observed) && j_2.a(this.effective, other.effective) && this.stop == other.stop && j_2.a(this.notice, other.notice) && j_2.a(this.explanations, other.explanations);
    }

    @Override
    public int hashCode() {
        // Starts from state's hash, so state must be non-null, then folds in policyVersion.
        int hash = Strings.combineHashString(this.state.hashCode() * 31, 31, this.policyVersion);
        Integer reference = this.reference;
        int hash2 = (hash + (reference == null ? 0 : reference.hashCode())) * 31;
        f_2 range = this.range;
        int hash3 = (hash2 + (range == null ? 0 : range.hashCode())) * 31;
        Long startedMillis = this.startedMillis;
        int hash4 = (hash3 + (startedMillis == null ? 0 : startedMillis.hashCode())) * 31;
        Long consumedMillis = this.consumedMillis;
        int hash5 = (hash4 + (consumedMillis == null ? 0 : consumedMillis.hashCode())) * 31;
        Integer observed = this.observed;
        int hash6 = (hash5 + (observed == null ? 0 : observed.hashCode())) * 31;
        Integer effective = this.effective;
        int hash7 = (hash6 + (effective == null ? 0 : effective.hashCode())) * 31;
        RoundState stop = this.stop;
        // stop and each boxed field add 0 when null. notice is folded by the helper, and
        // explanations' hash is added last without a further multiply.
        return Strings.combineHashString((hash7 + (stop != null ? stop.hashCode() : 0)) * 31, 31, this.notice) + this.explanations.hashCode();
    }

    @Override
    public String toString() {
        return "BroadResultDisplay(state=" + this.state + ", policyVersion=" + this.policyVersion + ", reference=" + this.reference + ", range=" + this.range + ", startedMillis=" + this.startedMillis + ", consumedMillis=" + this.consumedMillis + ", observed=" + this.observed + ", effective=" + this.effective + ", stop=" + this.stop + ", notice=" + this.notice + ", explanations=" + this.explanations + ")";
    }
}
