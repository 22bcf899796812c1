/*
 * Value holder that bundles an assessment, the attempt on it and an optional first question, with
 * equality and hashing over all three.
 */
package app.learning2;

import u6.j_2;

public final class AssessmentStartPayload {
    public final StudentAssessment assessment;
    public final AssessmentAttempt attempt;
    public final AssessmentQuestion firstQuestion;

    /**
     * Nothing is null-checked here, but equals and hashCode call methods on assessment and attempt
     * directly, so both must be non-null; firstQuestion may be null.
     */
    public AssessmentStartPayload(StudentAssessment studentAssessment, AssessmentAttempt assessmentAttempt, AssessmentQuestion assessmentQuestion) {
        this.assessment = studentAssessment;
        this.attempt = assessmentAttempt;
        this.firstQuestion = assessmentQuestion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssessmentStartPayload)) {
            return false;
        }
        AssessmentStartPayload assessmentStartPayload = (AssessmentStartPayload) obj;
        return this.assessment.equals(assessmentStartPayload.assessment) && this.attempt.equals(assessmentStartPayload.attempt) && j_2.a(this.firstQuestion, assessmentStartPayload.firstQuestion);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (assessment * 31 + attempt) * 31 + question, with a null question
        // adding 0; for example, hashes 2, 3 and null give (3 + 62) * 31 + 0 = 2015.
        int iHashCode = (this.attempt.hashCode() + (this.assessment.hashCode() * 31)) * 31;
        AssessmentQuestion assessmentQuestion = this.firstQuestion;
        return iHashCode + (assessmentQuestion == null ? 0 : assessmentQuestion.hashCode());
    }

    @Override
    public final String toString() {
        return "AssessmentStartPayload(assessment=" + this.assessment + ", attempt=" + this.attempt + ", firstQuestion=" + this.firstQuestion + ")";
    }
}
