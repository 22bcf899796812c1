/*
 * Holds the suspended state of a runCachedSync call on an AssessmentViewModel: its public fields
 * keep intermediate values between steps, and invokeSuspend re-enters runCachedSync with this
 * object when the coroutine resumes.
 */
package app.practice;

import app.learning2.SyncEntry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CachedSyncContinuation extends ContinuationImpl {
    public String text;
    public SyncSnapshot snapshot;
    public SyncProgress progress;
    public SyncEntry entry;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final AssessmentViewModel viewModel;

    public CachedSyncContinuation(AssessmentViewModel assessmentViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = assessmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, following the Kotlin coroutine
        // convention, while the low bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return AssessmentViewModel.runCachedSync(this.viewModel, null, null, this);
    }
}
