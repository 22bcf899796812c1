package app.study;

import app.broad.AttemptStore;
import app.broad.BroadAttempt;
import functions.Callback2;
import java.util.HashMap;

/**
 * A plain lock object (kind 0), or the in-memory attempt store a trial start is replayed on
 * (kind 28): each update sees the attempt last stored under its id, or null.
 */
public final class LockHolder implements AttemptStore {
    public final int kind;
    public final HashMap attempts = new HashMap<>();

    public LockHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public synchronized BroadAttempt openAttempt(String sessionId, Callback2 update) {
        BroadAttempt updated = (BroadAttempt) update.invoke(this.attempts.get(sessionId));
        this.attempts.put(sessionId, updated);
        return updated;
    }
}
