package app.learning2;

import java.util.Map;

import functions.Callback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the session when both stored tokens still equal the undecryptable pair it was given. The
 * comparison and the clear happen under sessionLock, so a pair stored in between is not wiped.
 */
public final class StaleSessionCleanup implements Callback<Unit> {
    public final EncryptedLocalStore store;
    public final String accessBlob;
    public final String refreshBlob;

    public StaleSessionCleanup(EncryptedLocalStore store, String accessBlob, String refreshBlob) {
        this.store = store;
        this.accessBlob = accessBlob;
        this.refreshBlob = refreshBlob;
    }

    @Override
    public Unit invoke() {
        synchronized (EncryptedLocalStore.sessionLock) {
            Map<String, ?> all = store.sessionPrefs.getAll();
            if (Intrinsics.areEqual(all.get("access_token"), accessBlob) && Intrinsics.areEqual(all.get("refresh_token"), refreshBlob)) {
                store.clearSession();
            }
        }
        return Unit.INSTANCE;
    }
}
