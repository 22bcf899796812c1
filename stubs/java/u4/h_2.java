// Stand-in for Coil's AsyncImagePainter (renamed): its state as a flow (x); y is the default state
// transform (also defaultTransform), k(painter, state) moves it to a new state; s its filter quality (Low).
package u4;

public class h_2 {
    public static final t6.l_2<Object, Object> y = state -> state;
    public static final t6.l_2<Object, Object> defaultTransform = y;
    final kotlinx.coroutines.flow.MutableStateFlow<Object> states = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(c_2.b);
    public final h7.o_2<Object> x = new h7.o_2<>(states);
    public int s = 1;

    public static void k(h_2 painter, g_2 state) { painter.states.setValue(state); }

    public g_2 state() { return (g_2) states.getValue(); }
}
