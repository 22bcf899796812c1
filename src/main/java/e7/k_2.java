package e7;

import app.learning2.CourseDownloadPlan;

/**
 * Button and card contents. Kind 17 is the course download dialog's confirm label, naming an update when the plan is one.
 * Kind 14 is 测试详情's card (ScreenLambda 5): the test result's course and lesson, its score, answers right and time. No
 * file shows the other kinds.
 */
public final class k_2 implements t6.q_2 {
    public final int kind;
    public final Object capture;

    public k_2(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        if (this.kind == 14) {
            app.learning2.LocalTestResult result = (app.learning2.LocalTestResult) this.capture;
            s0.e0_2 composer = (s0.e0_2) composerArg;
            if (composer.V((Integer) changedArg & 1, ((Integer) changedArg & 0x11) != 16)) {
                String place = result.chapterTitle == null ? result.courseTitle : result.courseTitle + " · " + result.chapterTitle;
                for (String line : new String[]{place, "得分 " + result.getScorePercent() + " · 答对 " + result.correctCount + "/" + result.totalCount
                        + " · " + app.practice.AssessmentHelper.formatDuration2(result.elapsedSeconds),
                        app.practice.AssessmentHelper.formatTimestamp(result.completedAtMillis)}) {
                    p0.r3_2.b(line, v.b_2.y(i1.l_2.b, 12), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
            } else {
                composer.Y();
            }
            return e6.l_2.a;
        }
        if (this.kind != 17) {
            throw new UnsupportedOperationException("e7.k_2 kind " + this.kind);
        }
        CourseDownloadPlan plan = (CourseDownloadPlan) this.capture;
        s0.e0_2 composer = (s0.e0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            p0.r3_2.b(plan.update ? "\u786e\u8ba4\u66f4\u65b0" : "\u786e\u8ba4\u4e0b\u8f7d", null, 0L, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
