// Stand-in for the flow collector that counts a node's press, hover and focus interactions in three cells; the
// stand-in renderer draws no interaction state, so each interaction is only received.
package app.ui2;

public final class CountingCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    private final u6.s_2 first;
    private final u6.s_2 second;
    private final u6.s_2 third;
    private final Object node;
    private final int kind;

    public CountingCollector(u6.s_2 first, u6.s_2 second, u6.s_2 third, Object node, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object emit(Object interaction, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
