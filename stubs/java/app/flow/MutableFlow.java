// Stand-in for kotlinx.coroutines' StateFlowImpl (the recomposer's state) under an invented name: the h7.StateHolder
// stand-in under the name SwitchingCallback uses.
package app.flow;

public class MutableFlow<T> extends h7.StateHolder<T> {
    public MutableFlow(kotlinx.coroutines.flow.MutableStateFlow<T> flow) {
        super(flow);
    }
}
