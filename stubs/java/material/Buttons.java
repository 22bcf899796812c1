// Stand-in for material3's Button under the invented name material.Buttons (member button): hands on to p0.m_2.b.
package material;

public final class Buttons {
    private Buttons() {
    }

    public static void button(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
                              Object elevation, Object border, Object contentPadding, Object content, s0.e0_2 composer, int changed,
                              int mask) {
        app.compose.ButtonHelper.filledButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content,
                composer, changed, mask);
    }
}
