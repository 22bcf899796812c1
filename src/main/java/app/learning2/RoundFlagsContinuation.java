/*
 * Continuation frame for one suspended submitGateAnswer call: r records the resumed value and
 * re-enters that method with placeholder arguments plus this frame.
 */
package app.learning2;

import k6.c_2;

// Resumes LearningApi.submitGateAnswer after a suspension.
public final class RoundFlagsContinuation extends c_2 {
    public boolean savedFlag;
    public Object result;
    public final LearningApi owner;
    public boolean savedFlagTwo;
    public int label;
    public long savedLong;

    public RoundFlagsContinuation(LearningApi api, c_2 cont) {
        super(cont);
        this.owner = api;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // The OR sets the sign bit and keeps the low bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitGateAnswer(null, null, false, 0L, null, null, false, this);
    }
}
