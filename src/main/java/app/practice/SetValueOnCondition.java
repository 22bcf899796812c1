/*
 * Input handler that gates a text update on AssessmentHelper.canSubmitAnswer, which receives the
 * enabled flag, the countdown timer and three state holders for local work, playback and
 * submission.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.MutableState;

/**
 * Callback that stores submitted text only when AssessmentHelper.canSubmitAnswer allows it. Both
 * variants behave the same; variant only tells instances apart.
 */
public final class SetValueOnCondition implements Function1 {
    public final int variant;
    public final Function0 action;
    /**
     * Passed to canSubmitAnswer on every call together with the timer and the three state holders.
     */
    public final boolean enabled;
    public final CountdownTimer timer;
    public final MutableState hasLocalWorkState;
    public final MutableState playbackActiveState;
    public final MutableState submittingState;
    /**
     * Written only after canSubmitAnswer passes and the action has run.
     */
    public final MutableState textState;

    public SetValueOnCondition(Function0 action, boolean enabled, CountdownTimer timer, MutableState hasLocalWorkState,
            MutableState playbackActiveState, MutableState submittingState, MutableState textState, int variant) {
        this.variant = variant;
        this.action = action;
        this.enabled = enabled;
        this.timer = timer;
        this.hasLocalWorkState = hasLocalWorkState;
        this.playbackActiveState = playbackActiveState;
        this.submittingState = submittingState;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        String input = (String) obj;
        switch (variant) {
            case 0:
                {
                    // A null input throws NullPointerException before the check runs.
                    input.getClass();
                    if (AssessmentHelper.canSubmitAnswer(enabled, timer, hasLocalWorkState, playbackActiveState, submittingState)) {
                        // The action runs before the text is stored. When canSubmitAnswer is false, the
                        // input is dropped and nothing is stored.
                        action.invoke();
                        textState.setValue(input);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    input.getClass();
                    if (AssessmentHelper.canSubmitAnswer(enabled, timer, hasLocalWorkState, playbackActiveState, submittingState)) {
                        action.invoke();
                        textState.setValue(input);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
