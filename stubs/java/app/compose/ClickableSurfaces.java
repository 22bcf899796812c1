// Stand-in for Material3's Button, OutlinedButton and clickable Card under the invented name ClickableSurfaces: the renamed p0.m_2's.
package app.compose;

public final class ClickableSurfaces {
    private ClickableSurfaces() {
    }

    public static void button(kotlin.jvm.functions.Function0 onClick, i1.o_2 modifier, boolean enabled, p1.l0_2 shape, ButtonColorSet colors,
                              ButtonShadow elevation, Object contentPadding, Object content, s0.e0_2 composer, int changed, int mask) {
        p0.m_2.b(onClick, modifier, enabled, shape, colors, elevation, null, contentPadding, content, composer, changed, mask);
    }

    public static void outlinedButton(kotlin.jvm.functions.Function0 onClick, i1.o_2 modifier, boolean enabled, p1.l0_2 shape,
                                      ButtonColorSet colors, q.v_2 border, Object contentPadding, Object content, s0.e0_2 composer,
                                      int changed, int mask) {
        p0.m_2.g(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, mask);
    }

    public static void card(kotlin.jvm.functions.Function0 onClick, i1.o_2 modifier, boolean enabled, p1.l0_2 shape, CardColorSet colors,
                            CardShadow elevation, q.v_2 border, Object content, s0.e0_2 composer, int changed, int mask) {
        p0.m_2.d(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, mask);
    }
}
