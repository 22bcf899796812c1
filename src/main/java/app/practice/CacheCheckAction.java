package app.practice;

import app.broad.BroadSyncStore;
import app.broad.ClockReading;

/**
 * Run under BroadSyncStore.runLocked after a 429 reply (kind 4): extends the store's server4291
 * deadline by the retry delay, the file StoreTask kind 0 checks before a request is sent.
 */
public final class CacheCheckAction implements t6.a_2 {
    public final long delayMillis;
    public final BroadSyncStore store;
    public final ClockReading observation;
    public final int kind;

    public CacheCheckAction(long delayMillis, BroadSyncStore store, ClockReading observation, int kind) {
        this.delayMillis = delayMillis;
        this.store = store;
        this.observation = observation;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.store.writeHistory(this.store.stateDir.resolve("server4291"), this.observation, this.delayMillis);
        return e6.l_2.a;
    }
}
