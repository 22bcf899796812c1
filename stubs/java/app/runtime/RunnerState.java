// Stand-in for the runtime's Recomposer (the fields its shutdown handler reads) under an invented name: the state
// lock, the close cause and the state flow; s0.RecomposerEffect is one.
package app.runtime;

public class RunnerState {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public final app.flow.MutableFlow<s0.RecomposerState> stateFlow = new app.flow.MutableFlow<>(
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null));
}
