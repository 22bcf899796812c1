package app.practice;

import app.learning2.LearningAnswerFeedback;

/**
 * LaunchedEffect of showSpellingPractice keyed on the feedback, shouldPlay and the played and failed
 * flags: once the feedback audio that was to play has finished or failed, the round moves on through
 * onNext (the guarded next action, so a tap and this effect run it once).
 */
public final class FeedbackAutoAdvance implements t6.p_2 {
    public final boolean shouldPlay;
    public final LearningAnswerFeedback feedback;
    public final t6.a_2 onNext;
    public final s0.u0_2 played;
    public final s0.u0_2 failed;

    public FeedbackAutoAdvance(boolean shouldPlay, LearningAnswerFeedback feedback, t6.a_2 onNext, s0.u0_2 played,
            s0.u0_2 failed, Object completion) {
        this.shouldPlay = shouldPlay;
        this.feedback = feedback;
        this.onNext = onNext;
        this.played = played;
        this.failed = failed;
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        if (this.shouldPlay && ((Boolean) this.played.getValue() || (Boolean) this.failed.getValue())) {
            this.onNext.a();
        }
        return e6.l_2.a;
    }
}
