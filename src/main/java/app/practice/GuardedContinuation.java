/*
 * Resumption state for a suspended AssessmentViewModel.fetchPage call: r stores the incoming
 * result, sets the sign bit of resumeState, and re-enters fetchPage with this object as its
 * continuation.
 */
package app.practice;

public final class GuardedContinuation extends k6.c_2 {
    public int resumeState;
    public PendingCounters cursor;
    public long offset;
    public Object lastResult;
    public final AssessmentViewModel owner;
    public String ownerId;

    public GuardedContinuation(AssessmentViewModel owner, k6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.lastResult = result;
        this.resumeState |= Integer.MIN_VALUE;
        return AssessmentViewModel.fetchPage(this.owner, null, 0L, this);
    }
}
