package app.learning2;

/** The assessment a retry is asked for (LearningActionContinuation kind 16 picks its one open entry). */
public final class AssessmentState {
    public final String assessmentId;

    public AssessmentState(String assessmentId) {
        this.assessmentId = assessmentId;
    }
}
