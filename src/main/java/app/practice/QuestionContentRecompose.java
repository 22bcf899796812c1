package app.practice;

import app.learning2.LearningAnswerFeedback;
import app.learning2.LearningQuestion;

import kotlin.Unit;

/**
 * Calls questionContent again with the arguments captured at construction.
 */
public final class QuestionContentRecompose implements t6.p_2 {
    public final TestPhase phase;
    public final LearningQuestion question;
    public final LearningAnswerFeedback feedback;
    public final String chapterTitle;
    public final String userInput;
    public final boolean isCorrect;
    public final boolean isSubmitted;
    public final String spellingHint;
    public final int attemptsRemaining;
    public final t6.a_2 onInputChange;
    public final t6.l_2 onSubmit;
    public final t6.p_2 onCompleted;
    public final t6.a_2 onOpenAiChat;
    public final t6.a_2 onNext;
    public final boolean isNextEnabled;
    public final i1.o_2 modifier;
    public final int changed;

    public QuestionContentRecompose(TestPhase phase, LearningQuestion question, LearningAnswerFeedback feedback,
            String chapterTitle, String userInput, boolean isCorrect, boolean isSubmitted, String spellingHint,
            int attemptsRemaining, t6.a_2 onInputChange, t6.l_2 onSubmit, t6.p_2 onCompleted,
            t6.a_2 onOpenAiChat, t6.a_2 onNext, boolean isNextEnabled, i1.o_2 modifier, int changed) {
        this.phase = phase;
        this.question = question;
        this.feedback = feedback;
        this.chapterTitle = chapterTitle;
        this.userInput = userInput;
        this.isCorrect = isCorrect;
        this.isSubmitted = isSubmitted;
        this.spellingHint = spellingHint;
        this.attemptsRemaining = attemptsRemaining;
        this.onInputChange = onInputChange;
        this.onSubmit = onSubmit;
        this.onCompleted = onCompleted;
        this.onOpenAiChat = onOpenAiChat;
        this.onNext = onNext;
        this.isNextEnabled = isNextEnabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object f(Object first, Object second) {
        ((Integer) second).intValue();
        CourseDetailScreenKt.questionContent(phase, question, feedback, chapterTitle, userInput, isCorrect,
                isSubmitted, spellingHint, attemptsRemaining, onInputChange, onSubmit, onCompleted, onOpenAiChat,
                onNext, isNextEnabled, modifier, (s0.e0_2) first, s0.p_2.C(changed | 1));
        return Unit.INSTANCE;
    }
}
