// Stand-in for foundation's context menu icon from a theme attribute (renamed): b(attr, color) shows the icon, a plain
// placeholder in the stand-in renderer, tinted with the colour.
package h0;

public final class p_2 {
    private p_2() {
    }

    public static void b(int attr, long color, s0.e0_2 composer, int changed) {
        p0.a1_2.a(new u1.b_2(), i1.l_2.b, color, composer, 0);
    }
}
