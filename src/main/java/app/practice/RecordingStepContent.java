/*
 * Two-argument callback that sends a CourseSummary, an i1.o_2 value and a flag word to one of two
 * renderers by $variant. Variant 0 calls CourseCardRenderer.renderCourseItem, and any other value
 * calls AssessmentHelper.DetailRow. The second invoke argument is ignored.
 */
package app.practice;

import app.learning2.CourseSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecordingStepContent implements Function2 {
    public final int $variant;
    public final CourseSummary $pitch;
    public final i1.o_2 $tabs;
    public final int $requestId;

    public RecordingStepContent(CourseSummary courseSummary, i1.o_2 modifier, int i, int variant) {
        this.$variant = variant;
        this.$pitch = courseSummary;
        this.$tabs = modifier;
        this.$requestId = i;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        int variant = this.$variant;
        s0.e0_2 composer = (s0.e0_2) obj;
        switch (variant) {
            case 0: {
                // The flag word is $requestId with bit 0 forced on and then passed through
                // s0.p_2.C; for example, 6 becomes 7 before that call, and 7 stays 7.
                int flags = s0.p_2.C(this.$requestId | 1);
                CourseCardRenderer.renderCourseItem(this.$pitch, this.$tabs, composer, flags);
                break;
            }
            default: {
                int flags = s0.p_2.C(this.$requestId | 1);
                AssessmentHelper.DetailRow(this.$pitch, this.$tabs, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
