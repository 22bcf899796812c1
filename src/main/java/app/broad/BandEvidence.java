/*
 * Holds one band's counts as an immutable value: a band id with its population, eligible items,
 * answers and correct answers. Equality and hashing cover all five fields, and toString prints
 * them in declaration order.
 */
package app.broad;

import a2.Strings;
import app.practice.AppUtils;

public final class BandEvidence {
    public final String bandId;
    public final int population;
    public final int eligibleItems;
    public final int answers;
    public final int correct;

    public BandEvidence(String bandId, int population, int eligibleItems, int answers, int correct) {
        this.bandId = bandId;
        this.population = population;
        this.eligibleItems = eligibleItems;
        this.answers = answers;
        this.correct = correct;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BandEvidence)) {
            return false;
        }
        BandEvidence other = (BandEvidence) obj;
        // bandId is dereferenced, so a null bandId on the receiver throws NullPointerException.
        // The four counts compare by value.
        return this.bandId.equals(other.bandId) && this.population == other.population && this.eligibleItems == other.eligibleItems && this.answers == other.answers && this.correct == other.correct;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order equals checks them, starting from bandId's hash times 31
        // and adding correct's hash last, so equal objects give equal hashes.
        return Integer.hashCode(this.correct) + Strings.combineHashInt(this.answers, Strings.combineHashInt(this.eligibleItems, Strings.combineHashInt(this.population, this.bandId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BandEvidence(bandId=");
        sb.append(this.bandId);
        sb.append(", population=");
        sb.append(this.population);
        sb.append(", eligibleItems=");
        // The labels passed here keep the same name=value pattern. The next call supplies the
        // correct count and the closing parenthesis.
        AppUtils.appendTwoPairs(sb, this.eligibleItems, ", answers=", this.answers, ", correct=");
        return AppUtils.appendIntAndString(sb, this.correct, ")");
    }
}
