// Stand-in for the runtime's Recomposer (the fields its effect job's completion handler reads) under an invented name:
// the state lock, the runner job, the state flow, the pending work and the close cause.
package s0;

public class RecomposerEffect {
    public final Object stateLock = new Object();
    public e7.j1_2 runnerJob;
    public final h7.StateHolder<RecomposerState> state = new h7.StateHolder<>(
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null));
    public Object pendingWork;
    public Throwable closeCause;
}
