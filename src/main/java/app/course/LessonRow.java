package app.course;

import app.learning2.CourseDownloadState;
import app.learning2.EntryStatus;

/**
 * The label of the course download panel's single button (CourseDownloadPanel's default status): a
 * course at hand or stored opens, any other downloads. Kind 1 is the only one the panel names.
 */
public final class LessonRow implements t6.q_2 {
    public final boolean available;
    public final CourseDownloadState state;

    public LessonRow(boolean available, CourseDownloadState state, int kind) {
        this.available = available;
        this.state = state;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        s0.e0_2 composer = (s0.e0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            p0.r3_2.b(available || state.status == EntryStatus.Stored ? "开始学习" : "下载课程", null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
