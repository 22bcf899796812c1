/*
 * Draws the completed-assessment result screen as one column. At the top is a pass message when
 * the pass state is known, or a pending notice when it is not. Then come the assessment title, a
 * row with score, answers and time, and the historical and breakdown sections. Last come one
 * button per completion action: the first uses ActionButton and the rest use a second button
 * style. Each click handler is kept in the composer's slot and rebuilt only when the callback or
 * the action changes.
 */
package app.practice;

import app.learning2.AssessmentAttempt;
import app.learning2.StudentAssessment;
import java.util.Iterator;
import java.util.List;

public final class ResultContent implements t6.p_2 {
    public final Boolean correct;
    public final CompletionContext style;
    public final CompletedAssessment state;
    public final List answers;
    public final Double score;
    public final t6.l_2 onAnswerClick;

    public ResultContent(Boolean bool, CompletionContext completionContext, CompletedAssessment completedAssessment, g6.b_2 list, Double d, t6.l_2 callback) {
        this.correct = bool;
        this.style = completionContext;
        this.state = completedAssessment;
        this.answers = list;
        this.score = d;
        this.onAnswerClick = callback;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        s0.e0_2 composer = (s0.e0_2) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the int equal 2, the second argument is false; if V returns
        // false, the whole body is skipped and Y is called instead.
        if (composer.V(intValue & 1, (intValue & 3) != 2)) {
            i1.o_2 modifierQ = q.o_2.q(v.w1_2.c, q.o_2.p(composer), true);
            i1.e_2 horizontalAlignment = i1.b_2.q;
            v.w_2 columnMeasurePolicy = v.u_2.a(v.h_2.c, horizontalAlignment, composer, 48);
            int i = Long.hashCode(composer.T);
            c1.l_2 composeUiNodeN = composer.n();
            i1.o_2 modifier2C = i1.a_2.c(modifierQ, composer);
            h2.g_2.b.getClass();
            h2.e_2 layoutNode = h2.f_2.b;
            composer.h0();
            // The flag S picks m(layoutNode) or r0() before the measure policy, node, hash key and
            // modifier are written into their slots; the row below repeats this sequence.
            if (composer.S) {
                composer.m(layoutNode);
            } else {
                composer.r0();
            }
            h2.d_2 layoutSlot = h2.f_2.f;
            s0.p_2.B(columnMeasurePolicy, composer, layoutSlot);
            h2.d_2 layoutSlot2 = h2.f_2.e;
            s0.p_2.B(composeUiNodeN, composer, layoutSlot2);
            Integer numValueOf = Integer.valueOf(i);
            h2.d_2 layoutSlot3 = h2.f_2.g;
            s0.p_2.B(numValueOf, composer, layoutSlot3);
            h2.c_2 layoutSlotModifier = h2.f_2.h;
            s0.p_2.x(composer, layoutSlotModifier);
            h2.d_2 layoutSlot4 = h2.f_2.d;
            s0.p_2.B(modifier2C, composer, layoutSlot4);
            CompletionContext completionContext = this.style;
            Boolean bool = this.correct;
            // Each branch calls e0 with its own constant and closes with r(false); removing either
            // call would unbalance the pair.
            if (bool != null) {
                composer.e0(1728775263);
                EvaluationUtils.ModeContent(completionContext.flow, bool, composer, 0);
                EvaluationUtils.drawWordCard(completionContext.flow, ReportUtils.completionMessage(completionContext, bool), ReportUtils.encourageMessage(completionContext, bool), bool, null, composer, 0, 16);
                composer.r(false);
            } else {
                composer.e0(-914053983);
                // Shown when correct is null ("score confirmed, pass status pending"), in place of
                // the mode content and word card.
                p0.r3_2.b("成绩已确认，及格状态待确认", null, 0L, d5.g_2.I(24), w2.j_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                composer.r(false);
            }
            CompletedAssessment completedAssessment = this.state;
            StudentAssessment studentAssessment = completedAssessment.assessment;
            AssessmentAttempt assessmentAttempt = completedAssessment.attempt;
            p0.r3_2.b(studentAssessment.title, v.b_2.C(i1.l_2.b, 0.0f, 14, 0.0f, 0.0f, 13), ((p0.j0_2) composer.l(p0.k0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
            i1.l_2 modifier2 = i1.l_2.b;
            i1.o_2 modifier2C2 = v.b_2.C(v.w1_2.c(modifier2, 1.0f), 0.0f, 22, 0.0f, 0.0f, 13);
            v.s1_2 rowMeasurePolicy = v.r1_2.a(v.h_2.e, i1.b_2.m, composer, 6);
            int i2 = Long.hashCode(composer.T);
            c1.l_2 composeUiNodeN2 = composer.n();
            i1.o_2 modifier2C3 = i1.a_2.c(modifier2C2, composer);
            composer.h0();
            if (composer.S) {
                composer.m(layoutNode);
            } else {
                composer.r0();
            }
            s0.p_2.B(rowMeasurePolicy, composer, layoutSlot);
            s0.p_2.B(composeUiNodeN2, composer, layoutSlot2);
            AppUtils.applyKeyAndRun(i2, composer, layoutSlot3, composer, layoutSlotModifier);
            s0.p_2.B(modifier2C3, composer, layoutSlot4);
            // score must be non-null; it is truncated toward zero, e.g. 87.9 shows as "87".
            AssessmentHelper.StatusLine("得分", String.valueOf((int) this.score.doubleValue()), composer, 6);
            List listU = assessmentAttempt.speechEvaluations;
            int i3 = assessmentAttempt.answeredCount;
            // With no speech evaluations the line is labelled "correct" and shows correct over
            // answered, e.g. "7/10"; otherwise it is labelled "answered" and shows only the
            // answered count.
            AssessmentHelper.StatusLine(listU.isEmpty() ? "答对" : "已答题数", listU.isEmpty() ? assessmentAttempt.correctCount + "/" + i3 : String.valueOf(i3), composer, 0);
            AssessmentHelper.StatusLine("用时", AssessmentHelper.formatDuration(assessmentAttempt.elapsedSeconds), composer, 6);
            // r(true) ends the score row opened above, so the sections after it sit below the row
            // in the column.
            composer.r(true);
            ReportUtils.HistoricalScoreSection(assessmentAttempt, composer, 0);
            ReportUtils.ScoreBreakdownSection(assessmentAttempt, composer, 0);
            composer.e0(-914024177);
            // i4 is the zero-based index of the current action and i5 the next one; the negative
            // check only triggers if the counter wraps.
            Iterator iterator = this.answers.iterator();
            int i4 = 0;
            while (iterator.hasNext()) {
                Object objI = iterator.next();
                int i5 = i4 + 1;
                if (i4 < 0) {
                    d5.g_2.l0();
                    throw null;
                }
                CompletionAction completionAction = (CompletionAction) objI;
                t6.l_2 callback = this.onAnswerClick;
                s0.c_2 emptyKey = s0.j_2.a;
                // The first action gets ActionButton with 26 of top padding and ClickAction mode
                // 3; later actions get full width, 10 of top padding and mode 2.
                if (i4 == 0) {
                    composer.e0(-1230508866);
                    i1.o_2 modifier2C4 = v.b_2.C(modifier2, 0.0f, 26, 0.0f, 0.0f, 13);
                    String str = completionAction.label;
                    boolean zH = composer.h(callback) | composer.h(completionAction);
                    Object objS = composer.S();
                    // The stored handler is reused unless h reports a change in the callback or
                    // the action, or the slot holds the empty key; a new one is stored with o0.
                    if (zH || objS == emptyKey) {
                        objS = new ClickAction(callback, completionAction, 3);
                        composer.o0(objS);
                    }
                    EvaluationUtils.ActionButton(str, (t6.a_2) objS, modifier2C4, false, composer, 384);
                    composer.r(false);
                } else {
                    composer.e0(-1230367289);
                    i1.o_2 modifier2C5 = v.b_2.C(v.w1_2.c(modifier2, 1.0f), 0.0f, 10, 0.0f, 0.0f, 13);
                    i1.o_2 modifier2E = v.w1_2.e(modifier2C5, 50);
                    boolean zH2 = composer.h(callback) | composer.h(completionAction);
                    Object objS2 = composer.S();
                    if (zH2 || objS2 == emptyKey) {
                        objS2 = new ClickAction(callback, completionAction, 2);
                        composer.o0(objS2);
                    }
                    p0.m_2.g((t6.a_2) objS2, modifier2E, false, b0.e_2.a(16), null, null, null, c1.n_2.d(1245714871, new ReportTextLambda(completionAction, 1), composer), composer, 805306416, 500);
                    composer.r(false);
                }
                i4 = i5;
            }
            // The first r(false) closes the e0 group around the action list, and r(true) then
            // closes the column opened at the top.
            composer.r(false);
            composer.r(true);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
