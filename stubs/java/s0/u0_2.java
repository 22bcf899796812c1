// Stand-in for androidx.compose.runtime.MutableState (renamed s0.u0_2): the real MutableState under a second name.
package s0;

import androidx.compose.runtime.MutableState;

public interface u0_2<T> extends runtime.MutableState<T>, app.runtime.MutableState<T>, s0.MutableState<T>,
        runtime.MutableValue<T>, state.MutableState<T>, runtime.SnapshotState<T>, composition.MutableState<T>,
        app.state.MutableState<T>, state.StateRef<T> {
    @Override
    default T component1() {
        return getValue();
    }

    @Override
    default kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The state itself when it already carries this name, else a view of the same real state. */
    @SuppressWarnings("unchecked")
    static <T> u0_2<T> of(MutableState<T> state) {
        return state instanceof u0_2 ? (u0_2<T>) state : new d1_2<>(state);
    }
}
