package app.learning2;

import java.util.Objects;

/** The efficiency part of a student report: answers, accuracy, pace and the split of learning time. */
public final class EfficiencySummary {
    public final int attempts;
    public final int correct;
    public final double accuracy;
    public final int distinctWords;
    public final int elapsedSeconds;
    public final double wordsPerMinute;
    public final int averageResponseMs;
    public final LearningDurationSummary duration;
    /** The learning time the duration split records: its verified-online, device-reported, legacy and other seconds. */
    public final int recordedSeconds;
    /** The time spent answering, the report's elapsed seconds. */
    public final int activeSeconds;

    public EfficiencySummary(int attempts, int correct, double accuracy, int distinctWords, int elapsedSeconds, double wordsPerMinute,
            int averageResponseMs, LearningDurationSummary duration) {
        this.attempts = attempts;
        this.correct = correct;
        this.accuracy = accuracy;
        this.distinctWords = distinctWords;
        this.elapsedSeconds = elapsedSeconds;
        this.wordsPerMinute = wordsPerMinute;
        this.averageResponseMs = averageResponseMs;
        this.duration = duration;
        this.recordedSeconds = duration.verifiedOnlineSeconds + duration.deviceReportedSeconds + duration.legacyUnclassifiedSeconds
                + duration.otherRecordedSeconds;
        this.activeSeconds = elapsedSeconds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EfficiencySummary)) {
            return false;
        }
        EfficiencySummary other = (EfficiencySummary) obj;
        return attempts == other.attempts && correct == other.correct && Double.compare(accuracy, other.accuracy) == 0
                && distinctWords == other.distinctWords && elapsedSeconds == other.elapsedSeconds
                && Double.compare(wordsPerMinute, other.wordsPerMinute) == 0 && averageResponseMs == other.averageResponseMs
                && Objects.equals(duration, other.duration);
    }

    @Override
    public int hashCode() {
        return Objects.hash(attempts, correct, accuracy, distinctWords, elapsedSeconds, wordsPerMinute, averageResponseMs, duration);
    }

    @Override
    public String toString() {
        return "EfficiencySummary(attempts=" + attempts + ", correct=" + correct + ", accuracy=" + accuracy + ", distinctWords=" + distinctWords
                + ", elapsedSeconds=" + elapsedSeconds + ", wordsPerMinute=" + wordsPerMinute + ", averageResponseMs=" + averageResponseMs
                + ", duration=" + duration + ")";
    }
}
