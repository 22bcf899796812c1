/*
 * Immutable record of seven changes: attempts, correct answers, accuracy, distinct words, elapsed
 * seconds, learned courses and progress percent. The values are taken from the constructor's delta
 * arguments. Five fields are ints and two are doubles. equals, hashCode and toString each cover
 * all seven fields.
 */
package app.learning2;

import a2.Strings;
import app.practice.AppUtils;

public final class ReportComparisonChange {

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ReportComparisonChange) {
            ReportComparisonChange reportComparisonChange = (ReportComparisonChange) other;
            if (attempts != reportComparisonChange.attempts) {
                return false;
            }
            if (correct != reportComparisonChange.correct) {
                return false;
            }
            // Doubles go through Double.compare rather than ==. This makes NaN equal to NaN and
            // 0.0 unequal to -0.0, which keeps equals consistent with Double.hashCode.
            if (Double.compare(accuracy, reportComparisonChange.accuracy) != 0) {
                return false;
            }
            if (distinctWords != reportComparisonChange.distinctWords) {
                return false;
            }
            if (elapsedSeconds != reportComparisonChange.elapsedSeconds) {
                return false;
            }
            if (learnedCourses != reportComparisonChange.learnedCourses) {
                return false;
            }
            if (Double.compare(progressPercent, reportComparisonChange.progressPercent) != 0) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Follows the equals order. attempts is seeded times 31, correct and accuracy come next
        // (accuracy via combineHashDouble), then the remaining ints, and progressPercent is added
        // last without a multiplier.
        return Double.hashCode(progressPercent) + Strings.combineHash(this.learnedCourses, Strings.combineHash(this.elapsedSeconds, Strings.combineHash(this.distinctWords, AppUtils.combineHashDouble(accuracy, Strings.combineHash(this.correct, Integer.hashCode(attempts) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ReportComparisonChange(attempts=");
        builder.append(attempts);
        builder.append(", correct=");
        builder.append(correct);
        builder.append(", accuracy=");
        builder.append(accuracy);
        builder.append(", distinctWords=");
        builder.append(distinctWords);
        builder.append(", elapsedSeconds=");
        builder.append(elapsedSeconds);
        builder.append(", learnedCourses=");
        builder.append(learnedCourses);
        builder.append(", progressPercent=");
        builder.append(progressPercent);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Values are stored exactly as given. Nothing checks their sign or range, so negative changes
     * are kept as they are.
     */
    public ReportComparisonChange(final int attemptsDelta, final int correctDelta, final double accuracyDelta, final int distinctWordsDelta,
                                  final int elapsedSecondsDelta, final int learnedCoursesDelta, final double progressPercentDelta) {
        this.attempts = attemptsDelta;
        this.correct = correctDelta;
        this.accuracy = accuracyDelta;
        this.distinctWords = distinctWordsDelta;
        this.elapsedSeconds = elapsedSecondsDelta;
        this.learnedCourses = learnedCoursesDelta;
        this.progressPercent = progressPercentDelta;
    }

    public final int attempts;
    public final int correct;
    public final int learnedCourses;
    public final int distinctWords;
    public final int elapsedSeconds;
    public final double accuracy;
    public final double progressPercent;

}
