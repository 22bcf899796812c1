package app.practice;

import kotlin.Unit;

/**
 * Calls learningContent again with the arguments captured at construction.
 */
public final class LearningContentRestart implements t6.p_2 {
    public final AssessmentViewModel viewModel;
    public final t6.a_2 onFinished;
    public final int changed;
    public final int kind;

    public LearningContentRestart(AssessmentViewModel viewModel, t6.a_2 onFinished, int changed, int kind) {
        this.viewModel = viewModel;
        this.onFinished = onFinished;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object first, Object second) {
        ((Integer) second).intValue();
        CourseDetailScreenKt.learningContent(viewModel, onFinished, (s0.e0_2) first, s0.p_2.C(changed | 1));
        return Unit.INSTANCE;
    }
}
