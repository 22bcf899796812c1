package app.ui2;

import app.learning2.CourseSummary;
import app.practice.CourseCardRenderer;
import app.practice.CoverState;

/**
 * The recompose callback of CourseCardRenderer.renderCachedCover: draws the cached cover again with
 * the same course and cover state. Kind 3 is the only kind its caller builds.
 */
public final class CoverRenderCallback implements t6.p_2 {
    public final int flags;
    public final int kind;
    public final CourseSummary course;
    public final CoverState coverState;

    public CoverRenderCallback(int flags, int kind, CourseSummary course, CoverState coverState) {
        this.flags = flags;
        this.kind = kind;
        this.course = course;
        this.coverState = coverState;
    }

    @Override
    public final Object f(Object o, Object o1) {
        CourseCardRenderer.renderCachedCover(course, coverState, (s0.e0_2) o, s0.p_2.C(flags | 1));
        return e6.l_2.a;
    }
}
