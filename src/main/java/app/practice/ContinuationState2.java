/*
 * Carries resume state for AttemptJsonSupport.loadLocalProgress: r stores the incoming result,
 * sets label's top bit and calls that method again with this object.
 */
package app.practice;

public final class ContinuationState2 extends k6.c_2 {
    public t6.a_2 callback;
    public int index;
    public Object result;
    public int label;

    @Override
    public final Object r(Object result) {
        this.result = result;
        label |= 0x80000000;
        return AttemptJsonSupport.loadLocalProgress(null, null, null, this);
    }

    public ContinuationState2(i6.c_2 completion) {
        super(completion);
    }
}
