package app.learning2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReturnValueContinuation extends ContinuationImpl {
    public LearningApi target;
    public Object result;
    public int label;
    public final LearningApi api;

    public ReturnValueContinuation(LearningApi api, ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its low bits, then re-enters getAgreements with a
        // null argument and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.api.getAgreements(null, this);
    }
}
