// Stand-in for Coil's AsyncImagePainter (renamed): its current state; y is the default state
// transform, k(painter, state) moves it to a new state.
package u4;

public class h_2 {
    public static final t6.l_2<Object, Object> y = state -> state;
    public volatile g_2 state = c_2.b;
    public Object s;

    public static void k(h_2 painter, g_2 state) { painter.state = state; }
}
