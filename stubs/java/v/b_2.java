// Stand-in for foundation-layout's PaddingKt (padding, PaddingValues, Spacer, window insets padding) under its
// renamed name.
package v;

import host.ui.ViewModifier;

public final class b_2 {
    /** window insets (the stand-in renderer has none) */
    public static final e2_2 d = new e2_2();
    public static final e2_2 g = new e2_2();
    public static final e2_2 e = new e2_2();

    private b_2() {
    }

    /** padding$default(horizontal, vertical) */
    public static i1.o_2 A(i1.o_2 modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return modifier.d((ViewModifier) look -> look.pad(h, v, h, v));
    }

    /** padding(start, top, end, bottom) */
    public static i1.o_2 B(i1.o_2 modifier, float start, float top, float end, float bottom) {
        return modifier.d((ViewModifier) look -> look.pad(start, top, end, bottom));
    }

    /** padding$default(start, top, end, bottom) */
    public static i1.o_2 C(i1.o_2 modifier, float start, float top, float end, float bottom, int mask) {
        return B(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end,
                (mask & 8) != 0 ? 0f : bottom);
    }

    /** padding(all) */
    public static i1.o_2 y(i1.o_2 modifier, float all) {
        return B(modifier, all, all, all, all);
    }

    /** padding(horizontal, vertical) */
    public static i1.o_2 z(i1.o_2 modifier, float horizontal, float vertical) {
        return B(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding(paddingValues) */
    public static i1.o_2 x(i1.o_2 modifier, l1_2 padding) {
        return B(modifier, padding.d(e3.m_2.Ltr), padding.c(), padding.a(e3.m_2.Ltr), padding.b());
    }

    /**
     * A course cover's fixed aspect ratio: each caller gives a cover a height, then this, beside a weighted column, so
     * the width follows the height (a textbook's 3:4); without it the cover's filling content took the row's width.
     */
    public static i1.o_2 k(i1.o_2 modifier) {
        return modifier.d((ViewModifier) look -> {
            if (look.height > 0 && look.width == host.ui.Look.WRAP) look.width = Math.round(look.height * 0.75f);
        });
    }

    /** a padding for the keyboard or navigation bar (none in the stand-in renderer) */
    public static i1.o_2 r(i1.o_2 modifier) {
        return modifier;
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow,
     * maxLines, content): the children wrap into lines */
    public static void b(i1.o_2 modifier, r_2 horizontal, c_2 vertical, i1.f_2 alignment, int maxItems, int maxLines,
                         Object content, s0.e0_2 composer, int changed) {
        host.ui.FlowPolicy policy = new host.ui.FlowPolicy(horizontal == null ? 0f : horizontal.spacing(),
                vertical == null ? 0f : vertical.spacing());
        host.material.M3.node(composer, policy, modifier, () -> host.material.M3.content(content, o0_2.a, composer));
    }

    /** Spacer(modifier) */
    public static void i(i1.o_2 modifier, s0.e0_2 composer) {
        host.material.M3.node(composer, host.ui.SpacerPolicy.INSTANCE, modifier, null);
    }

    /** aspectRatio(ratio): the View keeps the size that the rest of the chain gives it */
    public static i1.o_2 v(i1.o_2 modifier, float ratio) {
        return modifier;
    }

    /** windowInsetsPadding: the stand-in renderer has no insets */
    public static i1.o_2 H(i1.o_2 modifier, e2_2 insets) {
        return modifier;
    }

    /** PaddingValues$default(horizontal, vertical) */
    public static n1_2 f(float horizontal, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        return new n1_2(h, 0f, h, 0f);
    }

    /** PaddingValues(horizontal, vertical) */
    public static n1_2 e(float horizontal, float vertical) {
        return new n1_2(horizontal, vertical, horizontal, vertical);
    }

    /** a padding for the system bars (none in the stand-in renderer) */
    public static i1.o_2 D(i1.o_2 modifier) {
        return modifier;
    }

    /** PaddingValues(start, top, end, bottom) */
    public static n1_2 g(float start, float top, float end, float bottom) {
        return new n1_2(start, top, end, bottom);
    }

    /** PaddingValues$default(start, top, end, bottom): mask bits 1, 2, 4, 8 leave start, top, end, bottom at 0 */
    public static n1_2 h(float start, float top, float end, float bottom, int mask) {
        return new n1_2((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end,
                (mask & 8) != 0 ? 0f : bottom);
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content), mask bits 1 and 2 take the
     * default modifier and alignment: a box whose content sees the window's size as its maximum constraints.
     */
    public static void a(i1.o_2 modifier, i1.c_2 contentAlignment, boolean propagateMinConstraints, Object content,
                         s0.e0_2 composer, int changed, int mask) {
        i1.o_2 m = (mask & 1) != 0 || modifier == null ? i1.l_2.b : modifier;
        i1.c_2 alignment = (mask & 2) != 0 || contentAlignment == null ? i1.b_2.d : contentAlignment;
        e3.c_2 density = (e3.c_2) composer.l(i2.n1_2.h);
        android.util.DisplayMetrics metrics = host.ui.ViewNode.context.getResources().getDisplayMetrics();
        t_2 scope = new t_2(density, e3.a_2.pack(0, metrics.widthPixels, 0, metrics.heightPixels));
        host.material.M3.node(composer, new host.ui.BoxPolicy(alignment), m, () -> host.material.M3.content(content, scope, composer));
    }
}
