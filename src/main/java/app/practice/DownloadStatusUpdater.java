/*
 * Pushes one progress update for a running course download into AssessmentViewModel. It writes
 * only if the download is still the current one for its plan, target and timestamp, and only if
 * the course is still marked Downloading. f copies the task with the given continuation through o
 * and runs it at once. The stored state gets the start time, deadline, totals and a message. The
 * message is either a done-of-total count or a notice that the files are being verified and
 * installed.
 */
package app.practice;

import app.learning2.CourseDownloadPlan;
import app.learning2.CourseDownloadState;
import app.learning2.CourseSummary;
import app.learning2.EntryStatus;
import java.util.Map;

public final class DownloadStatusUpdater extends k6.i_2 implements t6.p_2 {
    public final AssessmentViewModel viewModel;
    public final CourseDownloadPlan plan;
    public final long startTime;
    public final long deadline;
    public final int total;
    public final int done;
    public final AccountPublicationGeneration target;
    public final long timestamp;

    public DownloadStatusUpdater(AssessmentViewModel assessmentViewModel, CourseDownloadPlan courseDownloadPlan, long startTime, long deadline, int total, int done, AccountPublicationGeneration publicationGeneration, long timestamp, i6.c_2 continuation) {
        super(2, continuation);
        this.viewModel = assessmentViewModel;
        this.plan = courseDownloadPlan;
        this.startTime = startTime;
        this.deadline = deadline;
        this.total = total;
        this.done = done;
        this.target = publicationGeneration;
        this.timestamp = timestamp;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // obj2 is the continuation and obj is cast to e7.y_2; the result of r is discarded and
        // e6.l_2.a is returned.
        DownloadStatusUpdater downloadStatusUpdater = (DownloadStatusUpdater) o((i6.c_2) obj2, (e7.y_2) obj);
        e6.l_2 unit = e6.l_2.a;
        downloadStatusUpdater.r(unit);
        return unit;
    }

    @Override
    public final i6.c_2 o(i6.c_2 continuation, Object obj) {
        return new DownloadStatusUpdater(this.viewModel, this.plan, this.startTime, this.deadline, this.total, this.done, this.target, this.timestamp, continuation);
    }

    @Override
    public final Object r(Object obj) {
        a.a_2.T(obj);
        CourseDownloadPlan courseDownloadPlan = this.plan;
        CourseSummary course = courseDownloadPlan.course;
        // A stale update, one whose timestamp or target no longer matches, leaves the state
        // untouched.
        if (AssessmentViewModel.isCurrentDownload(this.timestamp, this.target, this.viewModel, courseDownloadPlan)) {
            Map mapX1 = this.viewModel.downloadStates();
            String str = course.id;
            CourseDownloadState courseDownloadState = (CourseDownloadState) mapX1.get(str);
            EntryStatus entryStatus = courseDownloadState != null ? courseDownloadState.status : null;
            EntryStatus entryStatus2 = EntryStatus.Downloading;
            // A course whose state is missing gives null here and is not updated; nor is any
            // course that has moved on to another status.
            if (entryStatus == entryStatus2) {
                long deadline = this.deadline;
                long startTime = this.startTime;
                // The install notice ("verifying and installing course materials") shows only when
                // the deadline is positive, startTime has reached it and items remain, e.g.
                // deadline 100, start 120, done 3 of 5; otherwise the text is built from done and
                // total.
                this.viewModel.updateDownloadState(str, new CourseDownloadState(entryStatus2, startTime, deadline, this.total, this.done, (deadline <= 0 || startTime < deadline || this.done >= this.total) ? a2.a_2.h(this.done, this.total, "已完成 ", " / ", " 项") : "正在校验并安装课程资料…"));
            }
        }
        return e6.l_2.a;
    }
}
