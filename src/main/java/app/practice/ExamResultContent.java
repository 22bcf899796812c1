/*
 * Draws the final exam result screen. An outer column holds a width-limited content column and,
 * below it, a divider and a done button. The content column holds a header, a score card, a stats
 * row, the history and breakdown sections, and a closing note. Colors, the card title, the score
 * formatter and the score come from the constructor; everything else is read from resultState's
 * attempt and assessment. Each layout node is opened with h0, set up through the same sequence of
 * s0.p_2 setter calls, and closed with r(true), so every open needs a matching close.
 */
package app.practice;

import app.learning2.AssessmentAttempt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExamResultContent implements Function2 {
    public final long dividerColor;
    public final long accentColor;
    public final Function1 onDone;
    public final CompletedAssessment resultState;
    public final long bodyColor;
    public final long statusColor;
    public final String title;
    public final Function1 scoreFormatter;
    public final double score;
    public final String buttonLabel;

    public ExamResultContent(long dividerColor, long accentColor, Function1 onDone, CompletedAssessment resultState, long bodyColor, long statusColor, String title, Function1 scoreFormatter, double score, String buttonLabel) {
        this.dividerColor = dividerColor;
        this.accentColor = accentColor;
        this.onDone = onDone;
        this.resultState = resultState;
        this.bodyColor = bodyColor;
        this.statusColor = statusColor;
        this.title = title;
        this.scoreFormatter = scoreFormatter;
        this.score = score;
        this.buttonLabel = buttonLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.e0_2 composer = (s0.e0_2) obj;
        int changed = (Integer) obj2;
        // The body runs only when composer.V returns true. Its second argument is false only when
        // the two low bits of changed are exactly 2 (for example changed = 2); for 0, 1 or 3 it is
        // true.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            i1.o_2 outerModifier = v.b_2.H(v.w1_2.c, v.b_2.d);
            i1.e_2 outerAlignment = i1.b_2.q;
            v.w_2 outerPolicy = v.u_2.a(v.h_2.c, outerAlignment, composer, 48);
            int outerKeyHash = Long.hashCode(composer.T);
            c1.l_2 outerLocalMap = composer.n();
            i1.o_2 outerMaterialized = i1.a_2.c(outerModifier, composer);
            h2.e_2 nodeFactory = h2.f_2.b;
            // composer.S selects m(nodeFactory) rather than r0() to supply the node. Policy, local
            // map, key hash and modifier are then set in the same order for every node in this
            // method.
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            h2.d_2 setMeasurePolicy = h2.f_2.f;
            s0.p_2.B(outerPolicy, composer, setMeasurePolicy);
            h2.d_2 setLocalMap = h2.f_2.e;
            s0.p_2.B(outerLocalMap, composer, setLocalMap);
            Integer outerKeyHashValue = outerKeyHash;
            h2.d_2 setKeyHash = h2.f_2.g;
            s0.p_2.B(outerKeyHashValue, composer, setKeyHash);
            h2.c_2 applyKeyHash = h2.f_2.h;
            s0.p_2.x(composer, applyKeyHash);
            h2.d_2 setModifier = h2.f_2.d;
            s0.p_2.B(outerMaterialized, composer, setModifier);
            // The value 640 is reused for the button row, so the content and the button share the
            // same maximum width.
            float maxWidth = 640;
            i1.o_2 widthModifier = v.w1_2.c(v.w1_2.n(0.0F, maxWidth, 1), 1.0F);
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            // The 1.0F given to f1_2 is the same value checked against zero just above.
            i1.o_2 scrollModifier = q.o_2.q(widthModifier.d(new v.f1_2(1.0F, true)), q.o_2.p(composer), true);
            float horizontalPadding = 22;
            // horizontalPadding 22 is used again for the button row, which keeps both rows aligned
            // at their edges; 28 is the second padding value for the content only.
            i1.o_2 contentModifier = v.b_2.z(scrollModifier, horizontalPadding, 28);
            v.f_2 contentArrangement = v.h_2.g(24);
            i1.e_2 columnAlignment = i1.b_2.p;
            v.w_2 contentPolicy = v.u_2.a(contentArrangement, columnAlignment, composer, 6);
            int contentKeyHash = Long.hashCode(composer.T);
            c1.l_2 contentLocalMap = composer.n();
            i1.o_2 contentMaterialized = i1.a_2.c(contentModifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(contentPolicy, composer, setMeasurePolicy);
            s0.p_2.B(contentLocalMap, composer, setLocalMap);
            // From the second node on, the key-hash step goes through
            // LayoutHelpers.applyCompositeKeyHash. It receives the same setKeyHash and
            // applyKeyHash that the outer node used inline.
            LayoutHelpers.applyCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            s0.p_2.B(contentMaterialized, composer, setModifier);
            float sectionSpacing = 12;
            // The header column uses sectionSpacing 12. The same 12 is later passed to b0.e_2.a
            // for the score card's shape.
            v.w_2 headerPolicy = v.u_2.a(v.h_2.g(sectionSpacing), columnAlignment, composer, 6);
            int headerKeyHash = Long.hashCode(composer.T);
            c1.l_2 headerLocalMap = composer.n();
            i1.l_2 baseModifier = i1.l_2.b;
            i1.o_2 headerMaterialized = i1.a_2.c(baseModifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(headerPolicy, composer, setMeasurePolicy);
            s0.p_2.B(headerLocalMap, composer, setLocalMap);
            LayoutHelpers.applyCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            s0.p_2.B(headerMaterialized, composer, setModifier);
            long labelSize = d5.g_2.I(13);
            w2.j_2 fontWeight = w2.j_2.j;
            p0.r3_2.b("示例学堂 · 正式考试结果", null, accentColor, labelSize, fontWeight, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            CompletedAssessment result = this.resultState;
            AssessmentAttempt attempt = result.attempt;
            // The "exam completed" heading is shown only when u6.j_2.a returns true for
            // attempt.passed and Boolean.TRUE. Otherwise the "exam submitted" heading is shown.
            String status = u6.j_2.a(attempt.passed, Boolean.TRUE) ? "正式考试完成"
                    : "正式考试已交卷";
            long statusSize = d5.g_2.I(29);
            long statusLineHeight = d5.g_2.I(38);
            p0.r3_2.b(status, null, statusColor, statusSize, fontWeight, 0L, null, statusLineHeight, 0, false, 0, 0, null, composer, 1597824, 48, 260010);
            // This is a short bar below the heading, sized from 54 and 2 and filled with
            // dividerColor through q.o_2.f.
            i1.o_2 dividerModifier = v.w1_2.e(v.w1_2.m(baseModifier, 54), 2);
            p1.h0_2 dividerShape = p1.y_2.b;
            v.b_2.i(q.o_2.f(dividerModifier, dividerColor, dividerShape), composer);
            String assessmentTitle = result.assessment.title;
            long titleSize = d5.g_2.I(15);
            long titleLineHeight = d5.g_2.I(22);
            p0.r3_2.b(assessmentTitle, null, bodyColor, titleSize, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, composer, 24960, 48, 260074);
            // Closes the header column, so the score card and stats that follow are children of
            // the content column.
            composer.r(true);
            // The score card gets the constructor's title, formatter and score together with
            // resultState. Its lambda is wrapped by c1.n_2.d under a fixed integer key.
            p0.g3_2.a(null, b0.e_2.a(sectionSpacing), p1.s_2.c, 0L, 0.0F, 0.0F, q.o_2.a(1, p1.y_2.d(4293451986L)),
                    c1.n_2.d(-863533507, new FinalScoreCard(bodyColor, this.title, statusColor, this.scoreFormatter, this.score, accentColor, result), composer), composer, 14156160, 57);
            i1.o_2 statsModifier = v.w1_2.c(baseModifier, 1.0F);
            // The stats row shows two StatusLine entries: the answered count as a decimal string,
            // and elapsedSeconds through formatDuration.
            v.s1_2 statsPolicy = v.r1_2.a(v.h_2.e, i1.b_2.m, composer, 6);
            int statsKeyHash = Long.hashCode(composer.T);
            c1.l_2 statsLocalMap = composer.n();
            i1.o_2 statsMaterialized = i1.a_2.c(statsModifier, composer);
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(statsPolicy, composer, setMeasurePolicy);
            s0.p_2.B(statsLocalMap, composer, setLocalMap);
            LayoutHelpers.applyCompositeKeyHash(statsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            s0.p_2.B(statsMaterialized, composer, setModifier);
            AssessmentHelper.StatusLine("已答题数", String.valueOf(attempt.answeredCount), composer, 6);
            AssessmentHelper.StatusLine("用时", AssessmentHelper.formatDuration(attempt.elapsedSeconds), composer, 6);
            // Closes the stats row. The history and breakdown sections are then laid out directly
            // in the content column.
            composer.r(true);
            ReportUtils.HistoricalScoreSection(attempt, composer, 0);
            ReportUtils.ScoreBreakdownSection(attempt, composer, 0);
            // The closing note says that the system's final scoring governs the result.
            p0.r3_2.b("成绩以本次系统最终评分为准。", null, bodyColor,
                    d5.g_2.I(12), null, 0L, null, d5.g_2.I(18), 0, false, 0, 0, null, composer, 24966, 48, 260074);
            // Closes the content column. The divider and button that follow are its siblings
            // inside the outer column.
            composer.r(true);
            p0.m_2.f(null, 0.0F, dividerColor, composer, 384, 3);
            // The button row reuses maxWidth 640 and horizontalPadding 22 from the content column;
            // 13 and 52 are its own values.
            i1.o_2 buttonModifier = v.w1_2.f(v.b_2.z(v.w1_2.c(v.w1_2.n(0.0F, maxWidth, 1), 1.0F), horizontalPadding, 13), 52, 0.0F, 2);
            p0.n_2 buttonColors = p0.o_2.a(accentColor, 0L, 0L, 0L, composer, 14);
            b0.d_2 buttonShape = b0.e_2.a(14);
            Function1 onDone = this.onDone;
            // The click handler is rebuilt only when composer.h reports that onDone changed or the
            // slot still holds the s0.j_2.a marker. Otherwise the stored NavigateRouteAction is
            // reused from one pass to the next.
            boolean onDoneChanged = composer.h(onDone);
            Object remembered = composer.S();
            if (onDoneChanged || remembered == s0.j_2.a) {
                remembered = new NavigateRouteAction(onDone, 6);
                composer.o0(remembered);
            }
            p0.m_2.b((Function0) remembered, buttonModifier, false, buttonShape, buttonColors, null, null, null, c1.n_2.d(624085054, new SwitchLambda(this.buttonLabel, 1), composer), composer,
                    805306416, 484);
            // Closes the outer column opened at the top of the body.
            composer.r(true);
        } else {
            // When V returns false the whole body is skipped and Y is called instead.
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
