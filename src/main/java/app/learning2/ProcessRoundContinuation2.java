/*
 * A continuation that, on resume, keeps the result in payload, sets the top bit of resumeFlags and
 * re-enters service.submitAnswer with null, false and 0L arguments and itself. isComplete,
 * recordedAt and cursorValue are not touched in r.
 */
package app.learning2;

import k6.c_2;

public final class ProcessRoundContinuation2 extends c_2 {

    public Object payload;
    public int resumeFlags; // 0x80000000
    public boolean isComplete;
    public boolean recordedAt;
    public long cursorValue;
    public final ApiClient service;

    public ProcessRoundContinuation2(ApiClient service, c_2 continuationImpl) {
        super(continuationImpl);
        this.service = service;
    }

    @Override
    public final Object r(Object obj) {
        this.payload = obj;
        this.resumeFlags |= 0x80000000;
        return service.submitAnswer(null, null, null, null, false, 0L, null, null, null, false, this);
    }
}
