/*
 * Resumption state for LearningApi.processRound: r stores the resumed value, sets the sign bit of
 * state, and re-enters with null for the other three arguments.
 */
package app.learning2;

public final class ProcessRoundContinuation extends k6.c_2 {
    public Object result;
    public int state;
    public final LearningApi owner;

    public ProcessRoundContinuation(LearningApi learningApi, k6.c_2 continuation) {
        super(continuation);
        this.owner = learningApi;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.processRound(null, null, null, this);
    }
}
