// Stand-in for foundation-layout's SizeKt under its renamed name.
package v;

import host.ui.ViewModifier;

public final class w1_2 {
    /** FillWholeMaxWidth */
    public static final e0_2 a = new e0_2(true, false);
    /** FillWholeMaxHeight */
    public static final e0_2 b = new e0_2(false, true);
    /** FillWholeMaxSize */
    public static final e0_2 c = new e0_2(true, true);

    private w1_2() {
    }

    /** fillMaxWidth(fraction) */
    public static i1.o_2 c(i1.o_2 modifier, float fraction) {
        return modifier.d(a);
    }

    /** fillMaxSize() */
    public static i1.o_2 b(i1.o_2 modifier) {
        return modifier.d(c);
    }

    /** fillMaxWidth() */
    public static i1.o_2 d(i1.o_2 modifier) {
        return modifier.d(a);
    }

    /** height(dp) */
    public static i1.o_2 e(i1.o_2 modifier, float height) {
        return modifier.d((ViewModifier) look -> look.size(Float.NaN, height));
    }

    /** heightIn$default(min, max): the View keeps the minimum */
    public static i1.o_2 f(i1.o_2 modifier, float min, float max, int mask) {
        float m = (mask & 1) != 0 ? Float.NaN : min;
        return modifier.d((ViewModifier) look -> look.minHeight = Math.max(look.minHeight, look.px(m)));
    }

    /** size(dp) */
    public static i1.o_2 j(i1.o_2 modifier, float size) {
        return modifier.d((ViewModifier) look -> look.size(size, size));
    }

    /** size(width, height) */
    public static i1.o_2 k(i1.o_2 modifier, float width, float height) {
        return modifier.d((ViewModifier) look -> look.size(width, height));
    }

    /** width(dp) */
    public static i1.o_2 m(i1.o_2 modifier, float width) {
        return modifier.d((ViewModifier) look -> look.size(width, Float.NaN));
    }

    /** Modifier.widthIn$default(min, max): the View keeps the minimum */
    public static i1.o_2 n(float min, float max, int mask) {
        float m = (mask & 1) != 0 ? Float.NaN : min;
        return (ViewModifier) look -> look.minWidth = Math.max(look.minWidth, look.px(m));
    }

    // defaultMinSize, which SearchBarContent's text field takes

    /** defaultMinSize(minWidth, minHeight): the View keeps both minimums */
    public static i1.o_2 a(i1.o_2 modifier, float minWidth, float minHeight) {
        return modifier.d((ViewModifier) look -> {
            look.minWidth = Math.max(look.minWidth, look.px(minWidth));
            look.minHeight = Math.max(look.minHeight, look.px(minHeight));
        });
    }
}
