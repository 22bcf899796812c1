package app.practice;

import app.broad.TrialStore;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

/**
 * Reads an attempt's stored snapshot, the bytes of its <id>.broad2 file. The default kind runs
 * under the store's lock (TrialStore.readSnapshotBytes); kind 0 goes through readSnapshotBytes, so
 * it takes the lock itself (the result page's terminal binding).
 */
public final class TrialRecoveryTask implements t6.a_2 {
    public final int kind;
    public final TrialStore store;
    public final String attemptId;

    public TrialRecoveryTask(String attemptId, TrialStore store) {
        this(store, attemptId, 1);
    }

    public TrialRecoveryTask(TrialStore store, String attemptId, int kind) {
        this.kind = kind;
        this.store = store;
        this.attemptId = attemptId;
    }

    @Override
    public final Object a() {
        if (kind == 0) {
            return store.readSnapshotBytes(attemptId);
        }
        try {
            store.checkOwner();
            // The same checks as the snapshot's other readers: no link, a regular file of 1 byte
            // to 16 MiB.
            Path snapshotFile = store.root.resolve(attemptId + ".broad2");
            if (Files.isSymbolicLink(snapshotFile) || !Files.isRegularFile(snapshotFile, LinkOption.NOFOLLOW_LINKS)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            long size = Files.size(snapshotFile);
            if (size < 1L || size >= 16777217L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            byte[] bytes = Files.readAllBytes(snapshotFile);
            store.checkOwner();
            return bytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
