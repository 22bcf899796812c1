/*
 * Draws the label of a quiz navigation button for one AssessmentQuestion. Both values of which
 * produce identical output.
 */
package app.practice;

import app.learning2.AssessmentQuestion;

public final class PracticeAction implements t6.q_2 {
    public final int which;
    public final AssessmentQuestion question;

    public PracticeAction(AssessmentQuestion question, int which) {
        this.which = which;
        this.question = question;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        switch (which) {
            case 0:
                {
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    int changed = (Integer) changedArg;
                    // The second argument is false only when bits 0x11 equal exactly 16. For
                    // example, changed 16 gives false, while 17 or 0 gives true.
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        AssessmentQuestion question = this.question;
                        // Shows "submit quiz" once position reaches total, and "next question"
                        // otherwise. For example, 5 of 5 submits and 4 of 5 moves on. A position
                        // past total also submits.
                        p0.r3_2.b(question.position >= question.total ? "提交测验" : "下一题", null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
            default:
                {
                    s0.e0_2 composer = (s0.e0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        AssessmentQuestion question = this.question;
                        p0.r3_2.b(question.position >= question.total ? "提交测验" : "下一题", null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return e6.l_2.a;
                }
        }
    }
}
