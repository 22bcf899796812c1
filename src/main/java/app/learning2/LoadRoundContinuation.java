/*
 * A continuation that, when resumed, keeps the result in payload, sets the top bit of resumeFlags
 * and re-enters service.sendHeartbeat with null arguments and itself.
 */
package app.learning2;

import k6.c_2;

public final class LoadRoundContinuation extends c_2 {

    public Object payload;
    public int resumeFlags; // 0x80000000
    public final ApiClient service;

    public LoadRoundContinuation(ApiClient service, c_2 continuationImpl) {
        super(continuationImpl);
        this.service = service;
    }

    @Override
    public final Object r(Object obj) {
        this.payload = obj;
        this.resumeFlags |= 0x80000000;
        return service.sendHeartbeat(null, null, this);
    }
}
