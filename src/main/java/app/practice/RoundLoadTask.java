/*
 * Coroutine body that refreshes an AssessmentViewModel: it may cancel the refresh job and reset
 * its attempt count, launches a CoroutineTask3 on the model's scope, updates state, and then
 * starts a poll job when auto refresh, a polling request or a JobKey stage calls for one. f builds
 * a fresh copy through o and runs it at once with the shared value held in unit.
 */
package app.practice;

import app.course.CourseDataKt;
import app.gesture.TimedCallbackJob;
import app.ui2.CoroutineTask3;

public final class RoundLoadTask extends k6.i_2 implements t6.p_2 {

    /**
     * When true, r cancels the model's refresh job, if one is set, and resets refreshAttempts to 0
     * before launching anything.
     */
    public final boolean resetOnStart;
    public final AssessmentViewModel owner;

    public RoundLoadTask(boolean z, AssessmentViewModel assessmentViewModel, i6.c_2 continuation) {
        super(2, continuation);
        this.resetOnStart = z;
        this.owner = assessmentViewModel;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        e7.y_2 coroutineScope = (e7.y_2) scope;
        RoundLoadTask task = (RoundLoadTask) o((i6.c_2) completion, coroutineScope);
        e6.l_2 unit = e6.l_2.a;
        task.r(unit);
        return unit;
    }

    @Override
    public final i6.c_2 o(i6.c_2 continuation, Object obj) {
        // The copy keeps resetOnStart and the model but takes the new continuation.
        return new RoundLoadTask(this.resetOnStart, this.owner, continuation);
    }

    @Override
    public final Object r(Object result) {
        e6.l_2 unit = e6.l_2.a;
        // A failed result is thrown here, before the model is touched.
        CourseDataKt.throwIfFailure(result);
        if (this.resetOnStart) {
            e7.j1_2 job = this.owner.refreshJob;
            if (job != null) {
                job.d(null);
            }
            this.owner.refreshAttempts = 0;
        }
        AssessmentViewModel model = this.owner;
        e7.b0_2.u(androidx.lifecycle.o0_2.g(model), null, null, new CoroutineTask3(model, null, null, 12), 3);
        this.owner.updateState();
        // Polling is skipped only when autoRefresh and pollingRequested are both false and the
        // current stage is not a JobKey.
        if (!this.owner.autoRefresh) {
            AssessmentViewModel viewModel = this.owner;
            if (!viewModel.pollingRequested && !(viewModel.currentStage() instanceof JobKey)) {
                return unit;
            }
        }
        // Start the poll job unless one is already active.
        e7.j1_2 current = this.owner.pollJob;
        if (current == null || !current.b()) {
            // The request id is copied when the job is launched; the job ends once requestId
            // moves on.
            long j = this.owner.requestId;
            AssessmentViewModel assessmentViewModel = this.owner;
            assessmentViewModel.pollJob = e7.b0_2.u(androidx.lifecycle.o0_2.g(assessmentViewModel), null, null, new TimedCallbackJob(this.owner, j, null, 2), 3);
        }
        return unit;
    }
}
