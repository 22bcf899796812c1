// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (the recomposer's state) under an invented name, handing on to a
// real MutableStateFlow: updateState(null, v) sets the value, updateState(e, v) compares and sets.
package h7;

public class StateHolder<T> extends c0_2<T> {
    public final kotlinx.coroutines.flow.MutableStateFlow<T> mutable;

    public StateHolder(kotlinx.coroutines.flow.MutableStateFlow<T> flow) {
        super(flow);
        this.mutable = flow;
    }

    public final boolean updateState(T expected, T value) {
        if (expected == null) {
            mutable.setValue(value);
            return true;
        }
        return mutable.compareAndSet(expected, value);
    }
}
