/*
 * A continuation that, on resume, stores the result, sets the top bit of resumeFlags and calls
 * service.fetchCoalesced with null arguments and itself. audio and gate keep their values through
 * this call.
 */
package app.learning2;

import app.net.CoverCache;
import k6.c_2;

public final class QuestionContinuation extends c_2 {

    public Object result;
    public Coroutines audio;
    public e7.q_2 gate;
    public int resumeFlags; // 0x80000000
    public final CoverCache service;

    public QuestionContinuation(CoverCache service, c_2 continuationImpl) {
        super(continuationImpl);
        this.service = service;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.resumeFlags |= 0x80000000;
        return service.fetchCoalesced(null, null, null, null, this);
    }
}
