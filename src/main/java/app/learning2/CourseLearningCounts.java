/*
 * Immutable pair of learned and authorized counts, equal when both ints match.
 */
package app.learning2;

import a2.Strings;

public final class CourseLearningCounts {

    public final int learned;

    public final int authorized;

    public CourseLearningCounts(int learned, int authorized) {
        this.learned = learned;
        this.authorized = authorized;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseLearningCounts)) {
            return false;
        }
        CourseLearningCounts courseLearningCounts = (CourseLearningCounts) obj;
        if (this.learned != courseLearningCounts.learned) {
            return false;
        }
        return this.authorized == courseLearningCounts.authorized;
    }

    public final int hashCode() {
        // Standard 31-based fold: learned=2, authorized=5 gives 2*31+5 = 67, while swapping the
        // values gives 5*31+2 = 157, so order matters.
        return Integer.hashCode(this.authorized) + (Integer.hashCode(this.learned) * 31);
    }

    public final String toString() {
        // The output layout comes from Strings.formatPair with the given prefix, separator and
        // suffix.
        return Strings.formatPair(this.learned, this.authorized, "CourseLearningCounts(learned=", ", authorized=", ")");
    }
}
