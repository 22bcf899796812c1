// Stand-in for foundation-layout's PaddingKt (padding, PaddingValues, Spacer) under an invented name (the member
// names of every dialect).
package layout;

import host.ui.Mod;

public final class Dimens {
    /** an icon's size in dp */
    public static final float ICON = 24f;

    private Dimens() {
    }

    public static Mod padding(i1.o_2 modifier, float all) {
        return Mod.of(v.b_2.y(modifier, all));
    }

    /** padding$default(start, top, end, bottom) */
    public static Mod paddingEdges(i1.o_2 modifier, float start, float top, float end, float bottom, int mask) {
        return Mod.of(v.b_2.C(modifier, start, top, end, bottom, mask));
    }

    public static Mod paddingDefaults(i1.o_2 modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Mod paddingEach(i1.o_2 modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Mod paddingOnly(i1.o_2 modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Mod paddingSides(i1.o_2 modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Mod paddingSymmetric(i1.o_2 modifier, float horizontal, float vertical) {
        return Mod.of(v.b_2.z(modifier, horizontal, vertical));
    }

    public static Mod paddingXY(i1.o_2 modifier, float horizontal, float vertical) {
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    /** padding$default(horizontal, vertical) */
    public static Mod paddingSymmetricDefaults(i1.o_2 modifier, float horizontal, float vertical, int mask) {
        return Mod.of(v.b_2.A(modifier, horizontal, vertical, mask));
    }

    public static Mod paddingTop(i1.o_2 modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetricDefaults(modifier, horizontal, vertical, mask);
    }

    /** PaddingValues$default(horizontal, vertical) */
    public static host.ui.Padding paddingValues(float horizontal, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        return new host.ui.Padding(h, 0f, h, 0f);
    }

    /** wrapContentSize: the View wraps its content unless a size says otherwise */
    public static Mod wrapContent(i1.o_2 modifier) {
        return Mod.of(modifier);
    }

    /** Spacer(modifier) */
    public static void spacer(i1.o_2 modifier, s0.e0_2 composer) {
        v.b_2.i(modifier, composer);
    }
}
