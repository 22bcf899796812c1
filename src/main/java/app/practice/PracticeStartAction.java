/*
 * A one-argument callback that, when allowed, marks the question answered, runs a seed action and
 * submits the current answer text. CourseDetailScreenKt.canSubmitDictation makes the decision from
 * the question, the canSubmit flag, the input, the prompt, the lifecycle owner and eight state
 * holders. g() forwards to invoke.
 */
package app.practice;

import app.learning2.LearningQuestion;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PracticeStartAction implements t6.l_2 {
    public final Function0 playSeed;
    public final Function1 submit;
    public final LearningQuestion question;
    public final boolean canSubmit;
    public final DictationChoiceAnswer input;
    public final String prompt;
    public final androidx.lifecycle.w_2 owner;
    public final s0.u0_2 shown;
    public final s0.u0_2 focus;
    public final s0.u0_2 error;
    public final s0.u0_2 loading;
    public final s0.u0_2 answered;
    public final s0.u0_2 answer;
    public final s0.u0_2 gate;

    public PracticeStartAction(Function0 playSeed, Function1 submit, LearningQuestion question, boolean canSubmit, DictationChoiceAnswer input, String prompt, androidx.lifecycle.w_2 owner, s0.u0_2 shown, s0.u0_2 focus, s0.u0_2 error, s0.u0_2 loading, s0.u0_2 answered, s0.u0_2 answer, s0.u0_2 gate) {
        this.playSeed = playSeed;
        this.submit = submit;
        this.question = question;
        this.canSubmit = canSubmit;
        this.input = input;
        this.prompt = prompt;
        this.owner = owner;
        this.shown = shown;
        this.focus = focus;
        this.error = error;
        this.loading = loading;
        this.answered = answered;
        this.answer = answer;
        this.gate = gate;
    }

    /**
     * The argument is ignored; only the captured values are used.
     */
    @Override
    public final Object invoke(Object obj) {
        LearningQuestion learningQuestion = this.question;
        boolean z = this.canSubmit;
        DictationChoiceAnswer dictationChoiceAnswer = this.input;
        String str = this.prompt;
        androidx.lifecycle.w_2 lifecycle = this.owner;
        s0.u0_2 shownState = this.shown;
        s0.u0_2 focusState = this.focus;
        s0.u0_2 errorState = this.error;
        s0.u0_2 loadingState = this.loading;
        s0.u0_2 answeredState = this.answered;
        s0.u0_2 answerState = this.answer;
        // No state changes when canSubmitDictation returns false.
        if (CourseDetailScreenKt.canSubmitDictation(learningQuestion, z, dictationChoiceAnswer, str, lifecycle, shownState, focusState, errorState, loadingState, answeredState, answerState, this.gate)) {
            // answered is set first, so anything playSeed or submit triggers already sees the
            // question as answered.
            answeredState.setValue(Boolean.TRUE);
            this.playSeed.invoke();
            // The answer is read from answerState at this moment, not when this action was built,
            // so the latest value is the one submitted.
            String value = (String) answerState.getValue();
            this.submit.invoke(value);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object g(Object value) {
        return invoke(value);
    }
}
