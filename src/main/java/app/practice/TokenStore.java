/*
 * Hands out an OffsetTracker built from the axis and offset that provider returns and keeps it as
 * current. It reports TRUE or FALSE to listener when a tracker is taken or dropped. Every method
 * is synchronized on the store.
 */
package app.practice;

public final class TokenStore {
    public OffsetTracker current;
    public final t6.a_2 provider;
    public final t6.l_2 listener;

    public TokenStore(t6.a_2 provider, t6.l_2 listener) {
        this.provider = provider;
        this.listener = listener;
    }

    public final synchronized boolean runIfCurrent(OffsetTracker tracker, t6.a_2 action) {
        tracker.getClass();
        // The action runs, while the lock is held, only if tracker is still current and provider
        // still gives a matching axis and the same offset.
        if (current == tracker) {
            e6.f_2 pair = (e6.f_2) provider.a();
            if (pair != null && u6.j_2.a(pair.d, (String) tracker.axis) && ((Number) pair.e).longValue() == tracker.offset) {
                action.a();
                return true;
            }
        }
        return false;
    }

    public final synchronized OffsetTracker acquire() {
        e6.f_2 pair = (e6.f_2) provider.a();
        // When provider returns nothing, current and listener are left untouched.
        if (pair == null) {
            return null;
        }
        String axis = (String) pair.d;
        long offset = ((Number) pair.e).longValue();
        axis.getClass();
        OffsetTracker tracker = new OffsetTracker();
        tracker.axis = axis;
        tracker.offset = offset;
        current = tracker;
        listener.g(Boolean.TRUE);
        return tracker;
    }

    public final synchronized void release(OffsetTracker tracker) {
        tracker.getClass();
        // A stale tracker is ignored, so it cannot drop a newer one.
        if (current != tracker) {
            return;
        }
        current = null;
        listener.g(Boolean.FALSE);
    }

    /**
     * Notifies FALSE even when nothing was current.
     */
    public final synchronized void clear() {
        current = null;
        listener.g(Boolean.FALSE);
    }
}
