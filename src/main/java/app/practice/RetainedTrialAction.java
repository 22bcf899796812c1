/*
 * Runs one trial operation against a TrialStore as a Function0, chosen by mode. Mode 0 loads the
 * trial; mode 1 imports a retained trial file after several checks and returns its bytes; any
 * other mode restores the trial from the index entry held as latest when its id equals trialId.
 * The first constructor fixes mode 1 and the second takes the mode. Any Throwable from the work is
 * rethrown unchanged through sneakyThrow, so checked I/O exceptions escape without being declared.
 */
package app.practice;

import app.broad.BroadAttempt;
import app.broad.RoundState;
import app.broad.TrialPointer;
import app.broad.TrialStore;
import app.broad.TrialView;
import app.codec.WireCodec;
import attempts.KeyedLock;
import attempts.PendingStart;
import attempts.RestoreTask;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import sync.TrialSync;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.Iterator;

public final class RetainedTrialAction implements Function0<Object> {
    public final int mode;
    public final String trialId;
    public final TrialStore repository;

    public RetainedTrialAction(String trialId, TrialStore repository) {
        mode = 1;
        this.trialId = trialId;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        try {
            switch (mode) {
                case 0:
                    return this.repository.load(this.trialId);
                case 1:
                    {
                        String id = this.trialId;
                        // The id is checked against [A-Za-z0-9-]{1,100} before it is used in any
                        // file name below, so those names contain only letters, digits and
                        // hyphens.
                        if (AppUtils.matchesRegex("[A-Za-z0-9-]{1,100}", id, id)) {
                            TrialStore repo = this.repository;
                            PendingStart pending = repo.pendingStart();
                            String hostId = repo.ownerId;
                            Path directory = repo.root;
                            // Work goes ahead only with no pending start, or one on its original
                            // host path; otherwise o gets a message and null is returned.
                            if (pending == null || pending.onOriginalHostPath) {
                                // Find the single retained trial with this id; none or several give null
                                boolean found = false;
                                Iterator iterator = repo.readIndex(false).iterator();
                                Object match = null;
                                Object candidate = null;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        if (found) {
                                            match = candidate;
                                        }
                                        break;
                                    }
                                    Object next = iterator.next();
                                    if (!Intrinsics.areEqual(((TrialPointer) next).id, id)) {
                                        continue;
                                    }
                                    // A second matching entry breaks out before match is assigned.
                                    // For example, entries [a, b, a] searched for a stop at the
                                    // third with match null, while [a, b] exhausts the iterator
                                    // and copies candidate a into match.
                                    if (found) {
                                        break;
                                    }
                                    found = true;
                                    candidate = next;
                                }
                                if (match != null) {
                                    // removeRetained runs before the file is read, so it has
                                    // already run even when a later check in this branch returns
                                    // null.
                                    repo.removeRetained((TrialPointer) match);
                                    Path path = directory.resolve(id.concat(".broad2"));
                                    Path legacyPath = directory.resolve(id.concat(".bin"));
                                    LinkOption[] options = new LinkOption[1];
                                    LinkOption option = options[0] = LinkOption.NOFOLLOW_LINKS;
                                    // A .bin file for the same id stops the import; only the
                                    // .broad2 file is ever read.
                                    if (!Files.exists(legacyPath, options)) {
                                        // NOFOLLOW_LINKS together with the isSymbolicLink test
                                        // means a link at path is neither followed nor read.
                                        if (!Files.isSymbolicLink(path) && Files.isRegularFile(path, option)) {
                                            long size = Files.size(path);
                                            // The size must lie between 1 and 16777216 bytes (16
                                            // MiB), so empty or larger files are refused before
                                            // readAllBytes.
                                            if (1L <= size && size < 16777217L) {
                                                byte[] bytes = Files.readAllBytes(path);
                                                BroadAttempt attempt = WireCodec.decode(bytes);
                                                // The decoded attempt must carry this id, belong to
                                                // the store's ownerId and not be RUNNING. Only then
                                                // is it passed to importAttempt and the raw bytes
                                                // returned.
                                                if (Intrinsics.areEqual(attempt.clockSession.attemptId, id) && attempt.ownerId.equals(hostId)
                                                        && attempt.stop != RoundState.RUNNING) {
                                                    repo.sync.importAttempt(attempt, hostId);
                                                    return bytes;
                                                }
                                                androidx.lifecycle.t0_2.o("Failed requirement.");
                                                return null;
                                            }
                                        }
                                        androidx.lifecycle.t0_2.o("Failed requirement.");
                                        return null;
                                    }
                                    androidx.lifecycle.t0_2.o("Legacy attempt retained");
                                    return null;
                                }
                                androidx.lifecycle.t0_2.o("Unknown retained trial");
                                return null;
                            }
                            androidx.lifecycle.t0_2.o("Pending start must be recovered by its original host path");
                        } else {
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                        }
                        return null;
                    }
                default:
                    {
                        TrialStore repo = this.repository;
                        // The entry R0 picks from the index is the only one considered. A null
                        // result takes the "Required value was null." message, and a different id
                        // takes "Failed requirement.".
                        Object latest = f6.m_2.R0(repo.readIndex(false));
                        String message;
                        if (latest != null) {
                            String id = ((TrialPointer) latest).id;
                            if (Intrinsics.areEqual(id, this.trialId)) {
                                BroadAttempt attempt = repo.fileStore.openAttempt(id, new s2.e0_2(9));
                                // save runs after openAttempt and before the snapshot is built
                                // from the opened attempt.
                                repo.save();
                                TrialSync sync = repo.sync;
                                String hostId = repo.ownerId;
                                TrialView snapshot = repo.buildSnapshot(attempt);
                                // RestoreTask runs inside locks.withLock under the trial id, and
                                // its result goes through repo.unwrap before being returned.
                                return repo.unwrap(((KeyedLock) sync.locks).withLock(id,
                                        new RestoreTask(sync, id, hostId, snapshot, 0)));
                            }
                            message = "Failed requirement.";
                        } else {
                            message = "Required value was null.";
                        }
                        androidx.lifecycle.t0_2.o(message);
                        return null;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public RetainedTrialAction(TrialStore repository, String trialId, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.trialId = trialId;
    }

    /**
     * The cast to the type variable T is unchecked, so the original Throwable is thrown as it is,
     * even a checked one. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
