/*
 * Immutable value holding the grading outcome of one answer: whether it was correct, the correct
 * answer text, an explanation and the keys of the correct options. Equality, hashing and text form
 * all cover the same four fields in declaration order, and hashing counts each null reference
 * field as 0.
 */
package app.learning2;

import java.util.ArrayList;
import java.util.List;
import util.Equality;

public final class AssessmentFeedback {
    public final boolean isCorrect;
    public final String correctAnswer;
    public final String explanation;
    /**
     * Compared with List.equals, so the same keys in a different order make two feedbacks unequal.
     */
    public final List correctOptionKeys;

    public AssessmentFeedback(boolean isCorrect, String correctAnswer, String explanation, List correctOptionKeys) {
        this.isCorrect = isCorrect;
        this.correctAnswer = correctAnswer;
        this.explanation = explanation;
        this.correctOptionKeys = correctOptionKeys;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssessmentFeedback)) {
            return false;
        }
        AssessmentFeedback assessmentFeedback = (AssessmentFeedback) obj;
        if (this.isCorrect != assessmentFeedback.isCorrect) {
            return false;
        }
        if (!Equality.areEqual(this.correctAnswer, assessmentFeedback.correctAnswer)) {
            return false;
        }
        if (!Equality.areEqual(this.explanation, assessmentFeedback.explanation)) {
            return false;
        }
        if (!Equality.areEqual(this.correctOptionKeys, assessmentFeedback.correctOptionKeys)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain. With isCorrect true and every other field null, the hash
        // starts at 1231*31=38161, becomes 1182991 after correctAnswer and 36672721 after
        // explanation, and the final null list adds 0.
        int hash = Boolean.hashCode(this.isCorrect) * 31;
        String value = this.correctAnswer;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        value = this.explanation;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
        List list = this.correctOptionKeys;
        return hash + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AssessmentFeedback(isCorrect=" + this.isCorrect + ", correctAnswer=" + this.correctAnswer + ", explanation=" + this.explanation + ", correctOptionKeys=" + this.correctOptionKeys + ")";
    }
}
