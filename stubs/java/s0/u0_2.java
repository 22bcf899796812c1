// Stand-in for androidx.compose.runtime.MutableState (renamed s0.u0_2): the real MutableState under a second name.
package s0;

import androidx.compose.runtime.MutableState;

public interface u0_2 extends runtime.MutableState, app.runtime.MutableState, s0.MutableState, runtime.MutableValue,
        state.MutableState, runtime.SnapshotState, composition.MutableState, app.state.MutableState, state.StateRef {
    @Override
    default Object component1() {
        return getValue();
    }

    @Override
    default kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** The state itself when it already carries this name, else a view of the same real state. */
    @SuppressWarnings("unchecked")
    static u0_2 of(MutableState<?> state) {
        return state instanceof u0_2 ? (u0_2) state : new d1_2((MutableState<Object>) state);
    }
}
