package app.practice;

import kotlin.Unit;

/**
 * Calls showSpellingFeedback again with the arguments captured at construction.
 */
public final class SpellingFeedbackRestart implements t6.p_2 {
    public final String answer;
    public final String explanation;
    public final int score;
    public final t6.a_2 onNext;
    public final boolean animated;
    public final boolean enabled;
    public final t6.l_2 lambda;
    public final int changed;
    public final int changed1;

    public SpellingFeedbackRestart(String answer, String explanation, int score, t6.a_2 onNext, boolean animated, boolean enabled, t6.l_2 lambda, int changed, int changed1) {
        this.answer = answer;
        this.explanation = explanation;
        this.score = score;
        this.onNext = onNext;
        this.animated = animated;
        this.enabled = enabled;
        this.lambda = lambda;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object f(Object first, Object second) {
        ((Integer) second).intValue();
        CourseDetailScreenKt.showSpellingFeedback(answer, explanation, score, onNext, animated, enabled, lambda, (s0.e0_2) first, s0.p_2.C(changed | 1), s0.p_2.C(changed1));
        return Unit.INSTANCE;
    }
}
