/*
 * Holds the state of a resumable AssessmentViewModel.refresh call between steps. Its public fields
 * are left for refresh to fill, and this0 is the model that r calls back into.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import app.learning2.DailyHomeworks;

public final class ResumableRefresh extends k6.c_2 {

    public String accountId;
    public BootstrapPayload bootstrap;
    public SurfaceWriteContext cache;
    public t6.a_2 block;
    public Object pending;
    public DailyHomeworks snapshot;
    public long deadline;
    public boolean forceRefresh;
    public boolean isDirty;
    public boolean isLoaded;
    public int maxAttempts;
    public int attempt;
    public Object result;
    public long startTime;
    public int stateBits;
    public final AssessmentViewModel this0;
    public long lastValue;

    public ResumableRefresh(AssessmentViewModel bVar, k6.c_2 dVar) {
        super(dVar);
        this.this0 = bVar;
    }

    /**
     * Stores the resumed value, sets bit 0x80000000 of stateBits, then calls refresh again with
     * false, null, false, false and itself as the last argument.
     */
    @Override
    public final Object r(Object obj) {
        this.result = obj;
        stateBits |= 0x80000000;
        return this.this0.refresh(false, null, false, false, this);
    }
}
