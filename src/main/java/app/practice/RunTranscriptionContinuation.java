/*
 * Suspension frame for AssessmentViewModel.runTranscription that keeps the payload, the current
 * and previous active state, the text, the start time and the attempt count across suspension
 * points.
 */
package app.practice;

import app.learning2.LearningPayload;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunTranscriptionContinuation extends ContinuationImpl {
    public LearningPayload payload;
    public ActiveState activeState;
    public String text;
    public ActiveState previousState;
    public long startedAt;
    public int attempt;
    public Object result;
    public int label;
    public final AssessmentViewModel viewModel;

    public RunTranscriptionContinuation(AssessmentViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label flags the frame as resumed; runTranscription continues from the
        // values stored here, including the attempt count.
        label |= 0x80000000;
        return viewModel.runTranscription(null, null, this);
    }
}
