package app.store;

import app.broad.BroadSyncStore;
import app.identity.CallFactory;
import java.nio.file.Path;

public final class TrialStores {
    private TrialStores() {
    }

    /** The broad sync store of one account: vocabulary-broad-sync-v1 under the files directory, which anchors it. */
    public static BroadSyncStore open(Path filesDir, CallFactory identity) {
        return new BroadSyncStore(filesDir.resolve("vocabulary-broad-sync-v1"), identity, filesDir, new s2.e0_2(7));
    }
}
