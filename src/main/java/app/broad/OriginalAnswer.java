/*
 * Records one answer: event, item and version ids, the flemma and band it belongs to, the chosen
 * option id, an ordinal and the elapsed time in milliseconds. Equality requires all eight fields
 * to match. toString prints them as name=value pairs in constructor order.
 */
package app.broad;

import a2.Strings;

public final class OriginalAnswer {
    public final String eventId;
    public final String itemId;
    public final String itemVersion;
    public final String flemmaId;
    public final String bandId;
    public final String optionId;
    public final int ordinal;
    public final long elapsedMillis;

    public OriginalAnswer(String eventId, String itemId, String itemVersion, String flemmaId, String bandId, String optionId, int ordinal, long elapsedMillis) {
        this.eventId = eventId;
        this.itemId = itemId;
        this.itemVersion = itemVersion;
        this.flemmaId = flemmaId;
        this.bandId = bandId;
        this.optionId = optionId;
        this.ordinal = ordinal;
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OriginalAnswer)) {
            return false;
        }
        OriginalAnswer originalAnswer = (OriginalAnswer) obj;
        return this.eventId.equals(originalAnswer.eventId) && this.itemId.equals(originalAnswer.itemId) && this.itemVersion.equals(originalAnswer.itemVersion) && this.flemmaId.equals(originalAnswer.flemmaId) && this.bandId.equals(originalAnswer.bandId) && this.optionId.equals(originalAnswer.optionId) && this.ordinal == originalAnswer.ordinal && this.elapsedMillis == originalAnswer.elapsedMillis;
    }

    @Override
    public final int hashCode() {
        // Folds the six strings from eventId through optionId, then ordinal, and adds
        // Long.hashCode(elapsedMillis) last without a multiply. Long.hashCode XORs the upper and
        // lower 32 bits, so for elapsedMillis 1500 it contributes 1500.
        return Long.hashCode(this.elapsedMillis) + Strings.combineHashInt(this.ordinal, Strings.combineHash(Strings.combineHash(Strings.combineHash(Strings.combineHash(Strings.combineHash(this.eventId.hashCode() * 31, 31, this.itemId), 31, this.itemVersion), 31, this.flemmaId), 31, this.bandId), 31, this.optionId), 31);
    }

    @Override
    public final String toString() {
        // Values and labels are passed alternately, so the text runs eventId through bandId and
        // optionId before the two numbers are appended directly.
        StringBuilder s = Strings.startBuilder("OriginalAnswer(eventId=", this.eventId, ", itemId=", this.itemId, ", itemVersion=");
        Strings.appendFour(s, this.itemVersion, ", flemmaId=", this.flemmaId, ", bandId=");
        Strings.appendFour(s, this.bandId, ", optionId=", this.optionId, ", ordinal=");
        s.append(this.ordinal);
        s.append(", elapsedMillis=");
        s.append(this.elapsedMillis);
        s.append(")");
        return s.toString();
    }
}
