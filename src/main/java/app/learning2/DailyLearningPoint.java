/*
 * Holds the learning figures for one date string with a display label: attempts, correct answers,
 * accuracy, distinct, new and review word counts, elapsed seconds and a duration summary.
 * Equality, hash and string cover all ten fields.
 */
package app.learning2;

import app.practice.AppUtils;
import a2.Strings;

public final class DailyLearningPoint {
    public final int attempts;
    public final double accuracy;
    public final int correct;
    public final int distinctWords;
    public final String date;
    public final String label;
    public final LearningDurationSummary duration;
    public final int elapsedSeconds;
    public final int reviewWords;
    public final int newWords;

    /**
     * Arguments follow the order date, label, attempts, correct, accuracy, distinctWords,
     * elapsedSeconds, newWords, reviewWords, duration, which differs from the field declarations.
     * Accuracy is stored as given and is never derived from correct and attempts here.
     */
    public DailyLearningPoint(String str, String str2, int i, int i2, double d, int i3, int i4, int i5, int i6, LearningDurationSummary learningDurationSummary) {
        this.date = str;
        this.label = str2;
        this.attempts = i;
        this.correct = i2;
        this.accuracy = d;
        this.distinctWords = i3;
        this.elapsedSeconds = i4;
        this.newWords = i5;
        this.reviewWords = i6;
        this.duration = learningDurationSummary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyLearningPoint)) {
            return false;
        }
        DailyLearningPoint dailyLearningPoint = (DailyLearningPoint) obj;
        // Double.compare makes accuracy equality exact in the same way as Double.equals: two NaN
        // values count as equal, while 0.0 and -0.0 do not.
        return this.date.equals(dailyLearningPoint.date) && this.label.equals(dailyLearningPoint.label) && this.attempts == dailyLearningPoint.attempts && this.correct == dailyLearningPoint.correct && Double.compare(this.accuracy, dailyLearningPoint.accuracy) == 0 && this.distinctWords == dailyLearningPoint.distinctWords && this.elapsedSeconds == dailyLearningPoint.elapsedSeconds && this.newWords == dailyLearningPoint.newWords && this.reviewWords == dailyLearningPoint.reviewWords && this.duration.equals(dailyLearningPoint.duration);
    }

    @Override
    public final int hashCode() {
        // date, label and duration are dereferenced, so they must be non-null. duration is added
        // after all the other fields are folded in.
        return this.duration.hashCode() + Strings.b(this.reviewWords, Strings.b(this.newWords, Strings.b(this.elapsedSeconds, Strings.b(this.distinctWords, AppUtils.c(this.accuracy, Strings.b(this.correct, Strings.b(this.attempts, Strings.c(this.date.hashCode() * 31, 31, this.label), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = Strings.s("DailyLearningPoint(date=", this.date, ", label=", this.label, ", attempts=");
        AppUtils.w(sb, this.attempts, ", correct=", this.correct, ", accuracy=");
        sb.append(this.accuracy);
        sb.append(", distinctWords=");
        sb.append(this.distinctWords);
        sb.append(", elapsedSeconds=");
        sb.append(this.elapsedSeconds);
        sb.append(", newWords=");
        sb.append(this.newWords);
        sb.append(", reviewWords=");
        sb.append(this.reviewWords);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(")");
        return sb.toString();
    }
}
