/*
 * Carries state for SyncRunner.runSync across calls. r records the value it receives, sets the top
 * bit of flags and calls runSync again with this same object, whose fields keep what runSync
 * stored earlier.
 */
package app.broad;

import java.util.LinkedHashSet;
import java.util.List;

public final class SyncContinuation extends k6.c_2 {
    public m7.b_2 session;
    public Object value;
    public int offset;
    public int count;
    public int index;
    public int flags;
    public BroadDeliveryState stateRef;
    public WireRecord attemptRef;
    public LinkedHashSet seen;
    public List pending;
    public Object result;
    public final SyncRunner runner;
    public u6.s_2 peer;

    public SyncContinuation(final SyncRunner runner, final k6.c_2 continuationImpl) {
        super(continuationImpl);
        this.runner = runner;
    }

    @Override
    public final Object r(final Object value) {
        this.value = value;
        // Integer.MIN_VALUE is the sign bit alone, so OR-ing it sets that bit and leaves the lower
        // 31 bits of flags unchanged.
        this.flags |= Integer.MIN_VALUE;
        return this.runner.runSync(this);
    }
}
