// Stand-in for Material3's merged statics (p0.m_2) under the invented name app.compose.ButtonHelper, with the
// readable member names its callers use: hands on to p0.m_2.
package app.compose;

import kotlin.jvm.functions.Function0;

public final class ButtonHelper {
    private ButtonHelper() {
    }

    static i1.o_2 mod(Object o) {
        return o instanceof i1.o_2 ? (i1.o_2) o : null;
    }

    static p1.l0_2 shape(Object o) {
        return o instanceof p1.l0_2 ? (p1.l0_2) o : null;
    }

    static p0.n_2 buttonColors(Object o) {
        if (o instanceof FourColors) {
            FourColors f = (FourColors) o;
            return new p0.n_2(f.topStart, f.topEnd, f.bottomStart, f.bottomEnd);
        }
        return o instanceof p0.n_2 ? (p0.n_2) o : null;
    }

    static p0.x_2 cardColors(Object o) {
        return o instanceof p0.x_2 ? (p0.x_2) o : null;
    }

    static q.v_2 border(Object o) {
        return o instanceof q.v_2 ? (q.v_2) o : null;
    }

    /** HorizontalDivider */
    public static void divider(Object modifier, float thickness, long color, s0.e0_2 composer, int changed, int mask) {
        p0.m_2.f(mod(modifier), thickness, color, composer, changed, mask);
    }

    /** CardDefaults.cardColors(containerColor) */
    public static p0.x_2 colors(long containerColor, s0.e0_2 composer, int changed) {
        return p0.m_2.j(containerColor, composer, changed);
    }

    public static p0.x_2 cardColors(long containerColor, s0.e0_2 composer, int changed) {
        return p0.m_2.j(containerColor, composer, changed);
    }

    /** CardDefaults.cardElevation */
    public static p0.y_2 style(int elevation, int mask) {
        return p0.m_2.k(elevation, mask);
    }

    public static p0.y_2 defaults(int elevation, int mask) {
        return p0.m_2.k(elevation, mask);
    }

    public static p0.y_2 cardElevation(int elevation, int mask) {
        return p0.m_2.k(elevation, mask);
    }

    /** TextButton */
    public static void textButton(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
                                  Object contentPadding, Object content, s0.e0_2 composer, int changed, int mask) {
        p0.m_2.h(onClick, mod(modifier), enabled, shape(shape), buttonColors(colors), contentPadding, content, composer, changed, mask);
    }

    public static void plainButton(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
                                   Object contentPadding, Object content, s0.e0_2 composer, int changed, int mask) {
        textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, mask);
    }

    public static void renderClickable(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
                                       Object contentPadding, Object content, s0.e0_2 composer, int changed, int mask) {
        textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, mask);
    }

    /** OutlinedButton */
    public static void outlinedButton(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
                                      Object border, Object contentPadding, Object content, s0.e0_2 composer, int changed, int mask) {
        p0.m_2.g(onClick, mod(modifier), enabled, shape(shape), buttonColors(colors), border(border), contentPadding, content,
                composer, changed, mask);
    }

    /** Button with the given colours (the eleven-argument form) */
    public static void button(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
                              Object border, Object contentPadding, Object content, s0.e0_2 composer, int changed, int mask) {
        p0.m_2.b(onClick, mod(modifier), enabled, shape(shape), buttonColors(colors), null, border(border), contentPadding, content,
                composer, changed, mask & ~64);
    }

    /** Button */
    public static void filledButton(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
                                    Object elevation, Object border, Object contentPadding, Object content, s0.e0_2 composer,
                                    int changed, int mask) {
        p0.m_2.b(onClick, mod(modifier), enabled, shape(shape), buttonColors(colors), elevation, border(border), contentPadding,
                content, composer, changed, mask);
    }

    public static void button(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
                              Object elevation, Object border, Object contentPadding, Object content, s0.e0_2 composer,
                              int changed, int mask) {
        filledButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, mask);
    }

    /** Card */
    public static void button(Object modifier, Object shape, Object colors, Object elevation, Object content, s0.e0_2 composer,
                              int changed, int mask) {
        p0.m_2.c(mod(modifier), shape(shape), cardColors(colors), elevation, content, composer, changed, mask);
    }

    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object content, s0.e0_2 composer,
                            int changed, int mask) {
        button(modifier, shape, colors, elevation, content, composer, changed, mask);
    }

    public static void render(Object modifier, Object shape, Object colors, Object elevation, Object content, s0.e0_2 composer,
                              int changed, int mask) {
        button(modifier, shape, colors, elevation, content, composer, changed, mask);
    }

    /** Card(onClick) */
    public static void renderButton(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
                                    Object elevation, Object border, Object content, s0.e0_2 composer, int changed, int mask) {
        p0.m_2.d(onClick, mod(modifier), enabled, shape(shape), cardColors(colors), elevation, border(border), content, composer,
                changed, mask);
    }
}
