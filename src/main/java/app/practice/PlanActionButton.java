/*
 * Two-argument callback that renders item with CourseCardRenderer: course info when kind is 0, the
 * cover for any other kind.
 */
package app.practice;

import app.learning2.CourseSummary;

public final class PlanActionButton implements t6.p_2 {
    public final int kind;
    public final CourseSummary item;
    public final int flags;

    public PlanActionButton(CourseSummary item, int flags, int kind) {
        this.kind = kind;
        this.item = item;
        this.flags = flags;
    }

    @Override
    public final Object f(Object o, Object o1) {
        int kind = this.kind;
        s0.e0_2 composer = (s0.e0_2) o;
        switch (kind) {
            case 0: {
                // Both branches pass flags with bit 0 set through s0.p_2.C; e.g. flags 4 becomes 5
                // before C.
                int n = s0.p_2.C(flags | 1);
                CourseCardRenderer.renderCourseInfo(item, composer, n);
                break;
            }
            default: {
                int n = s0.p_2.C(flags | 1);
                CourseCardRenderer.renderCover(item, composer, n);
                break;
            }
        }
        return e6.l_2.a;
    }
}
