package app.practice;

/**
 * The onDispose of the practice screen's session effect (lesson.DispatchLambda kind 19). The effect resumes only a
 * pending session, once, so its disposal (each new state) has nothing to undo; no file shows more.
 */
public final class PracticeEffectResult implements c4.i_2 {
    public final c4.j_2 scope;
    public final Marker state;
    public final AssessmentViewModel viewModel;

    public PracticeEffectResult(c4.j_2 scope, Marker state, AssessmentViewModel viewModel) {
        this.scope = scope;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final void a() {
    }
}
