/*
 * Continuation frame for submitAssessment: r stores the resumed value, then re-enters it with null
 * arguments and this frame.
 */
package app.learning2;

import k6.c_2;

// Resumes LearningApi.submitAssessment after a suspension.
public final class RoundStateContinuation extends c_2 {
    public Object result;
    public final LearningApi owner;
    public int label;

    public RoundStateContinuation(LearningApi api, c_2 cont) {
        super(cont);
        this.owner = api;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Only the sign bit changes; the lower bits of label remain.
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitAssessment(null, null, null, this);
    }
}
