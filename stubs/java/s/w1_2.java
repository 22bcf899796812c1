// Stand-in for foundation's ScrollableKt under its renamed name: a scrollable element is carried and ignored (the
// stand-in renderer's scroll Views scroll their content).
package s;

public final class w1_2 {
    private w1_2() {
    }

    /** Modifier.scrollable(state, orientation, enabled, reverseDirection, interactionSource) */
    public static i1.o_2 b(e2_2 state, j1_2 orientation, boolean enabled, boolean reverse, t.j_2 interactionSource) {
        return i1.l_2.b;
    }
}
