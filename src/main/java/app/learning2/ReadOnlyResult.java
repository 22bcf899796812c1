/*
 * Immutable summary of a result: id, title, status, a finalScore that may be null and a
 * totalPoints double. All five fields take part in equals, hashCode and toString.
 */
package app.learning2;

import a2.Strings;
import util.Equality;

public final class ReadOnlyResult {
    public final String id;
    public final String title;
    public final String status;
    /**
     * Boxed so an absent score is null. equals uses Equality.areEqual for it, and hashCode maps
     * null to 0.
     */
    public final Double finalScore;
    public final double totalPoints;

    public ReadOnlyResult(String id, String title, String status, Double finalScore, double totalPoints) {
        this.id = id;
        this.title = title;
        this.status = status;
        this.finalScore = finalScore;
        this.totalPoints = totalPoints;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReadOnlyResult)) {
                return false;
            }
            ReadOnlyResult readOnlyResult = (ReadOnlyResult) obj;
            // id, title and status use their own equals and must be non-null. totalPoints uses
            // Double.compare, so NaN matches NaN.
            if (!this.id.equals(readOnlyResult.id) || !this.title.equals(readOnlyResult.title) || !this.status.equals(readOnlyResult.status) || !Equality.areEqual(this.finalScore, readOnlyResult.finalScore) || Double.compare(this.totalPoints, readOnlyResult.totalPoints) != 0) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int combineHashString = Strings.combineHashString(Strings.combineHashString(this.id.hashCode() * 31, 31, this.title), 31, this.status);
        Double finalScore = this.finalScore;
        // The running value, with finalScore adding 0 when null, is multiplied by 31, then
        // Double.hashCode(totalPoints) is added last.
        return Double.hashCode(this.totalPoints) + ((combineHashString + (finalScore == null ? 0 : finalScore.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder builder = Strings.startBuilder("ReadOnlyResult(id=", this.id, ", title=", this.title, ", status=");
        builder.append(this.status);
        builder.append(", finalScore=");
        builder.append(this.finalScore);
        builder.append(", totalPoints=");
        builder.append(this.totalPoints);
        builder.append(")");
        return builder.toString();
    }
}
