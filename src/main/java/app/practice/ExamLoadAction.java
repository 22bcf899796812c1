/*
 * Captures every input of the question screen at construction and, when invoked with a Composer
 * and a flag int, forwards all of them to CourseDetailScreenKt.questionContent. Every field is
 * final, so repeated invocations render the same captured values and only the Composer changes
 * between calls.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.learning2.LearningAnswerFeedback;
import app.learning2.LearningQuestion;
import app.runtime.Composer;
import app.runtime.ComposerUtils;
import ui.Modifier2;

public final class ExamLoadAction implements Function2 {
    /**
     * Current answer text as passed in; this class never updates it.
     */
    public final String userInput;
    public final t6.a_2 onInputChange;
    public final t6.l_2 onSubmit;
    /**
     * Stored as Function2 but cast to t6.p_2 when forwarded, so the value supplied must also be of
     * that type or invoke throws ClassCastException.
     */
    public final Function2 onCompleted;
    public final t6.a_2 onOpenAiChat;
    public final TestPhase phase;
    public final t6.a_2 onNext;
    public final LearningQuestion question;
    public final LearningAnswerFeedback feedback;
    public final String spellingHint;
    /**
     * Passed through unchanged, with no range check made here.
     */
    public final int attemptsRemaining;
    public final String chapterTitle;
    public final boolean isCorrect;
    public final boolean isSubmitted;
    public final Modifier2 modifier;
    public final boolean isNextEnabled;

    /**
     * The parameter order here differs from the field order. The trailing int is not kept.
     */
    public ExamLoadAction(TestPhase phase, LearningQuestion question, LearningAnswerFeedback feedback, String chapterTitle, String userInput, boolean isCorrect, boolean isSubmitted, String spellingHint, int attemptsRemaining, t6.a_2 onInputChange, t6.l_2 onSubmit, Function2 onCompleted, t6.a_2 onOpenAiChat, t6.a_2 onNext, boolean isNextEnabled, Modifier2 modifier, int i) {
        // Values are stored as given without null checks, so any null reaches questionContent
        // unchanged.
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
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if obj is not a Composer. On the next line the flag int is
        // unboxed and discarded, so a null second argument throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The arguments must stay in questionContent's parameter order. The flags passed are
        // always updateFlags(1), whatever int the caller supplied.
        CourseDetailScreenKt.questionContent(this.phase, this.question, this.feedback, this.chapterTitle, this.userInput, this.isCorrect, this.isSubmitted, this.spellingHint, this.attemptsRemaining, this.onInputChange, this.onSubmit, (t6.p_2) this.onCompleted, this.onOpenAiChat, this.onNext, this.isNextEnabled, this.modifier, composer, ComposerUtils.updateFlags(1));
        // Unit is returned to satisfy the two-argument function contract.
        return Unit.INSTANCE;
    }
}
