// Stand-in for Material3's Button, OutlinedButton and Card (ButtonKt, CardKt) under an invented name: hands on to the
// renamed p0.m_2 (flags is each function's default-argument mask; enabled and colors sit at bits 4 and 16 in both, a
// defaulted border moves to p0.m_2's bit 64).
package app.compose;

public final class ClickableSurfaces {
    private ClickableSurfaces() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content) */
    public static void button(kotlin.jvm.functions.Function0 onClick, i1.o_2 modifier, boolean enabled, p1.l0_2 shape, p0.n_2 colors,
            ButtonShadow elevation, Object contentPadding, Object content, s0.e0_2 composer, int changed, int flags) {
        p0.m_2.b(onClick, modifier, enabled, shape, colors, elevation, null, contentPadding, content, composer, changed, flags & 20);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content) */
    public static void outlinedButton(kotlin.jvm.functions.Function0 onClick, i1.o_2 modifier, boolean enabled, p1.l0_2 shape,
            p0.n_2 colors, q.v_2 border, Object contentPadding, Object content, s0.e0_2 composer, int changed, int flags) {
        p0.m_2.g(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed,
                (flags & 20) | ((flags & 32) != 0 ? 64 : 0));
    }

    /** Card(onClick, modifier, enabled, shape, colors, elevation, border, content) */
    public static void card(kotlin.jvm.functions.Function0 onClick, i1.o_2 modifier, boolean enabled, p1.l0_2 shape, p0.x_2 colors,
            p0.y_2 elevation, q.v_2 border, Object content, s0.e0_2 composer, int changed, int flags) {
        p0.m_2.d(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, flags);
    }
}
