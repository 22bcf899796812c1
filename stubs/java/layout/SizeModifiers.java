// Stand-in for foundation-layout's SizeKt under an invented name (the member names of every dialect).
package layout;

import host.ui.Mod;

public final class SizeModifiers {
    public static final Mod fillMaxSize = new Mod(v.w1_2.c);
    public static final Mod fillMaxWidth = new Mod(v.w1_2.a);

    private SizeModifiers() {
    }

    public static Mod fillMaxWidth(i1.o_2 modifier, float fraction) {
        return Mod.of(v.w1_2.c(modifier, fraction));
    }

    public static Mod fillWidth(i1.o_2 modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static Mod fillFraction(i1.o_2 modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    public static Mod height(i1.o_2 modifier, float height) {
        return Mod.of(v.w1_2.e(modifier, height));
    }

    public static Mod size(i1.o_2 modifier, float size) {
        return Mod.of(v.w1_2.j(modifier, size));
    }

    /** heightIn$default(min, max) */
    public static Mod heightRange(i1.o_2 modifier, float min, float max, int mask) {
        return Mod.of(v.w1_2.f(modifier, min, max, mask));
    }

    public static Mod heightAtLeast(i1.o_2 modifier, float min, float max, int mask) {
        return heightRange(modifier, min, max, mask);
    }

    /** sizeIn$default, as heightIn */
    public static Mod sizeIn(i1.o_2 modifier, float min, float max, int mask) {
        return heightRange(modifier, min, max, mask);
    }

    /** Modifier.widthIn$default(min, max) */
    public static Mod widthIn(float min, float max, int mask) {
        return Mod.of(v.w1_2.n(min, max, mask));
    }
}
