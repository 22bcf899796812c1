/*
 * Keeps event, guard, block, pending, startTime and label between calls to
 * AssessmentViewModel.sendPendingEvent. r stores its argument, sets label's top bit and re-enters
 * sendPendingEvent with this object and null or 0 for the other arguments.
 */
package app.practice;

import app.learning2.PendingEvent;

public final class ContinuationStateWithClock extends k6.c_2 {
    public PendingEvent event;
    public t6.a_2 guard;
    public k6.i_2 block;
    public Object pending;
    public long startTime;
    public Object result;
    public int label;
    public final AssessmentViewModel viewModel;

    public ContinuationStateWithClock(AssessmentViewModel viewModel, k6.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object outcome = viewModel.sendPendingEvent(null, 0L, null, null, this);
        // COROUTINE_SUSPENDED is passed back unwrapped; any other outcome is wrapped in a new
        // e6.h_2.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new e6.h_2(outcome);
    }
}
