/*
 * Value object holding report figures: counts of attempts, correct answers, distinct words,
 * elapsed seconds and learned courses, two decimal ratios, and a duration summary. equals,
 * hashCode and toString each walk all eight fields in declaration order, so a new field has to be
 * added to all three.
 */
package app.learning2;

import a2.Strings;
import app.practice.AppUtils;
import util.Equality;

public final class ReportComparisonMetrics
{
    public final int attempts;
    public final int correct;
    public final double accuracy;
    public final int distinctWords;
    public final int elapsedSeconds;
    public final int learnedCourses;
    public final double progressPercent;
    public final LearningDurationSummary duration;
    
    public ReportComparisonMetrics() {
        // All-zero metrics, with a duration summary constructed from (0, 31).
        this(0.0, 0.0, 0, 0, 0, 0, 0, new LearningDurationSummary(0, 31));
    }
    
    /**
     * The two doubles come first, ahead of the five ints and the summary, unlike the field order,
     * so positional callers must follow this signature rather than the field list.
     */
    public ReportComparisonMetrics(final double accuracy, final double progressPercent, final int attempts, final int correct, final int distinctWords, final int elapsedSeconds, final int learnedCourses, final LearningDurationSummary duration) {
        this.attempts = attempts;
        this.correct = correct;
        this.accuracy = accuracy;
        this.distinctWords = distinctWords;
        this.elapsedSeconds = elapsedSeconds;
        this.learnedCourses = learnedCourses;
        this.progressPercent = progressPercent;
        this.duration = duration;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // b starts true and is cleared at the first field that differs; the remaining fields are
        // then skipped.
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReportComparisonMetrics)) {
            return false;
        }
        final ReportComparisonMetrics reportComparisonMetrics = (ReportComparisonMetrics)o;
        if (this.attempts != reportComparisonMetrics.attempts) {
            b = false;
        }
        else if (this.correct != reportComparisonMetrics.correct) {
            b = false;
        }
        else if (Double.compare(this.accuracy, reportComparisonMetrics.accuracy) != 0) {
            b = false;
        }
        else if (this.distinctWords != reportComparisonMetrics.distinctWords) {
            b = false;
        }
        else if (this.elapsedSeconds != reportComparisonMetrics.elapsedSeconds) {
            b = false;
        }
        else if (this.learnedCourses != reportComparisonMetrics.learnedCourses) {
            b = false;
        }
        else if (Double.compare(this.progressPercent, reportComparisonMetrics.progressPercent) != 0) {
            b = false;
        }
        else if (!Equality.areEqual(this.duration, reportComparisonMetrics.duration)) {
            b = false;
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        // Folds the fields in equals order with multiplier 31 and adds duration last; duration
        // must be non-null because its hashCode is called directly.
        return this.duration.hashCode() + AppUtils.combineHashDouble(this.progressPercent, Strings.combineHashInt(this.learnedCourses, Strings.combineHashInt(this.elapsedSeconds, Strings.combineHashInt(this.distinctWords, AppUtils.combineHashDouble(this.accuracy, Strings.combineHashInt(this.correct, Integer.hashCode(this.attempts) * 31, 31), 31), 31), 31), 31), 31);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ReportComparisonMetrics(attempts=");
        sb.append(this.attempts);
        sb.append(", correct=");
        sb.append(this.correct);
        sb.append(", accuracy=");
        sb.append(this.accuracy);
        sb.append(", distinctWords=");
        sb.append(this.distinctWords);
        sb.append(", elapsedSeconds=");
        sb.append(this.elapsedSeconds);
        sb.append(", learnedCourses=");
        sb.append(this.learnedCourses);
        sb.append(", progressPercent=");
        sb.append(this.progressPercent);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(")");
        return sb.toString();
    }
}
