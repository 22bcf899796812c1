package app.practice;

import app.learning2.QuestionItem;
import java.util.List;

import kotlin.Unit;

/**
 * Calls reviewQuestion again with the arguments captured at construction.
 */
public final class ReviewQuestionRecompose implements t6.p_2 {
    public final QuestionItem item;
    public final List words;
    public final String spellingHint;
    public final String userInput;
    public final boolean isCorrect;
    public final boolean isSubmitted;
    public final boolean isNextEnabled;
    public final t6.a_2 onInputChange;
    public final t6.l_2 onSubmit;
    public final t6.a_2 onRevealAnswer;
    public final t6.a_2 onPlay;
    public final i1.o_2 modifier;
    public final boolean showAnswer;
    public final int changed;

    public ReviewQuestionRecompose(QuestionItem item, List words, String spellingHint, String userInput, boolean isCorrect, boolean isSubmitted, boolean isNextEnabled, t6.a_2 onInputChange, t6.l_2 onSubmit, t6.a_2 onRevealAnswer, t6.a_2 onPlay, i1.o_2 modifier, boolean showAnswer, int changed) {
        this.item = item;
        this.words = words;
        this.spellingHint = spellingHint;
        this.userInput = userInput;
        this.isCorrect = isCorrect;
        this.isSubmitted = isSubmitted;
        this.isNextEnabled = isNextEnabled;
        this.onInputChange = onInputChange;
        this.onSubmit = onSubmit;
        this.onRevealAnswer = onRevealAnswer;
        this.onPlay = onPlay;
        this.modifier = modifier;
        this.showAnswer = showAnswer;
        this.changed = changed;
    }

    @Override
    public final Object f(Object first, Object second) {
        ((Integer) second).intValue();
        CourseDetailScreenKt.reviewQuestion(item, words, spellingHint, userInput, isCorrect, isSubmitted, isNextEnabled, onInputChange, onSubmit, onRevealAnswer, onPlay, modifier, showAnswer, (s0.e0_2) first, s0.p_2.C(changed | 1));
        return Unit.INSTANCE;
    }
}
