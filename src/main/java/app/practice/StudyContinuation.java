/*
 * Carries AudioEngine.runAction across suspensions. r stores the resumed result, sets the sign bit
 * of label, and re-enters runAction with null arguments and itself as the continuation.
 */
package app.practice;

public final class StudyContinuation extends k6.c_2 {

    public StudyState state;
    public t6.a_2 pending;
    public Object result;
    public int label;
    public final AudioEngine engine;

    public StudyContinuation(AudioEngine audioEngine, k6.c_2 completion) {
        super(completion);
        this.engine = audioEngine;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.engine.runAction(null, null, this);
    }
}
