/*
 * Resumption holder for AssessmentViewModel.lookupLatest: r stores the incoming result, sets
 * label's sign bit, and calls lookupLatest again with null arguments and itself last.
 */
package app.practice;

public final class LookupContinuation extends k6.c_2 {
    public String id;
    public long timestamp;
    public Object result;
    public int label;
    public final AssessmentViewModel repository;

    public LookupContinuation(AssessmentViewModel repository, k6.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.lookupLatest(null, null, this);
    }
}
