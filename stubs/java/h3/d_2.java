// Stand-in for the popup's frame callback (h3.d_2.g): the lambda that withFrameNanos runs; it does nothing.
package h3;

public final class d_2 {
    public static final t6.l_2<Object, Object> g = frameTimeNanos -> e6.l_2.a;

    private d_2() {
    }
}
