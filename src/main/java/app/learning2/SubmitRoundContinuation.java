/*
 * A continuation that, on resume, stores the result in payload, sets the top bit of resumeFlags
 * and re-enters service.syncDeviceRound with null arguments and itself.
 */
package app.learning2;

import k6.c_2;

public final class SubmitRoundContinuation extends c_2 {

    public Object payload;
    public int resumeFlags; // 0x80000000
    public final ApiClient service;

    public SubmitRoundContinuation(ApiClient service, c_2 continuationImpl) {
        super(continuationImpl);
        this.service = service;
    }

    @Override
    public final Object r(Object obj) {
        this.payload = obj;
        this.resumeFlags |= 0x80000000;
        return service.syncDeviceRound(null, null, null, this);
    }
}
