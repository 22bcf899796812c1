/*
 * Keeps the state of a suspended submitUpdate call, a string, an ApiException and a long; r stores
 * the result, sets resumeState's sign bit and re-enters submitUpdate with this object.
 */
package app.practice;

public final class UpdateContinuation2 extends k6.c_2 {
    public long J$0;
    public String L$0;
    public app.learning2.ApiException L$1;
    public Object result;
    public final AssessmentViewModel repository;
    public int resumeState;

    public UpdateContinuation2(AssessmentViewModel assessmentViewModel, k6.c_2 continuation) {
        super(continuation);
        this.repository = assessmentViewModel;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.submitUpdate(null, null, 0L, this);
    }
}
