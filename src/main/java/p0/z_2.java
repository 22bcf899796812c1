package p0;

import app.learning2.CourseSummary;
import app.practice.CourseDetailScreenKt;
import java.util.ArrayList;

/**
 * Calls CourseDetailScreenKt.playbackScreen again with the arguments captured at construction.
 */
public final class z_2 implements t6.p_2 {
    public final CourseSummary course;
    public final ArrayList words;
    public final int dailyLimit;
    public final String accent;
    public final t6.r_2 resolveAssetLink;
    public final t6.a_2 onContinue;
    public final int flags;

    public z_2(CourseSummary course, ArrayList words, int dailyLimit, String accent, t6.r_2 resolveAssetLink,
            t6.a_2 onContinue, int flags) {
        this.course = course;
        this.words = words;
        this.dailyLimit = dailyLimit;
        this.accent = accent;
        this.resolveAssetLink = resolveAssetLink;
        this.onContinue = onContinue;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        ((Integer) changed).intValue();
        CourseDetailScreenKt.playbackScreen(course, words, dailyLimit, accent, resolveAssetLink, onContinue,
                (s0.e0_2) composer, s0.p_2.C(flags | 1));
        return e6.l_2.a;
    }
}
