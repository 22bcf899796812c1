/*
 * Holds a result shown publicly: the number of observed answers, the stop state, the remaining
 * milliseconds, an optional reference number, an optional sampling range and a notice text.
 * equals, hashCode and toString cover all six fields.
 */
package app.broad;

public final class BroadPublicResult {
    public final int observedAnswers;
    public final RoundState stop;
    public final long remainingMillis;
    /**
     * reference may be null, and so may samplingRange; hashCode gives a null field the term 0.
     */
    public final Integer reference;
    public final z6.f_2 samplingRange;
    public final String notice;

    public BroadPublicResult(int observedAnswers, RoundState stop, long remainingMillis, Integer reference, z6.f_2 samplingRange, String notice) {
        super();
        this.observedAnswers = observedAnswers;
        this.stop = stop;
        this.remainingMillis = remainingMillis;
        this.reference = reference;
        this.samplingRange = samplingRange;
        this.notice = notice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BroadPublicResult)) {
            return false;
        } else {
            BroadPublicResult result = (BroadPublicResult) other;
            // The two nullable fields compare through u6.j_2.a, and stop compares by reference.
            return this.observedAnswers == result.observedAnswers
                    && this.stop == result.stop
                    && this.remainingMillis == result.remainingMillis
                    && u6.j_2.a(this.reference, result.reference)
                    && u6.j_2.a(this.samplingRange, result.samplingRange)
                    && this.notice.equals(result.notice);
        }
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain in field order. Example: when reference and samplingRange
        // are both null, their steps add 0 and only multiply the running value by 31.
        int result = Integer.hashCode(this.observedAnswers);
        result = (result * 31 + this.stop.hashCode()) * 31 + Long.hashCode(this.remainingMillis);
        result = (result * 31 + (this.reference == null ? 0 : this.reference.hashCode())) * 31;
        result = result + (this.samplingRange == null ? 0 : this.samplingRange.hashCode());
        return result * 31 + this.notice.hashCode();
    }

    @Override
    public final String toString() {
        return "BroadPublicResult(observedAnswers=" + this.observedAnswers + ", stop=" + this.stop + ", remainingMillis=" + this.remainingMillis + ", reference=" + this.reference + ", samplingRange=" + this.samplingRange + ", notice=" + this.notice + ')';
    }
}
