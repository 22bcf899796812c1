/*
 * Holds the suspended state of UpdateManager.updateState. r stores the resumed result, sets the
 * sign bit of flags, and calls updateState again with null and this continuation.
 */
package app.update;

public final class ReleaseContinuation extends k6.c_2 {
    public Object result;
    public UpdateState state;
    public int flags;
    public final UpdateManager manager;

    public ReleaseContinuation(UpdateManager updateManager, k6.c_2 continuationImpl) {
        super(continuationImpl);
        this.manager = updateManager;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.manager.updateState(null, this);
    }
}
