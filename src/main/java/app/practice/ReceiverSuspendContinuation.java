/*
 * An object passed to ObserverCache.dispatchEvent that holds its working fields; r stores the
 * result, sets the sign bit of label and calls dispatchEvent again with this object last and null
 * or false before it.
 */
package app.practice;

import app.learning2.PendingEvent;
import app.net.ObserverCache;

public final class ReceiverSuspendContinuation extends k6.c_2 {
    public PendingEvent event;
    public t6.p_2 handler;
    public t6.p_2 fallbackHandler;
    public Throwable failure;
    public boolean flag;
    public int index;
    public int offset;
    public int count;
    public int step;
    public Object result;
    public int label;
    public final ObserverCache owner;

    public ReceiverSuspendContinuation(ObserverCache observerCache, k6.c_2 continuation) {
        super(continuation);
        this.owner = observerCache;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatchEvent(null, false, null, null, this);
    }
}
