/*
 * Stores the value passed to r and flags resumeState by setting its sign bit. It then calls
 * EvaluationUtils.loadResultState again with this object as the only non-null argument.
 */
package app.practice;

public final class GradingContinuation extends k6.c_2 {
    public VocabularyBroadAccess stateHolder;
    public s0.u0_2 attemptStore;
    public s0.u0_2 gradingStore;
    public s0.u0_2 resultStore;
    public s0.u0_2 receiptStore;
    public Object result;
    public int resumeState;

    public GradingContinuation(i6.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object obj) {
        result = obj;
        // OR-ing Integer.MIN_VALUE sets only the top bit, so the lower bits of resumeState are
        // kept.
        resumeState |= Integer.MIN_VALUE;
        return EvaluationUtils.loadResultState(null, null, null, null, null, null, this);
    }
}
