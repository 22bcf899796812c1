/*
 * Builds one of three small blocks from a title and subtitle pair, chosen by caseId. Case 0 stacks
 * the subtitle above the title in a padded column, and the title decides the subtitle's color.
 * Case 1 and every other caseId hand the pair to AssessmentHelper.showSelectableRow and differ
 * only in the boolean argument: false for 1 and true otherwise. Each case returns e6.l_2.a.
 */
package app.practice;

import app.theme.ThemeColors;

public final class ResultStatsLambda implements t6.q_2 {
    public final int caseId;
    public final String title;
    public final String subtitle;

    public ResultStatsLambda(int caseId, String title, String subtitle) {
        this.caseId = caseId;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object e(Object scopeObj, Object composerObj, Object changedObj) {
        e6.l_2 unit = e6.l_2.a;
        switch (this.caseId) {
            case 0:
                v.x_2 columnScope = (v.x_2) scopeObj;
                s0.e0_2 composer = (s0.e0_2) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                columnScope.getClass();
                // Content is emitted only when composer.V accepts bit 0 of the flags and the check
                // that (flags & 17) is not 16. For example, flags 16 fail the check; otherwise
                // composer.Y is called.
                if (composer.V(intValue & 1, (intValue & 17) != 16)) {
                    // The padding of 11 is added around v.w1_2.c, and the result becomes the
                    // column modifier that is materialized below.
                    i1.o_2 paddingAll = v.b_2.y(v.w1_2.c, 11);
                    v.w_2 measurePolicy = v.u_2.a(v.h_2.f, i1.b_2.p, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    c1.l_2 materializer = composer.n();
                    i1.o_2 materialize = i1.a_2.c(paddingAll, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 layoutNodeFactory = h2.f_2.b;
                    composer.h0();
                    // composer.S chooses between calling m with the node factory and calling r0
                    // before the slots are written.
                    if (composer.S) {
                        composer.m(layoutNodeFactory);
                    } else {
                        composer.r0();
                    }
                    h2.d_2 measureSlot = h2.f_2.f;
                    s0.p_2.B(measurePolicy, composer, measureSlot);
                    h2.d_2 keySlot = h2.f_2.e;
                    s0.p_2.B(materializer, composer, keySlot);
                    h2.d_2 hashSlot = h2.f_2.g;
                    s0.p_2.B(Integer.valueOf(keyHash), composer, hashSlot);
                    h2.c_2 modifierSlot = h2.f_2.h;
                    s0.p_2.x(composer, modifierSlot);
                    h2.d_2 contentSlot = h2.f_2.d;
                    s0.p_2.B(materialize, composer, contentSlot);
                    // The subtitle color depends on an exact equals match of title with the fixed
                    // string: a match gives shadowGray and anything else gives graphite. title
                    // must not be null, since equals is called on it.
                    p0.r3_2.b(this.subtitle, null, !this.title.equals("今日正确率") ? ThemeColors.graphite : ThemeColors.shadowGray, d5.g_2.I(18), w2.j_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    // The title goes below the subtitle in the theme's field s color at size 11,
                    // smaller than the subtitle's 18.
                    p0.r3_2.b(this.title, v.b_2.C(i1.l_2.b, 0.0f, 5, 0.0f, 0.0f, 13), ((p0.j0_2) composer.l(p0.k0_2.a)).s, d5.g_2.I(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                    // Closes the column node opened above. Without it, the node would not be
                    // closed.
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return unit;
            case 1:
                v.x_2 columnScope2 = (v.x_2) scopeObj;
                s0.e0_2 composer2 = (s0.e0_2) composerObj;
                int intValue2 = ((Integer) changedObj).intValue();
                columnScope2.getClass();
                if (composer2.V(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The boolean false is the only difference from the default branch, which
                    // passes true for the same title and subtitle.
                    AssessmentHelper.showSelectableRow(this.title, this.subtitle, false, composer2, 384);
                } else {
                    composer2.Y();
                }
                return unit;
            // Every caseId other than 0 and 1, negative values included, lands here and passes
            // true.
            default:
                v.x_2 columnScope3 = (v.x_2) scopeObj;
                s0.e0_2 composer3 = (s0.e0_2) composerObj;
                int intValue3 = ((Integer) changedObj).intValue();
                columnScope3.getClass();
                if (composer3.V(intValue3 & 1, (intValue3 & 17) != 16)) {
                    AssessmentHelper.showSelectableRow(this.title, this.subtitle, true, composer3, 384);
                } else {
                    composer3.Y();
                }
                return unit;
        }
    }
}
