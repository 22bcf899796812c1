// Stand-in for the flow collector a foundation node hands its interaction source (kind 0: the node's list, kind 5:
// the indication's count); the stand-in renderer draws no interaction state, so each interaction is only received.
package app.ui2;

public final class InteractionCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    private final int kind;
    private final Object state;
    private final Object node;

    public InteractionCollector(int kind, Object state, Object node) {
        this.kind = kind;
        this.state = state;
        this.node = node;
    }

    @Override
    public Object emit(Object interaction, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
