package app.practice;

import app.learning2.LearningQuestion;

/**
 * LaunchedEffect of showQuestion keyed on the question key, the text keyboard's visibility and
 * canProceed: while the text keyboard is shown and the question can be answered, the answer field
 * takes the focus and the soft keyboard opens; otherwise the soft keyboard is hidden.
 */
public final class KeyboardFocusEffect implements t6.p_2 {
    public final LearningQuestion question;
    public final boolean canProceed;
    public final n1.s_2 focusRequester;
    public final i2.m2_2 keyboardController;
    public final s0.u0_2 keyboardState;

    public KeyboardFocusEffect(LearningQuestion question, boolean canProceed, n1.s_2 focusRequester, i2.m2_2 keyboardController,
            s0.u0_2 keyboardState, Object completion) {
        this.question = question;
        this.canProceed = canProceed;
        this.focusRequester = focusRequester;
        this.keyboardController = keyboardController;
        this.keyboardState = keyboardState;
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        if (this.canProceed && (Boolean) this.keyboardState.getValue()) {
            n1.s_2.a(this.focusRequester);
            if (this.keyboardController != null) {
                this.keyboardController.a();
            }
        } else if (this.keyboardController != null) {
            this.keyboardController.b();
        }
        return e6.l_2.a;
    }
}
