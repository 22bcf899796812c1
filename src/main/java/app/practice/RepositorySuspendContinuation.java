/*
 * An object passed to AssessmentViewModel.performLearningAction that holds its working fields; r
 * stores the result, sets the sign bit of label and calls that method again with itself last and
 * null or zero before it.
 */
package app.practice;

import app.learning.LearningActionContinuation;

public final class RepositorySuspendContinuation extends k6.c_2 {
    public String key;
    public LearningActionContinuation action;
    public LearningReportDisplayScope displayScope;
    public int index;
    public long startTime;
    public long endTime;
    public Object result;
    public int label;
    public final AssessmentViewModel owner;

    public RepositorySuspendContinuation(AssessmentViewModel accountManager, k6.c_2 continuation) {
        super(continuation);
        this.owner = accountManager;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.performLearningAction(null, null, 0, null, null, this);
    }
}
