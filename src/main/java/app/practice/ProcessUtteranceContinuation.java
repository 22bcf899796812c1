/*
 * Suspension frame for AssessmentViewModel.processUtterance that keeps the utterance, completion
 * callback, bootstrap payload, pending check and start time across suspension points.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class ProcessUtteranceContinuation extends ContinuationImpl {
    public String utterance;
    public Function0 onDone;
    public BootstrapPayload bootstrap;
    public PendingCheck check;
    public long startedAt;
    public Object result;
    public int label;
    public final AssessmentViewModel viewModel;

    public ProcessUtteranceContinuation(AssessmentViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label flags the frame as resumed; processUtterance then continues from
        // the state stored in this frame.
        label |= 0x80000000;
        return viewModel.processUtterance(null, 0L, null, this);
    }
}
