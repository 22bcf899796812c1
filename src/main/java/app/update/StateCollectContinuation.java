/*
 * Holds the suspended state of UpdateManager.executeRequest, including a collector. r stores the
 * resumed result, sets the sign bit of flags, and calls executeRequest with two nulls and itself.
 */
package app.update;

public final class StateCollectContinuation extends k6.c_2 {
    public e7.q_2 collector;
    public Object result;
    public Object state;
    public int flags;
    public final UpdateManager manager;

    public StateCollectContinuation(UpdateManager updateManager, k6.c_2 continuationImpl) {
        super(continuationImpl);
        this.manager = updateManager;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.manager.executeRequest(null, null, this);
    }
}
