/*
 * Suspension frame for AssessmentViewModel.finishRound that keeps the session id, round id, start
 * time and latest result across suspension points.
 */
package app.practice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FinishRoundContinuation extends ContinuationImpl {
    public String sessionId;
    public String roundId;
    public long startedAt;
    public Object result;
    public int label;
    public final AssessmentViewModel viewModel;

    public FinishRoundContinuation(AssessmentViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks the frame as resumed, and finishRound is re-entered with this
        // frame, which holds the values saved before suspending.
        label |= 0x80000000;
        return viewModel.finishRound(null, this);
    }
}
