// Stand-in for Material3's merged statics (p0.m_2) under the invented name material.MaterialWidgets (members card,
// cardColors, textButton): hands on to p0.m_2.
package material;

public final class MaterialWidgets {
    private MaterialWidgets() {
    }

    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object content, s0.e0_2 composer,
                            int changed, int mask) {
        app.compose.ButtonHelper.card(modifier, shape, colors, elevation, content, composer, changed, mask);
    }

    public static p0.x_2 cardColors(long containerColor, s0.e0_2 composer, int changed) {
        return p0.m_2.j(containerColor, composer, changed);
    }

    public static void textButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
                                  Object contentPadding, Object content, s0.e0_2 composer, int changed, int mask) {
        app.compose.ButtonHelper.textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, mask);
    }
}
