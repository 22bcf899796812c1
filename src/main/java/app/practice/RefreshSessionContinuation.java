/*
 * Suspension frame for AssessmentViewModel.refreshSession that keeps the request time, force flag,
 * block, current and refreshed tokens and any caught error across suspension points.
 */
package app.practice;

import app.learning2.StoredTokens;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RefreshSessionContinuation extends ContinuationImpl {
    public long requestedAt;
    public boolean force;
    public Function2 block;
    public StoredTokens tokens;
    public Throwable error;
    public StoredTokens refreshedTokens;
    public Object result;
    public int label;
    public final AssessmentViewModel viewModel;

    public RefreshSessionContinuation(AssessmentViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label flags the frame as resumed; refreshSession is re-entered with this
        // frame, so its saved tokens and error are used rather than the zero and null arguments.
        label |= 0x80000000;
        return viewModel.refreshSession(0L, false, null, this);
    }
}
