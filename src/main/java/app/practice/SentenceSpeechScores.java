/*
 * Immutable group of four speech scores (suggested, accuracy, fluency and completion) with value
 * equality, hashing and a text form.
 */
package app.practice;

public final class SentenceSpeechScores {
    public final double suggested;
    public final double accuracy;
    public final double fluency;
    public final double completion;

    public SentenceSpeechScores(double suggested, double accuracy, double fluency, double completion) {
        this.suggested = suggested;
        this.accuracy = accuracy;
        this.fluency = fluency;
        this.completion = completion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentenceSpeechScores)) {
            return false;
        }
        SentenceSpeechScores sentenceSpeechScores = (SentenceSpeechScores) obj;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode and keeps equals consistent with hashCode.
        if (Double.compare(this.suggested, sentenceSpeechScores.suggested) != 0) {
            return false;
        }
        if (Double.compare(this.accuracy, sentenceSpeechScores.accuracy) != 0) {
            return false;
        }
        if (Double.compare(this.fluency, sentenceSpeechScores.fluency) != 0) {
            return false;
        }
        if (Double.compare(this.completion, sentenceSpeechScores.completion) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from suggested's hash times 31, folds in accuracy and then fluency with
        // multiplier 31, and adds completion's hash last.
        return Double.hashCode(this.completion) + AppUtils.combineHashDouble(this.fluency, AppUtils.combineHashDouble(this.accuracy, Double.hashCode(this.suggested) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Each score uses Java's default double formatting, so 0.5 prints as 0.5 and 80 prints as
        // 80.0.
        return "SentenceSpeechScores(suggested=" + this.suggested + ", accuracy=" + this.accuracy + ", fluency=" + this.fluency + ", completion=" + this.completion + ")";
    }
}
