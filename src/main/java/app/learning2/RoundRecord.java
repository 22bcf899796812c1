/*
 * Wraps one DeviceLearningRoundRecord as a Round, and equality and hashing delegate entirely to
 * that record.
 */
package app.learning2;

public final class RoundRecord implements Round {

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Two wrappers are equal exactly when their records are equal. A null record throws here
        // and in hashCode.
        return other instanceof RoundRecord && record.equals(((RoundRecord) other).record);
    }

    @Override
    public final int hashCode() {
        return record.hashCode();
    }

    @Override
    public final String toString() {
        return "Round(record=" + record + ")";
    }

    public RoundRecord(final DeviceLearningRoundRecord record) {
        this.record = record;
    }

    public final DeviceLearningRoundRecord record;

}
