package app.learning2;

import java.util.Objects;

/** An assignment's overall progress as the assignment list reports it. */
public final class AssignmentProgress {
    public final String status;
    public final String statusLabel;
    public final int answeredCount;
    public final int correctCount;
    public final Double accuracy;
    public final Double score;
    public final int elapsedSeconds;
    public final String completedAt;
    public final String gradingLabel;

    public AssignmentProgress(String status, String statusLabel, int answeredCount, int correctCount, Double accuracy, Double score, int elapsedSeconds, String completedAt, String gradingLabel) {
        this.status = status;
        this.statusLabel = statusLabel;
        this.answeredCount = answeredCount;
        this.correctCount = correctCount;
        this.accuracy = accuracy;
        this.score = score;
        this.elapsedSeconds = elapsedSeconds;
        this.completedAt = completedAt;
        this.gradingLabel = gradingLabel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssignmentProgress)) {
            return false;
        }
        AssignmentProgress other = (AssignmentProgress) obj;
        return status.equals(other.status) && statusLabel.equals(other.statusLabel) && answeredCount == other.answeredCount
                && correctCount == other.correctCount && Objects.equals(accuracy, other.accuracy) && Objects.equals(score, other.score)
                && elapsedSeconds == other.elapsedSeconds && Objects.equals(completedAt, other.completedAt) && Objects.equals(gradingLabel, other.gradingLabel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, statusLabel, answeredCount, correctCount, accuracy, score, elapsedSeconds, completedAt, gradingLabel);
    }
}
