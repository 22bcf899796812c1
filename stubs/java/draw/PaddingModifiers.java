// Stand-in for Compose UI's Modifier.clip(shape) under the invented name draw.PaddingModifiers (member clip).
package draw;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static host.ui.Mod clip(i1.o_2 modifier, p1.l0_2 shape) {
        return host.ui.Mod.of(m1.g_2.a(modifier, shape));
    }
}
