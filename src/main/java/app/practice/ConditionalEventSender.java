/*
 * Runs an answer submission when invoked: if AssessmentHelper.canSubmitAnswer accepts the enabled
 * flag, the timer and the three state holders, it first calls onSubmit and then hands submitAnswer
 * the answer read from answerState. Variants 0 and 1 send that answer as a TextValue, and any
 * other variant sends it as a MultipleChoice.
 */
package app.practice;

import java.util.Set;

import app.learning2.MultipleChoice;
import app.learning2.TextValue;

public final class ConditionalEventSender implements t6.a_2 {
    public final int variant;
    public final t6.a_2 onSubmit;
    public final t6.l_2 submitAnswer;
    public final boolean enabled;
    public final CountdownTimer timer;
    public final s0.u0_2 firstState;
    public final s0.u0_2 secondState;
    public final s0.u0_2 thirdState;
    public final s0.u0_2 answerState;

    public ConditionalEventSender(t6.a_2 onSubmit, t6.l_2 submitAnswer, boolean enabled, CountdownTimer timer,
            s0.u0_2 firstState, s0.u0_2 secondState, s0.u0_2 thirdState, s0.u0_2 answerState, int variant) {
        this.variant = variant;
        this.onSubmit = onSubmit;
        this.submitAnswer = submitAnswer;
        this.enabled = enabled;
        this.timer = timer;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.answerState = answerState;
    }

    @Override
    public final Object a() {

        // Variants 0 and 1 run identical code; the variant only decides how answerState's value is
        // cast, a String for text answers and a Set otherwise.
        switch (this.variant) {

            case 0:

                // When the check fails, nothing is called and e6.l_2.a is still returned, so a
                // blocked submission is silent to the caller.
                if (AssessmentHelper.canSubmitAnswer(this.enabled, this.timer, this.firstState, this.secondState, this.thirdState)) {
                    // onSubmit runs before the answer is built and passed on, so its work always
                    // precedes submitAnswer.
                    this.onSubmit.a();
                    // answerState must hold a String here or the cast fails; its value goes
                    // through c7.l_2.b1 and toString before being wrapped.
                    final TextValue textValue = new TextValue(c7.l_2.b1((String) this.answerState.getValue()).toString());
                    this.submitAnswer.g(textValue);
                }

                return e6.l_2.a;

            case 1:

                if (AssessmentHelper.canSubmitAnswer(this.enabled, this.timer, this.firstState, this.secondState, this.thirdState)) {
                    this.onSubmit.a();
                    final TextValue textValue2 = new TextValue(c7.l_2.b1((String) this.answerState.getValue()).toString());
                    this.submitAnswer.g(textValue2);
                }

                return e6.l_2.a;

            default:

                if (AssessmentHelper.canSubmitAnswer(this.enabled, this.timer, this.firstState, this.secondState, this.thirdState)) {
                    this.onSubmit.a();
                    // In this branch answerState must hold a Set, which becomes the MultipleChoice
                    // payload.
                    final MultipleChoice multipleChoice = new MultipleChoice((Set) this.answerState.getValue());
                    this.submitAnswer.g(multipleChoice);
                }

                return e6.l_2.a;

        }

    }
}
