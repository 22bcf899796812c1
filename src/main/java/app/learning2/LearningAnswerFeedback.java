/*
 * Immutable record of how one learning question was answered: the question type and question,
 * whether the answer was right, what was submitted and expected, whether time ran out, and the
 * word asked about. Only questionType is required, and every other reference field may be null.
 * equals, hashCode and toString each cover all seven fields.
 */
package app.learning2;

import app.practice.AppUtils;

public final class LearningAnswerFeedback {
    public final String questionType;
    public final LearningQuestion question;
    public final boolean isCorrect;
    public final String submittedAnswer;
    public final String correctAnswer;
    public final boolean timedOut;
    public final QuestionItem word;

    public LearningAnswerFeedback(String questionType, LearningQuestion question, boolean isCorrect, String submittedAnswer, String correctAnswer, boolean timedOut, QuestionItem word) {
        // getClass throws NullPointerException on a null questionType; hashCode relies on this
        // when it calls questionType.hashCode() directly.
        questionType.getClass();
        this.questionType = questionType;
        this.question = question;
        this.isCorrect = isCorrect;
        this.submittedAnswer = submittedAnswer;
        this.correctAnswer = correctAnswer;
        this.timedOut = timedOut;
        this.word = word;
    }

    public final String getQuestionType() {
        return this.questionType;
    }

    public final String getSubmittedAnswer() {
        return this.submittedAnswer;
    }

    public final boolean isTimedOut() {
        return this.timedOut;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LearningAnswerFeedback)) {
            return false;
        }
        LearningAnswerFeedback learningAnswerFeedback = (LearningAnswerFeedback) obj;
        // One condition checks the seven fields in declaration order. The two booleans are
        // compared directly and the rest go through u6.j_2.a; any failed check returns false.
        if (!u6.j_2.a(this.questionType, learningAnswerFeedback.questionType) || !u6.j_2.a(this.question, learningAnswerFeedback.question) || this.isCorrect != learningAnswerFeedback.isCorrect || !u6.j_2.a(this.submittedAnswer, learningAnswerFeedback.submittedAnswer) || !u6.j_2.a(this.correctAnswer, learningAnswerFeedback.correctAnswer) || this.timedOut != learningAnswerFeedback.timedOut || !u6.j_2.a(this.word, learningAnswerFeedback.word)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each nullable reference field adds 0 when null, and the two booleans go through
        // AppUtils.hashBoolean with 31. The running value is multiplied by 31 before each next
        // field, and word is added last without a multiplier.
        int typeHash = this.questionType.hashCode() * 31;
        LearningQuestion learningQuestion = this.question;
        int withCorrect = AppUtils.hashBoolean((typeHash + (learningQuestion == null ? 0 : learningQuestion.hashCode())) * 31, 31, this.isCorrect);
        String submitted = this.submittedAnswer;
        int withSubmitted = (withCorrect + (submitted == null ? 0 : submitted.hashCode())) * 31;
        String correct = this.correctAnswer;
        int withTimedOut = AppUtils.hashBoolean((withSubmitted + (correct == null ? 0 : correct.hashCode())) * 31, 31, this.timedOut);
        QuestionItem questionItem = this.word;
        return withTimedOut + (questionItem != null ? questionItem.hashCode() : 0);
    }

    public String toString() {
        String type = this.questionType;
        LearningQuestion learningQuestion = this.question;
        boolean correct = this.isCorrect;
        String submitted = this.submittedAnswer;
        String expected = this.correctAnswer;
        boolean expired = this.timedOut;
        QuestionItem questionItem = this.word;
        // StringBuilder.append prints null references as "null", so a feedback without a question
        // or word still renders.
        StringBuilder sb = new StringBuilder();
        sb.append("LearningAnswerFeedback(questionType=");
        sb.append(type);
        sb.append(", question=");
        sb.append(learningQuestion);
        sb.append(", isCorrect=");
        sb.append(correct);
        sb.append(", submittedAnswer=");
        sb.append(submitted);
        sb.append(", correctAnswer=");
        sb.append(expected);
        sb.append(", timedOut=");
        sb.append(expired);
        sb.append(", word=");
        sb.append(questionItem);
        sb.append(")");
        return sb.toString();
    }
}
