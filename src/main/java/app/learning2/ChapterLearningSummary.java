/*
 * Immutable per-chapter learning summary: word counts by stage, mastery rate, attempts and
 * accuracy, session count, elapsed seconds, identifiers and a nested LearningDurationSummary.
 * equals, hashCode and toString cover all nineteen fields in declaration order. course, chapter,
 * unit, lesson and duration are dereferenced directly, so they must be non-null. lastActivity,
 * courseId and chapterId may be null.
 */
package app.learning2;

import a2.Strings;
import app.practice.AppUtils;
import util.Equality;

public final class ChapterLearningSummary {
    public final String course;
    public final String chapter;
    public final int trackedWords;
    public final int masteredWords;
    public final double masteryRate;
    public final int attempts;
    public final double accuracy;
    public final String lastActivity;
    public final String courseId;
    public final String chapterId;
    public final String unit;
    public final String lesson;
    public final int introducedWords;
    public final int reinforcingWords;
    public final int familiarWords;
    public final int dueReviewWords;
    public final int sessionCount;
    public final int elapsedSeconds;
    /**
     * Per-source split of the studied time, compared and hashed through its own equals and
     * hashCode.
     */
    public final LearningDurationSummary duration;

    /**
     * Copies every argument as is, with no null checks, no clamping and no consistency check
     * between counts, such as masteredWords against trackedWords. masteryRate and accuracy are
     * likewise not derived from the counts.
     */
    public ChapterLearningSummary(String course, String chapter, int trackedWords, int masteredWords, double masteryRate, int attempts, double accuracy, String lastActivity, String courseId, String chapterId, String unit, String lesson, int introducedWords, int reinforcingWords, int familiarWords, int dueReviewWords, int sessionCount, int elapsedSeconds, LearningDurationSummary duration) {
        this.course = course;
        this.chapter = chapter;
        this.trackedWords = trackedWords;
        this.masteredWords = masteredWords;
        this.masteryRate = masteryRate;
        this.attempts = attempts;
        this.accuracy = accuracy;
        this.lastActivity = lastActivity;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.unit = unit;
        this.lesson = lesson;
        this.introducedWords = introducedWords;
        this.reinforcingWords = reinforcingWords;
        this.familiarWords = familiarWords;
        this.dueReviewWords = dueReviewWords;
        this.sessionCount = sessionCount;
        this.elapsedSeconds = elapsedSeconds;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChapterLearningSummary) {
                ChapterLearningSummary chapterLearningSummary = (ChapterLearningSummary) obj;
                // Doubles compare with Double.compare rather than ==, so two NaN accuracies count
                // as equal while 0.0 and -0.0 count as different.
                if (this.course.equals(chapterLearningSummary.course) && this.chapter.equals(chapterLearningSummary.chapter) && this.trackedWords == chapterLearningSummary.trackedWords && this.masteredWords == chapterLearningSummary.masteredWords && Double.compare(this.masteryRate, chapterLearningSummary.masteryRate) == 0 && this.attempts == chapterLearningSummary.attempts && Double.compare(this.accuracy, chapterLearningSummary.accuracy) == 0 && Equality.areEqual(this.lastActivity, chapterLearningSummary.lastActivity) && Equality.areEqual(this.courseId, chapterLearningSummary.courseId) && Equality.areEqual(this.chapterId, chapterLearningSummary.chapterId) && this.unit.equals(chapterLearningSummary.unit) && this.lesson.equals(chapterLearningSummary.lesson) && this.introducedWords == chapterLearningSummary.introducedWords && this.reinforcingWords == chapterLearningSummary.reinforcingWords && this.familiarWords == chapterLearningSummary.familiarWords && this.dueReviewWords == chapterLearningSummary.dueReviewWords && this.sessionCount == chapterLearningSummary.sessionCount && this.elapsedSeconds == chapterLearningSummary.elapsedSeconds && this.duration.equals(chapterLearningSummary.duration)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from course's hash times 31, then folds in each later field in the order that
        // equals checks it.
        int hash = Strings.addStringHash(this.course.hashCode() * 31, 31, this.chapter);
        hash = Strings.addIntHash(this.trackedWords, hash, 31);
        hash = Strings.addIntHash(this.masteredWords, hash, 31);
        hash = AppUtils.addDoubleHash(this.masteryRate, hash, 31);
        hash = Strings.addIntHash(this.attempts, hash, 31);
        hash = AppUtils.addDoubleHash(this.accuracy, hash, 31);
        // The nullable lastActivity, courseId and chapterId each contribute 0 when null before the
        // running hash is multiplied by 31.
        hash = (hash + (this.lastActivity == null ? 0 : this.lastActivity.hashCode())) * 31;
        hash = (hash + (this.courseId == null ? 0 : this.courseId.hashCode())) * 31;
        // chapterId's multiplication by 31 is done inline here, before the helper folds in unit
        // and then lesson.
        hash = Strings.addStringHash(Strings.addStringHash((hash + (this.chapterId != null ? this.chapterId.hashCode() : 0)) * 31, 31, this.unit), 31, this.lesson);
        hash = Strings.addIntHash(this.introducedWords, hash, 31);
        hash = Strings.addIntHash(this.reinforcingWords, hash, 31);
        hash = Strings.addIntHash(this.familiarWords, hash, 31);
        hash = Strings.addIntHash(this.dueReviewWords, hash, 31);
        hash = Strings.addIntHash(this.sessionCount, hash, 31);
        hash = Strings.addIntHash(this.elapsedSeconds, hash, 31);
        // duration's hash is added last without a trailing multiplication.
        return this.duration.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The output follows the field declarations from course through duration, each value
        // preceded by its name.
        StringBuilder sb = new StringBuilder();
        sb.append("ChapterLearningSummary(course=");
        sb.append(this.course);
        sb.append(", chapter=");
        sb.append(this.chapter);
        sb.append(", trackedWords=");
        AppUtils.appendIntFields(sb, this.trackedWords, ", masteredWords=", this.masteredWords, ", masteryRate=");
        sb.append(this.masteryRate);
        sb.append(", attempts=");
        sb.append(this.attempts);
        sb.append(", accuracy=");
        sb.append(this.accuracy);
        sb.append(", lastActivity=");
        Strings.appendFields(sb, this.lastActivity, ", courseId=", this.courseId, ", chapterId=");
        Strings.appendFields(sb, this.chapterId, ", unit=", this.unit, ", lesson=");
        AppUtils.appendStringIntFields(sb, this.lesson, ", introducedWords=", this.introducedWords, ", reinforcingWords=");
        AppUtils.appendIntFields(sb, this.reinforcingWords, ", familiarWords=", this.familiarWords, ", dueReviewWords=");
        AppUtils.appendIntFields(sb, this.dueReviewWords, ", sessionCount=", this.sessionCount, ", elapsedSeconds=");
        sb.append(this.elapsedSeconds);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(")");
        return sb.toString();
    }
}
