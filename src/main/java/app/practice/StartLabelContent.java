/*
 * Draws one text label, chosen from fixed strings by checking completed, retry, then the session's
 * attempt and eligibility, in that order.
 */
package app.practice;

import app.learning2.StudentAssessment;

public final class StartLabelContent implements t6.q_2 {
    public final boolean completed;
    public final boolean retry;
    public final StudentAssessment session;

    public StartLabelContent(boolean completed, boolean retry, StudentAssessment session) {
        super();
        this.completed = completed;
        this.retry = retry;
        this.session = session;
    }

    @Override
    public final Object e(Object viewModel, Object composerObj, Object changed) {
        v.t1_2 declarations = (v.t1_2) viewModel;
        s0.e0_2 composer = (s0.e0_2) composerObj;
        int t = ((Integer) changed).intValue();
        declarations.getClass();
        if (!composer.V(t & 1, (t & 17) != 16)) {
            composer.Y();
            return e6.l_2.a;
        }
        String label;
        // The first true test wins, so completed and retry both true still give the completed
        // label; session is only read when both flags are false, so it may be null only in that
        // case.
        if (completed) {
            label = "测验已完成";
        } else if (retry) {
            label = "重新开始考试";
        } else if (session.attempt != null) {
            label = "继续答题";
        } else if (session.eligibility.eligible) {
            label = "开始答题";
        } else {
            label = "暂不可参加";
        }
        p0.r3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return e6.l_2.a;
    }
}
