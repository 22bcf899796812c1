package app.identity;

/**
 * The account a broad sync store belongs to (BroadSyncStore.identity): its owner id and the check
 * that the account session that opened the store is still current, with the lock a store callback
 * holds.
 */
public final class CallFactory {
    public final Object ownerId;
    public final t6.a_2 isActive;
    public final Object lock = new Object();

    public CallFactory(String ownerId, t6.a_2 isActive) {
        this.ownerId = ownerId;
        this.isActive = isActive;
    }

    public final void checkIdentity() {
        if ((Boolean) this.isActive.a()) {
            return;
        }
        androidx.lifecycle.t0_2.t("Account session changed; originals preserved");
    }

    public final void touch() {
        this.checkIdentity();
    }
}
