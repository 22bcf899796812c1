package app.broad;

import java.util.List;

/**
 * The start intent of a trial: the retained attempt pointers, the pending attempt and whether the
 * start was committed.
 */
public final class AudioInfo {
    public final List attempts;
    public final BroadAttempt pending;
    public final boolean committed;

    public AudioInfo(List attempts, BroadAttempt pending, boolean committed) {
        this.attempts = attempts;
        this.pending = pending;
        this.committed = committed;
    }
}
