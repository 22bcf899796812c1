/*
 * Wraps another action so it runs only when CourseDetailScreenKt.canSubmitDictation accepts the
 * question config, the enabled flag, the session, the key, the lifecycle owner and seven state
 * holders. When the check passes, it runs the inner action, sets completedState to true, then
 * passes the string held in valueState to resultCallback.
 */
package app.practice;

import androidx.lifecycle.w_2;
import app.learning2.LearningQuestion;

public final class ConditionalAction implements t6.a_2 {
    public final t6.a_2 innerAction;
    public final t6.l_2 resultCallback;
    public final LearningQuestion config;
    public final boolean enabled;
    public final DictationChoiceAnswer session;

    public final String key;
    public final w_2 lifecycleOwner;
    public final s0.u0_2 readyState;
    public final s0.u0_2 pendingState;
    public final s0.u0_2 errorState;
    public final s0.u0_2 dataState;
    public final s0.u0_2 completedState;
    public final s0.u0_2 valueState;
    public final s0.u0_2 flagState;

    public ConditionalAction(t6.a_2 action, t6.l_2 resultCallback, LearningQuestion config,
                             boolean enabled, DictationChoiceAnswer session, String key, w_2 lifecycleOwner,
                             s0.u0_2 readyState, s0.u0_2 pendingState, s0.u0_2 errorState,
                             s0.u0_2 dataState, s0.u0_2 completedState, s0.u0_2 valueState,
                             s0.u0_2 flagState) {
        this.innerAction = action;
        this.resultCallback = resultCallback;
        this.config = config;
        this.enabled = enabled;
        this.session = session;
        this.key = key;
        this.lifecycleOwner = lifecycleOwner;
        this.readyState = readyState;
        this.pendingState = pendingState;
        this.errorState = errorState;
        this.dataState = dataState;
        this.completedState = completedState;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    /**
     * The check reads all seven state holders on every call, so it uses their current values, not
     * the values they had at construction. When the check fails, nothing runs and no state
     * changes.
     */
    @Override
    public final Object a() {
        boolean canSubmit = CourseDetailScreenKt.canSubmitDictation(
                config, enabled, session, key, lifecycleOwner, readyState,
                pendingState, errorState, dataState, completedState, valueState, flagState
        );
        if (canSubmit) {
            innerAction.a();
            // completedState is set only after the inner action returns. If that action throws,
            // completedState stays unchanged and the callback is skipped.
            completedState.setValue(Boolean.TRUE);
            String currentValue = (String) valueState.getValue();
            resultCallback.g(currentValue);
        }
        return e6.l_2.a;
    }
}
