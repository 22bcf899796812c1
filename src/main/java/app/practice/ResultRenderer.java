/*
 * Draws an assessment's details as a composable lambda taking a composer and a changed-bits
 * Integer. Mode 0 draws only the title. Any other mode emits a layout node and places the message
 * inside it, followed by optional lines for question count, total points, time limit, start time,
 * due time and instructions. Each optional line is bracketed by e0 with its own key and r(false),
 * so the group structure stays the same whether or not the line is shown. When V returns false, Y
 * is called and nothing is drawn.
 */
package app.practice;

import app.learning2.StudentAssessmentArrangement;

public final class ResultRenderer implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final StudentAssessmentArrangement result;

    public ResultRenderer(StudentAssessmentArrangement result, int mode) {
        this.mode = mode;
        this.result = result;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int changed = (Integer) changedArg;
                // The low bit and the two low bits of changed are passed to V, whose answer
                // decides between drawing and Y.
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    p0.r3_2.b(result.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                s0.e0_2 composer = (s0.e0_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Builds the container's modifier and measure policy, then emits the node. m
                    // is called when the composer's S flag is set; otherwise r0 is called. The
                    // five B and x calls then store the policy, the local map, the hash, the
                    // modifier and one further value on the node. The closing r(true) pairs with
                    // h0.
                    i1.o_2 modifier = q.o_2.q(v.w1_2.f(i1.l_2.b, 0.0F, 420, 1), q.o_2.p(composer), true);
                    v.w_2 measurePolicy = v.u_2.a(v.h_2.g(12), i1.b_2.p, composer, 6);
                    int hash = Long.hashCode(composer.T);
                    c1.l_2 node = composer.n();
                    i1.o_2 composed = i1.a_2.c(modifier, composer);
                    h2.g_2.b.getClass();
                    h2.e_2 layoutNode = h2.f_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.m(layoutNode);
                    } else {
                        composer.r0();
                    }
                    s0.p_2.B(measurePolicy, composer, h2.f_2.f);
                    s0.p_2.B(node, composer, h2.f_2.e);
                    s0.p_2.B(hash, composer, h2.f_2.g);
                    s0.p_2.x(composer, h2.f_2.h);
                    s0.p_2.B(composed, composer, h2.f_2.d);
                    StudentAssessmentArrangement arrangement = result;
                    p0.r3_2.b(arrangement.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    Number questionCount = arrangement.questionCount;
                    if (questionCount == null) {
                        // The null and non-null branches open groups with different keys, so the
                        // composer never mixes the two layouts.
                        composer.e0(1212390473);
                    } else {
                        composer.e0(1212390474);
                        // Shows the count between the two text fragments; for example, 25 becomes
                        // the text for 25 questions.
                        p0.r3_2.b(a2.a_2.i(questionCount.intValue(), "共 ", " 题"), null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                    composer.r(false);
                    Number totalPoints = arrangement.totalPoints;
                    if (totalPoints == null) {
                        composer.e0(1212451016);
                    } else {
                        composer.e0(1212451017);
                        // doubleValue makes a whole score appear with a decimal, so 100 is shown
                        // as 100.0.
                        p0.r3_2.b("满分 " + totalPoints.doubleValue() + " 分", null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                    composer.r(false);
                    Number timeLimitSeconds = arrangement.timeLimitSeconds;
                    if (timeLimitSeconds == null) {
                        composer.e0(1212518007);
                    } else {
                        composer.e0(1212518008);
                        // Rounds seconds up to whole minutes: 61 seconds gives (61+59)/60 = 2, 60
                        // gives 1 and 0 gives 0.
                        p0.r3_2.b(a2.a_2.i((timeLimitSeconds.intValue() + 59) / 60, "整卷时长 ", " 分钟"),
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                    composer.r(false);
                    String startsAt = arrangement.startsAt;
                    String instructionsText = null;
                    // A time string for which J0 returns true is handled exactly like null, so no
                    // start line is drawn.
                    if (startsAt == null || c7.l_2.J0(startsAt)) {
                        startsAt = null;
                    }
                    if (startsAt == null) {
                        composer.e0(1212621609);
                    } else {
                        composer.e0(1212621610);
                        // The raw string is formatted by AssessmentHelper.formatBeijingTime before
                        // being appended to the label.
                        p0.r3_2.b("开始时间：".concat(AssessmentHelper.formatBeijingTime(startsAt)), null, 0L, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                    composer.r(false);
                    String dueAt = arrangement.dueAt;
                    if (dueAt == null || c7.l_2.J0(dueAt)) {
                        dueAt = null;
                    }
                    if (dueAt == null) {
                        composer.e0(1212735689);
                    } else {
                        composer.e0(1212735690);
                        p0.r3_2.b("截止时间：".concat(AssessmentHelper.formatBeijingTime(dueAt)), null, 0L, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                    composer.r(false);
                    String instructions = arrangement.instructions;
                    // Instructions are shown only when non-null and J0 returns false; otherwise
                    // instructionsText stays null.
                    if (instructions != null && !c7.l_2.J0(instructions)) {
                        instructionsText = instructions;
                    }
                    if (instructionsText == null) {
                        composer.e0(1212855504);
                    } else {
                        composer.e0(1212855505);
                        p0.r3_2.b(instructionsText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                    composer.r(false);
                    composer.r(true);
                } else {
                    composer.Y();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
