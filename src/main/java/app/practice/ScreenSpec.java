package app.practice;

import app.gesture.NodeQueue;
import kotlin.jvm.functions.Function1;

/**
 * One request in a PageCache's channel: its byte size and phase, the owner and control key it was
 * queued under, the work the consumer runs, the callback told when it cannot run, and for the
 * owner's begin and finish requests the attempt they belong to.
 */
public final class ScreenSpec {
    public final int size;
    public final TaskPhase phase;
    public final OwnerBarrier owner;
    public final String key;
    public final t6.a_2 runner;
    public final Function1 onFailure;
    public final NodeQueue attempt;

    public ScreenSpec(int size, TaskPhase phase, OwnerBarrier owner, String key, t6.a_2 runner, Function1 onFailure, NodeQueue attempt) {
        this.size = size;
        this.phase = phase;
        this.owner = owner;
        this.key = key;
        this.runner = runner;
        this.onFailure = onFailure;
        this.attempt = attempt;
    }
}
