package app.gesture;

/**
 * One finishing attempt of a PageCache owner: its TaskState, the begin and final results (e6.h_2),
 * the deferred its caller waits on, and whether a request of it is still queued. Guarded by the
 * cache's lock.
 */
public final class NodeQueue {
    public Object state;
    public Object beginResult;
    public Object finalResult;
    public Object deferred;
    public boolean inFlight;
    public boolean finalizing;
}
