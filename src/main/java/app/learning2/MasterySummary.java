/*
 * Immutable tally of word mastery: mastered, familiar, weak and unknown counts, a total, a
 * masteryRate double, and introduced, reinforcing and unseen counts. Values are stored as given,
 * with no range or sum check. equals, hashCode and toString cover all nine fields in declaration
 * order.
 */
package app.learning2;

import a2.Strings;
import app.practice.AppUtils;

public final class MasterySummary {
    public final int mastered;
    public final int familiar;
    public final int weak;
    public final int unknown;
    public final int total;
    public final double masteryRate;
    public final int introduced;
    public final int reinforcing;
    public final int unseen;

    public MasterySummary(int mastered, int familiar, int weak, int unknown, int total, double masteryRate, int introduced, int reinforcing, int unseen) {
        this.mastered = mastered;
        this.familiar = familiar;
        this.weak = weak;
        this.unknown = unknown;
        this.total = total;
        this.masteryRate = masteryRate;
        this.introduced = introduced;
        this.reinforcing = reinforcing;
        this.unseen = unseen;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MasterySummary)) {
            return false;
        }
        MasterySummary masterySummary = (MasterySummary) obj;
        // masteryRate is compared with Double.compare, so NaN equals NaN and 0.0 differs from
        // -0.0, unlike with ==.
        return this.mastered == masterySummary.mastered && this.familiar == masterySummary.familiar && this.weak == masterySummary.weak && this.unknown == masterySummary.unknown && this.total == masterySummary.total && Double.compare(this.masteryRate, masterySummary.masteryRate) == 0 && this.introduced == masterySummary.introduced && this.reinforcing == masterySummary.reinforcing && this.unseen == masterySummary.unseen;
    }

    public int hashCode() {
        // Folds the fields from mastered to reinforcing in declaration order, with the double
        // going through its own helper. Integer.hashCode(unseen) is added last with no multiply.
        // No field can be null, so there are no null checks.
        return Integer.hashCode(this.unseen) + Strings.combineHashInt(this.reinforcing, Strings.combineHashInt(this.introduced, AppUtils.combineHashDouble(this.masteryRate, Strings.combineHashInt(this.total, Strings.combineHashInt(this.unknown, Strings.combineHashInt(this.weak, Strings.combineHashInt(this.familiar, Integer.hashCode(this.mastered) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        // The start helper writes the class label with mastered and familiar, and appendTwoPairs
        // adds weak and unknown. This leaves the builder right after the ", total=" label.
        StringBuilder builder = Strings.startIntBuilder(this.mastered, this.familiar, "MasterySummary(mastered=", ", familiar=", ", weak=");
        AppUtils.appendTwoPairs(builder, this.weak, ", unknown=", this.unknown, ", total=");
        builder.append(this.total);
        builder.append(", masteryRate=");
        builder.append(this.masteryRate);
        builder.append(", introduced=");
        builder.append(this.introduced);
        builder.append(", reinforcing=");
        builder.append(this.reinforcing);
        builder.append(", unseen=");
        builder.append(this.unseen);
        builder.append(")");
        return builder.toString();
    }
}
