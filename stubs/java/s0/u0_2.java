// Stand-in for androidx.compose.runtime.MutableState (renamed s0.u0_2): the real MutableState under a second name.
package s0;

import androidx.compose.runtime.MutableState;

public interface u0_2 extends f2_2, MutableState<Object> {
    /** The state itself when it already carries this name, else a view of the same real state. */
    @SuppressWarnings("unchecked")
    static u0_2 of(MutableState<?> state) {
        return state instanceof u0_2 ? (u0_2) state : new d1_2((MutableState<Object>) state);
    }
}
