/*
 * Shows three stat strings either as a banner or as a labelled group, chosen by the tag field. Tag
 * 0 forwards the strings to AssessmentHelper.ActionBanner. Any other tag reads a layout from obj
 * and derives a value from its width b(), divided by o() of what l returns for i2.n1_2.h. It then
 * emits three AssessmentHelper.InfoText entries labelled "今日词数", "今日正确率" and "今日已记录" (today's word
 * count, accuracy and recorded count): stacked when that value is negative, side by side
 * otherwise.
 */
package app.practice;

public final class TodayStatsContent implements t6.q_2 {
    public final int tag;
    /**
     * The three strings keep their order in both bodies, and in the default body they pair with
     * the three labels in that order.
     */
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    public TodayStatsContent(int i, String str, String str2, String str3) {
        this.tag = i;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.tag) {
            case 0: {
                s0.e0_2 $composer = (s0.e0_2) obj2;
                int $changed = (Integer) obj3;
                if ($composer.V($changed & 1, ($changed & 17) != 16)) {
                    AssessmentHelper.ActionBanner(this.firstText, this.secondText, this.thirdText, $composer, 0);
                } else {
                    $composer.Y();
                }
                return e6.l_2.a;
            }
            default: {
                v.t_2 layout = (v.t_2) obj;
                s0.e0_2 $composer2 = (s0.e0_2) obj2;
                int $changed2 = (Integer) obj3;
                // When the bits in mask 6 are clear, the flags gain 4 if h(layout) is true, or 2
                // otherwise. Example: flags 0 with h true become 4, and (4 & 19) != 18, so V gets
                // true.
                if (($changed2 & 6) == 0) {
                    $changed2 |= $composer2.h(layout) ? 4 : 2;
                }
                if ($composer2.V($changed2 & 1, ($changed2 & 19) != 18)) {
                    // The scaled width and 280 go to e3.f_2.a; only the sign of its result is used
                    // below.
                    int cols = e3.f_2.a(layout.b() / ((e3.c_2) $composer2.l(i2.n1_2.h)).o(), 280);
                    i1.l_2 companion = i1.l_2.b;
                    String str = this.firstText;
                    String str2 = this.secondText;
                    String str3 = this.thirdText;
                    // Narrow width: stack the stats vertically; otherwise place them side by side
                    if (cols < 0) {
                        // Each entry gets full width through v.w1_2.c(companion, 1.0F) plus
                        // v.b_2.r, with flag 432. Spacing comes from v.h_2.g(9), the same as in
                        // the row branch.
                        $composer2.e0(-674510036);
                        v.w_2 columnPolicy = v.u_2.a(v.h_2.g(9), i1.b_2.p, $composer2, 6);
                        int compoundKeyHash = Long.hashCode($composer2.T);
                        c1.l_2 localMap = $composer2.n();
                        i1.o_2 materialized = i1.a_2.c(companion, $composer2);
                        h2.e_2 constructor = h2.f_2.b;
                        $composer2.h0();
                        if ($composer2.S) {
                            $composer2.m(constructor);
                        } else {
                            $composer2.r0();
                        }
                        s0.p_2.B(columnPolicy, $composer2, h2.f_2.f);
                        s0.p_2.B(localMap, $composer2, h2.f_2.e);
                        s0.p_2.B(compoundKeyHash, $composer2, h2.f_2.g);
                        s0.p_2.x($composer2, h2.f_2.h);
                        s0.p_2.B(materialized, $composer2, h2.f_2.d);
                        AssessmentHelper.InfoText(str, "今日词数", v.b_2.r(v.w1_2.c(companion, 1.0F)), $composer2, 432);
                        AssessmentHelper.InfoText(str2, "今日正确率", v.b_2.r(v.w1_2.c(companion, 1.0F)), $composer2, 432);
                        AssessmentHelper.InfoText(str3, "今日已记录", v.b_2.r(v.w1_2.c(companion, 1.0F)), $composer2, 432);
                        // r(true) matches h0 and r(false) matches this branch's e0, in that order;
                        // the row branch closes the same way.
                        $composer2.r(true);
                        $composer2.r(false);
                    } else {
                        $composer2.e0(-674111996);
                        i1.o_2 fill = v.b_2.r(v.w1_2.c(companion, 1.0F));
                        v.s1_2 rowPolicy = v.r1_2.a(v.h_2.g(9), i1.b_2.m, $composer2, 6);
                        int compoundKeyHash2 = Long.hashCode($composer2.T);
                        c1.l_2 localMap2 = $composer2.n();
                        i1.o_2 materialized2 = i1.a_2.c(fill, $composer2);
                        h2.e_2 constructor2 = h2.f_2.b;
                        $composer2.h0();
                        if ($composer2.S) {
                            $composer2.m(constructor2);
                        } else {
                            $composer2.r0();
                        }
                        s0.p_2.B(rowPolicy, $composer2, h2.f_2.f);
                        s0.p_2.B(localMap2, $composer2, h2.f_2.e);
                        s0.p_2.B(compoundKeyHash2, $composer2, h2.f_2.g);
                        s0.p_2.x($composer2, h2.f_2.h);
                        s0.p_2.B(materialized2, $composer2, h2.f_2.d);
                        v.u1_2 rowScope = v.u1_2.a;
                        // Each entry gets the same rowScope weight of 1.0F plus fillHeight, and
                        // its flag drops to 48 because the modifier is no longer the fixed
                        // full-width one.
                        i1.o_2 weight = rowScope.a(companion, 1.0F);
                        v.e0_2 fillHeight = v.w1_2.b;
                        AssessmentHelper.InfoText(str, "今日词数", weight.d(fillHeight), $composer2, 48);
                        AssessmentHelper.InfoText(str2, "今日正确率", rowScope.a(companion, 1.0F).d(fillHeight), $composer2, 48);
                        AssessmentHelper.InfoText(str3, "今日已记录", rowScope.a(companion, 1.0F).d(fillHeight), $composer2, 48);
                        $composer2.r(true);
                        $composer2.r(false);
                    }
                } else {
                    $composer2.Y();
                }
                return e6.l_2.a;
            }
        }
    }
}
