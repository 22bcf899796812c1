package app.practice;

/**
 * Composables and a state read of the practice screens (app.ui3.ComposeLambda cases 15 and 18,
 * app.ui2.LessonContentLambda).
 */
public final class cj {
    private cj() {
    }

    /** Whether the busy state holds true. */
    public static final boolean d(s0.f2_2 busyState) {
        return (Boolean) busyState.getValue();
    }

    /** An empty list's notice: the title in bold, the message under it. */
    public static final void E(String title, String message, i1.o_2 modifier, s0.e0_2 composer, int changed, int defaults) {
        composer.f0(-1);
        if (composer.V(changed & 1, true)) {
            d8_2.column((defaults & 4) != 0 || modifier == null ? v.w1_2.c(i1.l_2.b, 1.0F) : modifier, composer);
            d8_2.text(title, 16, true, composer);
            d8_2.text(message, 14, false, composer);
            composer.r(true);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = (c, flags) -> {
                E(title, message, modifier, (s0.e0_2) c, s0.p_2.C(changed | 1), defaults);
                return e6.l_2.a;
            };
        }
    }

    /** A list row: the title over the subtitle, then the trailing text; a click on the row runs onClick. */
    public static final void F0(String title, String subtitle, String kind, String trailing, long color, t6.a_2 onClick,
            s0.e0_2 composer, int changed, int defaults) {
        composer.f0(-2);
        if (composer.V(changed & 1, true)) {
            d8_2.row(q.o_2.j(v.w1_2.c(i1.l_2.b, 1.0F), true, null, null, onClick, 14), composer);
            d8_2.column(new v.f1_2(1.0F, true), composer);
            d8_2.text(title, 16, true, composer);
            d8_2.text(subtitle, 13, false, composer);
            composer.r(true);
            d8_2.text(trailing, 13, false, composer);
            composer.r(true);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = (c, flags) -> {
                F0(title, subtitle, kind, trailing, color, onClick, (s0.e0_2) c, s0.p_2.C(changed | 1), defaults);
                return e6.l_2.a;
            };
        }
    }

    /** A section: the title, then the content in a column. */
    public static final void G0(String title, c1.h_2 content, s0.e0_2 composer, int changed) {
        composer.f0(-3);
        if (composer.V(changed & 1, true)) {
            d8_2.column(v.w1_2.c(i1.l_2.b, 1.0F), composer);
            d8_2.text(title, 16, true, composer);
            content.f(composer, 0);
            composer.r(true);
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = (c, flags) -> {
                G0(title, content, (s0.e0_2) c, s0.p_2.C(changed | 1));
                return e6.l_2.a;
            };
        }
    }

    /** Its body is in no file; only its parameters are known. */
    public static final void S0(r5.f_2 content, t6.a_2 onClick, s0.e0_2 composer, int changed) {
        throw new UnsupportedOperationException("cj.S0");
    }

    // The theme choices of the personalization picker (c0.m_2 kind 17), one for each palette of
    // app.theme.AppTheme.themedSurface, in its order; the swatch is the palette's first color.
    public static final java.util.List b = java.util.List.of(
            new ThemeChoice(app.theme.ThemeColors.paperWhite, "clean_white", "简洁白"),
            new ThemeChoice(p1.y_2.d(4284910755L), "calm_blue", "沉静蓝"),
            new ThemeChoice(p1.y_2.d(4282226348L), "sky_blue", "天空蓝"),
            new ThemeChoice(p1.y_2.d(4292438938L), "soft_pink", "柔和粉"),
            new ThemeChoice(p1.y_2.d(4283341442L), "fresh_green", "清新绿"),
            new ThemeChoice(p1.y_2.d(4291187535L), "energy_red", "活力红"),
            new ThemeChoice(p1.y_2.d(4292439864L), "active_orange", "阳光橙"));
}
