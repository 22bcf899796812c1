/*
 * Renders one part of a StudentAssessment in Compose: invoked with a composer and an Integer, it
 * calls AssessmentHelper.showCourseInfo when variant is 0 and showExamHeader for any other
 * variant, each with the composer and s0.p_2.C(1).
 */
package app.practice;

import app.learning2.StudentAssessment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int variant;
    public final StudentAssessment item;

    public ActionLambda(StudentAssessment item, int n, int value) {
        this.variant = value;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        int variant = this.variant;
        final s0.e0_2 composer2 = (s0.e0_2) composer;
        ((Integer) obj2).getClass();
        final StudentAssessment studentAssessment = this.item;
        switch (variant) {
            case 0:
                AssessmentHelper.showCourseInfo(studentAssessment, composer2, s0.p_2.C(1));
                break;
            default:
                AssessmentHelper.showExamHeader(studentAssessment, composer2, s0.p_2.C(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
