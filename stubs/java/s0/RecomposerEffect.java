// Stand-in for the runtime's Recomposer (the fields its effect job's completion handler reads) under an invented name:
// app.runtime.RunnerState with the runner job, the pending work and the state flow under the name Dispatcher reads.
package s0;

public class RecomposerEffect extends app.runtime.RunnerState {
    public e7.j1_2 runnerJob;
    public final h7.StateHolder<RecomposerState> state = stateFlow;
    public Object pendingWork;
}
