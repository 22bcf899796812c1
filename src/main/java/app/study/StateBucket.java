package app.study;

import work.TaskSet;

/**
 * Told apart by kind: 7 holds a set of layout requests (items, add). As a submission lock it holds
 * the bucket of the submission in flight in current, set under its monitor.
 */
public final class StateBucket {
    public final int kind;
    public final Object items;
    public Object current;

    public StateBucket(int kind) {
        this.kind = kind;
        this.items = kind == 7 ? new TaskSet() : null;
    }

    public void add(Object task) {
        ((TaskSet) this.items).add(task);
    }

    // The submission in flight gives the lock back when it ends; a bucket that is no longer current leaves it.
    public void notifyChanged(Object bucket) {
        synchronized (this) {
            if (current == bucket) {
                current = null;
            }
        }
    }
}
