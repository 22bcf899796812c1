/*
 * Renders a header row from the constructor fields. When title is non-null and hasExam is true, it
 * first draws a block of a fixed label, title as the score with a unit, and a divider. It then
 * always draws a weighted column that is labelled by hasExam and shows notice. Every layout node
 * is built in one order: key hash from composer.T, n(), modifier, h0, m(factory) or r0 by
 * composer.S, the updater calls, then r(true) to close. When V returns false only Y() runs.
 */
package app.practice;

// Header row: the full-score block (shown only for an exam with a score) and the schedule column
public final class ExamScheduleScreen implements t6.p_2 {
    public final String title;
    public final boolean hasExam;
    public final long dividerColor;
    public final long labelColor;
    public final long scoreColor;
    public final String notice;
    public final long noticeColor;

    public ExamScheduleScreen(String title, boolean hasExam, long dividerColor, long labelColor, long scoreColor, String notice, long noticeColor) {
        this.title = title;
        this.hasExam = hasExam;
        this.dividerColor = dividerColor;
        this.labelColor = labelColor;
        this.scoreColor = scoreColor;
        this.notice = notice;
        this.noticeColor = noticeColor;
    }

    @Override
    public final Object f(Object o, Object o1) {
        s0.e0_2 composer = (s0.e0_2) o;
        int changed = (Integer) o1;
        i1.e_2 startAlignment = i1.b_2.p;
        // The second argument is false only when the low two bits of changed are exactly 2; e.g.
        // changed 2 gives false, while changed 3 or 0 gives true.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            // ── Outer row ──
            i1.l_2 modifier = i1.l_2.b;
            i1.o_2 paddedModifier = v.b_2.z(
                    v.w1_2.c(modifier, 1.0F),
                    20,
                    21
            );
            i1.f_2 centerVertically = i1.b_2.n;
            v.r_2 startArrangement = v.h_2.a;
            v.s1_2 rowPolicy = v.r1_2.a(startArrangement, centerVertically, composer, 48);
            int composableHash = Long.hashCode(composer.T);
            c1.l_2 localMap = composer.n();
            i1.o_2 materialized = i1.a_2.c(paddedModifier, composer);
            h2.e_2 factory = h2.f_2.b;
            composer.h0();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.r0();
            }
            // The five updaters fetched in this block are reused for every nested node below,
            // always applied in this order of B and x calls.
            h2.d_2 updater = h2.f_2.f;
            s0.p_2.B(rowPolicy, composer, updater);
            h2.d_2 updater2 = h2.f_2.e;
            s0.p_2.B(localMap, composer, updater2);
            Integer keyHash = composableHash;
            h2.d_2 updater3 = h2.f_2.g;
            s0.p_2.B(keyHash, composer, updater3);
            h2.c_2 updater4 = h2.f_2.h;
            s0.p_2.x(composer, updater4);
            h2.d_2 updater5 = h2.f_2.d;
            s0.p_2.B(materialized, composer, updater5);

            // A null title suppresses the score block even when hasExam is true; the schedule
            // label below still follows hasExam alone, so that case shows the exam label with no
            // score.
            String score = title;
            boolean exam = hasExam;
            if (score != null && exam) {
                // Each branch opens its own e0 group key, and the r(false) after the if closes
                // whichever one ran, so the group count matches on both paths.
                composer.e0(-257028760);
                // Column: label, then score row
                v.w_2 columnPolicy = v.u_2.a(v.h_2.c, startAlignment, composer, 48);
                int composableHash2 = Long.hashCode(composer.T);
                c1.l_2 localMap2 = composer.n();
                i1.o_2 modifier8 = i1.a_2.c(modifier, composer);
                composer.h0();
                if (composer.S) {
                    composer.m(factory);
                } else {
                    composer.r0();
                }
                s0.p_2.B(columnPolicy, composer, updater);
                s0.p_2.B(localMap2, composer, updater2);
                // applyKeyAndRun takes the key hash and the g and h updaters, in place of the
                // separate B and x calls used for the outer row.
                AppUtils.applyKeyAndRun(composableHash2, composer, updater3, composer, updater4);
                s0.p_2.B(modifier8, composer, updater5);

                Text(composer, labelColor);

                // Row: score + unit
                v.s1_2 scoreRowPolicy = v.r1_2.a(startArrangement, i1.b_2.o, composer, 48);
                int pair8Hash = Long.hashCode(composer.T);
                c1.l_2 localMap3 = composer.n();
                i1.o_2 modifier20 = i1.a_2.c(modifier, composer);
                composer.h0();
                if (composer.S) {
                    composer.m(factory);
                } else {
                    composer.r0();
                }
                s0.p_2.B(scoreRowPolicy, composer, updater);
                s0.p_2.B(localMap3, composer, updater2);
                AppUtils.applyKeyAndRun(pair8Hash, composer, updater3, composer, updater4);
                s0.p_2.B(modifier20, composer, updater5);

                long s22 = d5.g_2.I(42);
                long s26 = d5.g_2.I(48);
                w2.j_2 scoreWeight = w2.j_2.j;
                // The score uses scoreColor with sizes 42 and 48 and weight j; the unit string
                // after it shares scoreColor at size 14.
                p0.r3_2.b(score, null, scoreColor, s22, scoreWeight, 0L, null, s26, 0, false, 0, 0, null, composer, 1597824, 48, 260010);

                long unitSize = d5.g_2.I(14);
                p0.r3_2.b(" \u5206", v.b_2.C(modifier, 0.0F, 0.0F, 0.0F, 7, 7), scoreColor, unitSize, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 25014, 0, 262120);
                // The first r(true) closes the score row, the second the label column that
                // contains it.
                composer.r(true);
                composer.r(true);

                // Divider
                float gap = 17;
                // Puts a gap of 17 on each side of the divider, which is drawn in dividerColor.
                v.b_2.i(v.w1_2.m(modifier, gap), composer);
                p0.m_2.i(v.w1_2.e(modifier, 56), 0.0F, dividerColor, composer, 390);
                v.b_2.i(v.w1_2.m(modifier, gap), composer);
            } else {
                composer.e0(-260432746);
            }

            composer.r(false);

            // ── Schedule column ──
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            // The schedule column is built with weight 1.0F; the check above tests that same
            // constant.
            v.f1_2 rowModifier = new v.f1_2(1.0F, true);
            v.w_2 weightPolicy = v.u_2.a(v.h_2.g(7), startAlignment, composer, 6);
            int pair13Hash = Long.hashCode(composer.T);
            c1.l_2 localMap4 = composer.n();
            i1.o_2 finalModifier = i1.a_2.c(rowModifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.r0();
            }
            s0.p_2.B(weightPolicy, composer, updater);
            s0.p_2.B(localMap4, composer, updater2);
            AppUtils.applyKeyAndRun(pair13Hash, composer, updater3, composer, updater4);
            s0.p_2.B(finalModifier, composer, updater5);

            // The label switches on hasExam only; notice is drawn below it in noticeColor with
            // weight i.
            String label3 = exam ? "考试安排" : "本组安排";
            p0.r3_2.b(label3, null, labelColor, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);

            long s34 = d5.g_2.I(17);
            long s35 = d5.g_2.I(25);
            w2.j_2 noticeWeight = w2.j_2.i;
            p0.r3_2.b(notice, null, noticeColor, s34, noticeWeight, 0L, null, s35, 0, false, 0, 0, null, composer, 1597824, 48, 260010);

            // Closes the schedule column, then the outer row opened at the top of this branch.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Y();
        }

        return e6.l_2.a;
    }

    /**
     * Draws the fixed label above the score in labelColor at size 12; it is called only inside the
     * score block.
     */
    private static void Text(s0.e0_2 composer, long labelColor) {
        p0.r3_2.b("\u8bd5\u5377\u6ee1\u5206", null, labelColor, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 24966, 0, 262122);
    }
}
