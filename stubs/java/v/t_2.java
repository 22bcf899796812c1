// Stand-in for foundation-layout's BoxWithConstraintsScope(Impl) under its renamed name.
package v;

public class t_2 implements app.ui.layout.LayoutScope {
    public final e3.c_2 a;
    public final long b;

    public t_2(e3.c_2 density, long constraints) {
        a = density;
        b = constraints;
    }

    /** getMaxHeight (dp) */
    public float a() {
        int h = e3.a_2.g(b);
        return h == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : a.w0(h);
    }

    /** getMaxWidth (dp) */
    public float b() {
        int w = e3.a_2.h(b);
        return w == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : a.w0(w);
    }

    @Override
    public float maxWidth() {
        return b();
    }
}
