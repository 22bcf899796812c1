package app.practice;

import app.broad.BroadAttempt;
import app.broad.TrialStore;
import app.codec.WireCodec;

/**
 * The stored bytes of a broad attempt: kind 0 asks the store (readSnapshotBytes), kind 1 runs under
 * the store's lock and reads the attempt as stored, unchanged (s2.e0_2 kind 9), in its wire form.
 */
public final class TrialRecoveryTask implements t6.a_2 {
    public final int kind;
    public final TrialStore store;
    public final String attemptId;

    public TrialRecoveryTask(TrialStore store, String attemptId, int kind) {
        this.kind = kind;
        this.store = store;
        this.attemptId = attemptId;
    }

    public TrialRecoveryTask(String attemptId, TrialStore store) {
        this(store, attemptId, 1);
    }

    @Override
    public final Object a() {
        if (this.kind == 0) {
            return this.store.readSnapshotBytes(this.attemptId);
        }
        BroadAttempt attempt = this.store.fileStore.openAttempt(this.attemptId, new s2.e0_2(9));
        try {
            return WireCodec.encode(attempt);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
