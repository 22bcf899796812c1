/*
 * Builds one review entry for a LocalTestAnswerDetail: a title line, then optional definition,
 * submitted-answer and correct-answer lines, all passed to p0.r3_2.b inside one column set up with
 * v.u_2.a and h2.f_2 setters. The selfAssessed flag changes the title mark and suffix, the label
 * of the answer line, and whether the correct answer may appear.
 */
package app.practice;

import app.learning2.LocalTestAnswerDetail;

public final class ReviewItemCard implements t6.q_2 {
    public final LocalTestAnswerDetail detail;
    public final boolean selfAssessed;
    public final long titleColor;

    public ReviewItemCard(LocalTestAnswerDetail detail, boolean selfAssessed, long titleColor) {
        this.detail = detail;
        this.selfAssessed = selfAssessed;
        this.titleColor = titleColor;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        v.x_2 columnScope = (v.x_2) obj;
        s0.e0_2 composer = (s0.e0_2) obj2;
        int changed = ((Number) obj3).intValue();
        columnScope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            i1.o_2 modifier = v.b_2.y(v.w1_2.c(i1.l_2.b, 1.0F), 14);
            v.f_2 arrangement = v.h_2.g(5);
            LocalTestAnswerDetail detail = this.detail;
            boolean correct = detail.isCorrect;
            v.w_2 measurePolicy = v.u_2.a(arrangement, i1.b_2.p, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            c1.l_2 localMap = composer.n();
            i1.o_2 materializedModifier = i1.a_2.c(modifier, composer);
            h2.g_2.b.getClass();
            h2.e_2 nodeFactory = h2.f_2.b;
            composer.h0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.r0();
            }
            s0.p_2.B(measurePolicy, composer, h2.f_2.f);
            s0.p_2.B(localMap, composer, h2.f_2.e);
            s0.p_2.B(compositeKeyHash, composer, h2.f_2.g);
            s0.p_2.x(composer, h2.f_2.h);
            s0.p_2.B(materializedModifier, composer, h2.f_2.d);
            boolean selfAssessed = this.selfAssessed;
            // The mark is ✓ when correct, ○ when wrong but self-assessed, and ✕ otherwise; the
            // suffix appears only when self-assessed. For lexeme "apple", correct and
            // self-assessed gives "✓  apple · 已认识", wrong and self-assessed gives "○  apple ·
            // 待学习", and wrong otherwise gives "✕  apple".
            String title = (correct ? "✓" : selfAssessed ? "○" : "✕") + "  " + detail.lexeme
                    + (selfAssessed ? correct ? " · 已认识" : " · 待学习" : "");
            long titleSize = d5.g_2.I(17);
            w2.j_2 titleWeight = w2.j_2.j;
            p0.r3_2.b(title, null, titleColor, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            String definition = detail.definitionZh;
            // A definition counts as absent when it is null or when c7.l_2.J0 returns true for it.
            // The submitted and correct answers below follow the same rule.
            if (definition == null || c7.l_2.J0(definition)) {
                definition = null;
            }
            if (definition == null) {
                // The absent and present arms pass e0 numbers that differ by one, and both reach
                // the following r(false). The submitted and correct-answer lines repeat this
                // pattern.
                composer.e0(868890070);
            } else {
                composer.e0(868890071);
                p0.r3_2.b("释义：".concat(definition), null, 0L, d5.g_2.I(13), null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 24576, 0, 262126);
            }
            composer.r(false);
            String submitted = detail.submittedAnswer;
            if (submitted == null || c7.l_2.J0(submitted)) {
                submitted = null;
            }
            if (submitted == null) {
                composer.e0(869007188);
            } else {
                composer.e0(869007189);
                // The label reads 学生判断 when self-assessed and 学生作答 otherwise, joined to the answer
                // by a full-width colon.
                p0.r3_2.b(a2.a_2.m(selfAssessed ? "学生判断" : "学生作答", "：", submitted), null,
                        0L, d5.g_2.I(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
            }
            composer.r(false);
            // The correct answer is only shown for wrong answers outside self-assessment
            if (!selfAssessed && !correct) {
                // The inner present/absent choice for the correct answer sits inside this outer
                // branch, so two r(false) calls follow. The first serves the inner arms, the
                // second this outer if/else with its own e0 numbers.
                composer.e0(-941792856);
                String correctAnswer = detail.correctAnswer;
                if (correctAnswer == null || c7.l_2.J0(correctAnswer)) {
                    correctAnswer = null;
                }
                if (correctAnswer == null) {
                    composer.e0(869192537);
                } else {
                    composer.e0(869192538);
                    p0.r3_2.b("正确答案：".concat(correctAnswer), null, p1.y_2.d(4280388449L), d5.g_2.I(13),
                            w2.j_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                }
                composer.r(false);
            } else {
                composer.e0(667503903);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
