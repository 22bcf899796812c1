package app.learning2;

/** The efficiency part of the student report. */
public final class EfficiencySummary {
    public final int attempts;
    public final int correct;
    public final double accuracy;
    public final int distinctWords;
    public final int elapsedSeconds;
    public final double wordsPerMinute;
    public final int averageResponseMs;
    public final LearningDurationSummary duration;

    public EfficiencySummary(int attempts, int correct, double accuracy, int distinctWords, int elapsedSeconds, double wordsPerMinute, int averageResponseMs, LearningDurationSummary duration) {
        this.attempts = attempts;
        this.correct = correct;
        this.accuracy = accuracy;
        this.distinctWords = distinctWords;
        this.elapsedSeconds = elapsedSeconds;
        this.wordsPerMinute = wordsPerMinute;
        this.averageResponseMs = averageResponseMs;
        this.duration = duration;
    }
}
