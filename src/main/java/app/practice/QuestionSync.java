package app.practice;

import app.learning2.LearningAnswerFeedback;
import app.learning2.LearningQuestion;

/**
 * LaunchedEffect of QuestionCard keyed on the question key, the live choice question and the
 * choice feedback: while no feedback is shown, the live question and its key are kept, so that the
 * feedback that follows the answer still shows the question it answers.
 */
public final class QuestionSync implements t6.p_2 {
    public final LearningAnswerFeedback exercise;
    public final LearningQuestion question;
    public final String questionKey;
    public final s0.u0_2 questionState;
    public final s0.u0_2 keyState;
    public final int kind;

    public QuestionSync(LearningAnswerFeedback exercise, LearningQuestion question, String questionKey, s0.u0_2 questionState,
            s0.u0_2 keyState, Object completion, int kind) {
        this.exercise = exercise;
        this.question = question;
        this.questionKey = questionKey;
        this.questionState = questionState;
        this.keyState = keyState;
        this.kind = kind;
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        if (this.exercise == null && this.question != null) {
            this.questionState.setValue(this.question);
            this.keyState.setValue(this.questionKey);
        }
        return e6.l_2.a;
    }
}
