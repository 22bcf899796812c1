/*
 * Holds the locals of a suspended AssessmentViewModel.reload between suspensions. r records the
 * resumed value, flags the resume and re-enters reload with null and zero arguments, so it
 * continues from the state kept in this object.
 */
package app.practice;

import java.util.Set;

import app.learning2.BootstrapPayload;

public final class ReloadContinuation extends k6.c_2 {
    public Set doneIds;
    public Set pendingIds;
    public Object result;
    public int resumeState;
    public long sinceMillis;
    public ManualOwnerHistoryProof cursor;
    public BootstrapPayload chapter;
    public final AssessmentViewModel viewModel;
    public String key;

    public ReloadContinuation(AssessmentViewModel viewModel, k6.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // The sign bit tells the suspended function that it is being resumed.
        this.resumeState |= Integer.MIN_VALUE;
        return AssessmentViewModel.reload(this.viewModel, null, null, 0L, this);
    }
}
