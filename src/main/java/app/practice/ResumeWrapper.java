/*
 * Resumption holder for SessionRequest.requireProof: r saves the result, sets label's sign bit and
 * calls requireProof on the owner with null arguments and itself.
 */
package app.practice;

public final class ResumeWrapper extends k6.c_2 {
    public Object result;
    public int label;
    public final SessionRequest owner;

    public ResumeWrapper(SessionRequest owner, k6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.requireProof(null, null, this);
    }
}
