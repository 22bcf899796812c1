/*
 * Composable lambda that draws AssessmentHelper.showWordWave for the stored report and modifier.
 */
package app.practice;

import app.learning2.StudentLearningReport;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExamSectionContent implements Function2 {

    public final int variant;

    public final StudentLearningReport report;

    public final i1.o_2 modifier;

    /**
     * The changed argument is not kept; invoke always uses s0.p_2.C(1) instead.
     */
    public ExamSectionContent(StudentLearningReport report, i1.o_2 modifier, int changed, int variant) {
        this.variant = variant;
        this.report = report;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        s0.e0_2 composer2 = (s0.e0_2) composer;
        ((Integer) num).getClass();
        int flags = s0.p_2.C(1);
        // Every variant makes the same call, so the variant value does not change the output.
        switch (this.variant) {
            case 0:
                AssessmentHelper.showWordWave(this.report, this.modifier, composer2, flags);
                break;
            case 1:
                AssessmentHelper.showWordWave(this.report, this.modifier, composer2, flags);
                break;
            default:
                AssessmentHelper.showWordWave(this.report, this.modifier, composer2, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
