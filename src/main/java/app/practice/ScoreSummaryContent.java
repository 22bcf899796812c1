/*
 * Draws one test result as a full-width row. On the left, a weighted column holds the title, a
 * course and attempt line, a line with completion time, correct count and duration, and an
 * optional best-score label. The score percentage sits to its right.
 */
package app.practice;

import app.learning2.LocalTestResult;

public final class ScoreSummaryContent implements t6.q_2 {
    public final LocalTestResult $summary;
    public final int $attemptCount;
    public final boolean $showBest;

    public ScoreSummaryContent(LocalTestResult localTestResult, int i, boolean z) {
        this.$summary = localTestResult;
        this.$attemptCount = i;
        this.$showBest = z;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        v.x_2 rowScope = (v.x_2) obj;
        s0.e0_2 composer = (s0.e0_2) obj2;
        int intValue = ((Number) obj3).intValue();
        rowScope.getClass();
        // The mask test (intValue & 0x11) != 16 is false only when bit 4 is set and bit 0 is
        // clear. For example, 16 gives false and 17 gives true. When V declines, composer.Y() runs
        // and nothing is emitted.
        if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
            i1.l_2 modifier = i1.l_2.b;
            i1.o_2 rowModifier = v.b_2.y(v.w1_2.c(modifier, 1.0F), 15);
            i1.f_2 verticalAlignment = i1.b_2.n;
            v.s1_2 rowPolicy = v.r1_2.a(v.h_2.g(10), verticalAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            c1.l_2 localMap = composer.n();
            i1.o_2 materialized = i1.a_2.c(rowModifier, composer);
            h2.g_2.b.getClass();
            h2.e_2 constructor = h2.f_2.b;
            // The row node is created with constructor when composer.S is true, and otherwise r0()
            // is called. Then its measure policy, locals, key and modifier are written in that
            // order. The column below reuses the same setters in the same order.
            composer.h0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.r0();
            }
            h2.d_2 setMeasurePolicy = h2.f_2.f;
            s0.p_2.B(rowPolicy, composer, setMeasurePolicy);
            h2.d_2 setLocalMap = h2.f_2.e;
            s0.p_2.B(localMap, composer, setLocalMap);
            Integer keyValue = compositeKey;
            h2.d_2 setCompositeKey = h2.f_2.g;
            s0.p_2.B(keyValue, composer, setCompositeKey);
            h2.c_2 applyCompositeKey = h2.f_2.h;
            s0.p_2.x(composer, applyCompositeKey);
            h2.d_2 setModifier = h2.f_2.d;
            s0.p_2.B(materialized, composer, setModifier);
            // The weight is the constant 1.0F, so this greater-than-zero check always passes.
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            v.f1_2 weightModifier = new v.f1_2(1.0F, true);
            v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
            int compositeKey2 = Long.hashCode(composer.T);
            c1.l_2 localMap2 = composer.n();
            // The column's modifier is the weight element alone, with fill set to true, so it has
            // no padding of its own.
            i1.o_2 materialized2 = i1.a_2.c(weightModifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.r0();
            }
            s0.p_2.B(columnPolicy, composer, setMeasurePolicy);
            s0.p_2.B(localMap2, composer, setLocalMap);
            AppUtils.applyKeyAndRun(compositeKey2, composer, setCompositeKey, composer, applyCompositeKey);
            s0.p_2.B(materialized2, composer, setModifier);
            LocalTestResult localTestResult = this.$summary;
            // The title is passed through joinDistinctParts before it is shown.
            p0.r3_2.b(CourseDetailScreenKt.joinDistinctParts(localTestResult.title), null, 0L, d5.g_2.I(16), w2.j_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440,
                    0, 262062);
            // Course title, type label and attempt count are joined with middle dots, with the
            // count in '第 N 次' form. For example, attempt 3 gives 'Course · Quiz · 第 3 次'. This
            // line is limited to 1 line.
            p0.r3_2.b(localTestResult.courseTitle + " · " + localTestResult.typeLabel + " · 第 " + this.$attemptCount + " 次", v.b_2.C(modifier, 0.0F, 4, 0.0F, 0.0F, 13),
                    p1.y_2.d(4287796893L), d5.g_2.I(11), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 25008, 24960,
                    241640);
            // Completion time and elapsed seconds are formatted by AssessmentHelper before they
            // are put into the line.
            String completedAt = AssessmentHelper.formatTimestamp(localTestResult.completedAtMillis);
            int correctCount = localTestResult.correctCount;
            int totalCount = localTestResult.totalCount;
            String duration = AssessmentHelper.formatDuration2(localTestResult.elapsedSeconds);
            // The line reads as the completion time, then '答对' with correct/total such as 7/10,
            // then the duration, with ' · ' between each part.
            String details = a2.a_2.p(new StringBuilder().append(completedAt).append(" · 答对 ").append(correctCount).append("/")
                    .append(totalCount), " · ", duration);
            // The same top offset of 7 is used for the detail line and for the best-score label.
            float topPadding = 7;
            i1.o_2 paddingIn = v.b_2.C(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
            long packInt = d5.g_2.I(12);
            p0.r3_2.b(details, paddingIn, p1.y_2.d(4284902258L), packInt, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0,
                    262120);
            // Each branch calls e0 with its own key. The single r(false) after the branches pairs
            // with whichever one ran, so a label appears only when showBest is true.
            if (this.$showBest) {
                composer.e0(1753726702);
                p0.r3_2.b("本课时最高分", v.b_2.C(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13),
                        ((p0.j0_2) composer.l(p0.k0_2.a)).a, d5.g_2.I(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        24630, 0, 262120);
            } else {
                composer.e0(-1665424675);
            }
            composer.r(false);
            // This r(true) closes the column, so the score text after it becomes a sibling in the
            // row. The final r(true) closes the row itself.
            composer.r(true);
            // The score is the integer from getScorePercent turned into a string, drawn in the
            // theme color taken from p0.k0_2.a.
            p0.r3_2.b(String.valueOf(localTestResult.getScorePercent()), null, ((p0.j0_2) composer.l(p0.k0_2.a)).a, d5.g_2.I(31), w2.j_2.j, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            composer.r(true);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
