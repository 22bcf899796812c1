// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under the invented name the files use, over a real
// MutableStateFlow: a collector of the values it is given, updateValue(expected, value) sets (null expected) or
// compares and sets, subscriptionCount() its subscriber count as a flow.
package flows;

import kotlin.coroutines.Continuation;

public class SharedValueFlow implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> flow;

    public SharedValueFlow(kotlinx.coroutines.flow.MutableStateFlow<Object> flow) {
        this.flow = flow;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        flow.setValue(value);
        return kotlin.Unit.INSTANCE;
    }

    public boolean updateValue(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }

    public Stream subscriptionCount() {
        return Stream.of(flow.getSubscriptionCount());
    }
}
