/*
 * Draws a content screen in two stages chosen by kind. Kind 0 calls p0.g3_2.a with a modifier,
 * shape b0.e_2.a(16) and a content lambda that wraps a new ScreenContent built from the same
 * fields but with kind 1. That inner instance takes the default branch and fills a column. The
 * column shows either an image from count or a circle holding caption, then title, a detail panel,
 * subtitle and a separator. Last comes a row with an optional badge button calling onClick and a
 * hint button calling onConfirm.
 */
package app.practice;

import android.content.Context;

public final class ScreenContent implements t6.p_2 {
    /**
     * 0 draws the outer container and any other value draws the inner column. The outer branch
     * always builds its inner copy with kind 1.
     */
    public final int kind;
    public final String caption;
    /**
     * A non-null value takes the image path and is passed to v4.b_2. A null value takes the
     * circle-and-caption path instead.
     */
    public final Integer count;
    public final String badge;
    public final String title;
    public final String hint;
    public final String detail;
    public final String subtitle;
    public final t6.a_2 onClick;
    public final t6.a_2 onConfirm;
    /**
     * Used only as the background of the circle drawn when count is null.
     */
    public final long color;
    /**
     * contentColor, detailColor and hintColor all take this value, so caption, detail and hint
     * share one color.
     */
    public final long textColor;

    public ScreenContent(Integer count, long color, String title, String subtitle, String caption, long textColor,
            String detail, String badge, t6.a_2 onClick, t6.a_2 onConfirm, String hint, int kind) {
        this.kind = kind;
        this.count = count;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.textColor = textColor;
        this.detail = detail;
        this.badge = badge;
        this.onClick = onClick;
        this.onConfirm = onConfirm;
        this.hint = hint;
    }

    @Override
    public final Object f(Object composerObject, Object flagsObject) {
        int currentKind = kind;
        e6.l_2 unit = e6.l_2.a;
        switch (currentKind) {
            case 0:
                {
                    s0.e0_2 composer = (s0.e0_2) composerObject;
                    int changed = (Integer) flagsObject;
                    // With (changed & 3) != 2, changed 2 gives false while 0, 1 and 3 give true.
                    // When composer.V returns false, only composer.Y runs.
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        i1.o_2 surfaceModifier = v.b_2.H(v.w1_2.f(v.w1_2.c(v.w1_2.n(0.0F, 340, 1), 1.0F), 0.0F, 560, 1), v.b_2.g);
                        long surfaceColor = p1.s_2.c;
                        // The constructor order (count, color, title, subtitle, caption,
                        // textColor, detail, badge, onClick, onConfirm, hint, kind) differs from
                        // the field order. Adding or reordering a field therefore requires
                        // updating this call to match, or the inner column receives shifted
                        // values.
                        p0.g3_2.a(surfaceModifier, b0.e_2.a(16), surfaceColor, 0L, 0.0F, 0.0F, null,
                                c1.n_2.d(627117204, new ScreenContent(count, color, title, subtitle, caption, textColor, detail, badge, onClick, onConfirm, hint, 1), composer),
                                composer, 12583296, 120);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            default:
                {
                    s0.e0_2 composer = (s0.e0_2) composerObject;
                    int changed = (Integer) flagsObject;
                    // center is shared by the image alignment and the box policy of the caption
                    // path.
                    i1.g_2 center = i1.b_2.h;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        q.u1_2 scrollState = q.o_2.p(composer);
                        i1.l_2 base = i1.l_2.b;
                        i1.o_2 scrollModifier = q.o_2.q(base, scrollState, true);
                        i1.e_2 horizontalAlignment = i1.b_2.q;
                        v.w_2 columnPolicy = v.u_2.a(v.h_2.c, horizontalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        c1.l_2 locals = composer.n();
                        i1.o_2 columnModifier = i1.a_2.c(scrollModifier, composer);
                        h2.e_2 nodeFactory = h2.f_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        h2.d_2 setPolicy = h2.f_2.f;
                        s0.p_2.B(columnPolicy, composer, setPolicy);
                        h2.d_2 setLocals = h2.f_2.e;
                        s0.p_2.B(locals, composer, setLocals);
                        Integer boxedKeyHash = keyHash;
                        h2.d_2 setKeyHash = h2.f_2.g;
                        s0.p_2.B(boxedKeyHash, composer, setKeyHash);
                        h2.c_2 keyHashUpdate = h2.f_2.h;
                        s0.p_2.x(composer, keyHashUpdate);
                        h2.d_2 setModifier = h2.f_2.d;
                        s0.p_2.B(columnModifier, composer, setModifier);
                        Integer icon = count;
                        long contentColor = textColor;
                        // Each branch opens with its own e0 key and ends with an r(false) call.
                        // The null branch also opens a box group, which its r(true) closes before
                        // that r(false).
                        if (icon != null) {
                            composer.e0(-1623256851);
                            i1.o_2 imageModifier = v.w1_2.j(v.b_2.C(base, 0.0F, 12, 0.0F, 0.0F, 13), 92);
                            t4.q_2 imageLoader = t4.t_2.a((Context) composer.l(i2.k0_2.b));
                            // The Context used to build the loader is read through composer.l with
                            // i2.k0_2.b. The value read through u4.o_2.a is passed to v4.b_2 as
                            // well.
                            s3.y0_2.a(new v4.b_2(icon, (u4.a_2) composer.l(u4.o_2.a), imageLoader), imageModifier, u4.h_2.y, center, f2.h_2.b, composer,
                                    1573296, 0);
                            composer.r(false);
                        } else {
                            composer.e0(-1622755674);
                            i1.o_2 boxSize = v.w1_2.j(v.b_2.C(base, 0.0F, 12, 0.0F, 0.0F, 13), 64);
                            b0.d_2 circle = b0.e_2.a;
                            i1.o_2 boxBackground = q.o_2.f(boxSize, color, circle);
                            f2.s0_2 boxPolicy = v.n_2.d(center, false);
                            int boxKeyHash = Long.hashCode(composer.T);
                            c1.l_2 boxLocals = composer.n();
                            i1.o_2 boxModifier = i1.a_2.c(boxBackground, composer);
                            composer.h0();
                            if (composer.S) {
                                composer.m(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            s0.p_2.B(boxPolicy, composer, setPolicy);
                            s0.p_2.B(boxLocals, composer, setLocals);
                            AppUtils.applyKeyAndRun(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                            s0.p_2.B(boxModifier, composer, setModifier);
                            long captionSize = d5.g_2.I(32);
                            long captionLineHeight = d5.g_2.I(36);
                            w2.j_2 captionWeight = w2.j_2.j;
                            p0.r3_2.b(caption, null, contentColor, captionSize, captionWeight, 0L, null, captionLineHeight, 0, false, 0, 0, null, composer, 1597440, 48, 260010);
                            composer.r(true);
                            composer.r(false);
                        }
                        // The same value 20 is passed in the first and third positions of the
                        // v.b_2.C and v.b_2.B calls for the title, detail panel and subtitle, so
                        // all three use one setting.
                        float horizontalPadding = 20;
                        i1.o_2 titleModifier = v.b_2.C(base, horizontalPadding, 10, horizontalPadding, 0.0F, 8);
                        long titleColor = p1.y_2.d(4280624938L);
                        long titleSize = d5.g_2.I(18);
                        long titleLineHeight = d5.g_2.I(24);
                        w2.j_2 titleWeight = w2.j_2.h;
                        d3.k_2 titleAlign = new d3.k_2(3);
                        String titleText = title;
                        long detailColor;
                        // detailColor and hintColor are aliases of contentColor, which holds
                        // textColor. detail is wrapped in c0.a_2, and hint is wrapped in
                        // ColoredLabelContent with kind 0.
                        long hintColor = detailColor = contentColor;
                        p0.r3_2.b(titleText, titleModifier, titleColor, titleSize, titleWeight, 0L, titleAlign, titleLineHeight, 0, false, 0, 0, null, composer, 1597824, 48, 258984);
                        p0.g3_2.a(v.b_2.C(base, horizontalPadding, 8, horizontalPadding, 0.0F, 8), b0.e_2.a(12), p1.s_2.f, 0L, 0.0F, 0.0F, null,
                                c1.n_2.d(317762787, new c0.a_2(detailColor, detail), composer), composer, 12583296, 120);
                        i1.o_2 subtitleModifier = v.b_2.B(base, horizontalPadding, 6, horizontalPadding, 16);
                        long subtitleColor = p1.y_2.d(4285758085L);
                        long subtitleSize = d5.g_2.I(13);
                        long subtitleLineHeight = d5.g_2.I(19);
                        d3.k_2 subtitleAlign = new d3.k_2(3);
                        p0.r3_2.b(subtitle, subtitleModifier, subtitleColor, subtitleSize, null, 0L, subtitleAlign, subtitleLineHeight, 0, false, 0, 0, null, composer, 24960, 48, 259048);
                        // This call uses the packed color 4293717745. The same color is reused for
                        // the element placed after the badge button.
                        p0.m_2.f(null, 0.0F, p1.y_2.d(4293717745L), composer, 384, 3);
                        i1.o_2 rowBase = v.b_2.r(v.w1_2.c(base, 1.0F));
                        i1.f_2 verticalAlignment = i1.b_2.n;
                        v.s1_2 rowPolicy = v.r1_2.a(v.h_2.a, verticalAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        c1.l_2 rowLocals = composer.n();
                        i1.o_2 rowModifier = i1.a_2.c(rowBase, composer);
                        composer.h0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        s0.p_2.B(rowPolicy, composer, setPolicy);
                        s0.p_2.B(rowLocals, composer, setLocals);
                        AppUtils.applyKeyAndRun(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        s0.p_2.B(rowModifier, composer, setModifier);
                        String badgeText = badge;
                        // When c7.l_2.J0(badge) returns true, only e0(-773355544) and the shared
                        // r(false) run, and the row then holds just the confirm button.
                        if (!c7.l_2.J0(badgeText)) {
                            composer.e0(-718192625);
                            if (!(1.0F > 0.0)) {
                                w.a_2.a("invalid weight; must be greater than zero");
                            }
                            // 1.0F > Float.MAX_VALUE is false, so the value is always 1.0. The
                            // badge and confirm buttons are built with the same weight 1.0 and
                            // value 50.
                            i1.o_2 badgeButtonModifier = v.w1_2.f(new v.f1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 50,
                                    0.0F, 2);
                            b0.d_2 badgeButtonShape = b0.e_2.a(0);
                            c1.h_2 badgeButtonContent = c1.n_2.d(-693190110, new LabelContent(badgeText, 3), composer);
                            // Both buttons use shape b0.e_2.a(0) and flags 805306368 and 500. The
                            // badge button calls onClick.
                            p0.m_2.h(onClick, badgeButtonModifier, false, badgeButtonShape, null, null, badgeButtonContent, composer, 805306368, 500);
                            // Added only when the badge button is shown, directly after it and
                            // before the confirm button.
                            v.n_2.a(q.o_2.f(v.w1_2.m(base, 1).d(v.w1_2.b), p1.y_2.d(4293717745L), p1.y_2.b), composer, 6);
                        } else {
                            composer.e0(-773355544);
                        }
                        composer.r(false);
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        i1.o_2 confirmWeight = v.w1_2.f(new v.f1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 50,
                                0.0F, 2);
                        f2.m_2 buttonDefaults = p0.e1_2.a;
                        // Only the confirm button adds p0.g1_2.b to its modifier.
                        i1.o_2 confirmModifier = confirmWeight.d(p0.g1_2.b);
                        b0.d_2 confirmShape = b0.e_2.a(0);
                        c1.h_2 confirmContent = c1.n_2.d(-571287331, new ColoredLabelContent(hint, hintColor, 0), composer);
                        p0.m_2.h(onConfirm, confirmModifier, false, confirmShape, null, null, confirmContent, composer, 805306368, 500);
                        // These two r(true) calls close the row group and then the column group,
                        // in the reverse order of their h0 calls.
                        composer.r(true);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
        }
    }
}
