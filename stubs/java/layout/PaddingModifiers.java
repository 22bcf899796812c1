// Stand-in for foundation-layout's PaddingKt (and clip) under an invented name.
package layout;

import host.ui.Mod;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static Mod paddingAll(i1.o_2 modifier, float all) {
        return Dimens.padding(modifier, all);
    }

    public static Mod paddingEdges(i1.o_2 modifier, float start, float top, float end, float bottom, int mask) {
        return Dimens.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Mod clip(i1.o_2 modifier, p1.l0_2 shape) {
        return Mod.of(m1.g_2.a(modifier, shape));
    }
}
