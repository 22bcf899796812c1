/*
 * Keeps per-owner sync state as small JSON and binary files in one directory per owner under a
 * root named "vocabulary-broad-sync-v1", which must sit directly inside the anchor directory.
 * Public operations wrap a task object and hand it to runLocked, which serialises access per state
 * directory with an in-process monitor, an exclusive lock on "sync.lock" and the identity lock.
 * Every read goes through checkPath and readBounded, and each decoder accepts a document only if
 * its key set is exactly the expected one, its version is 1 and its owner is the current owner.
 * Writes create a new file with writeNewFile and then move it into place atomically: writeAtomic
 * replaces the target, while publishImmutable only creates it.
 */
package app.broad;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.codec.Checks;
import app.identity.CallFactory;
import app.practice.DispatchTask;
import app.practice.DispatchTask2;
import app.practice.MappingFunction;
import app.practice.WorkItem;
import s2.e0_2;
import app.ui.support.ComposeHelpers;
import app.course2.CourseUtils;
import app.learning.LearningActionContinuation;

public final class BroadSyncStore {
    public final CallFactory identity;
    public final Path anchor;
    public final e0_2 limits;
    public final Path root;
    public final Path stateDir;
    /**
     * Static and keyed by the state directory's path string, so every instance working on the same
     * owner directory synchronises on one shared monitor.
     */
    public static final ConcurrentHashMap locks;
    /**
     * The only reason codes loadState accepts from a state file. Any other stored reason does not
     * produce a BroadDeliveryState.
     */
    public static final Set REASONS;
    static {
        locks = new ConcurrentHashMap();
        REASONS = f6.l_2.r0(new String[] { "NEW", "SENDING", "UNKNOWN", "HTTP401", "HTTP403", "HTTP404", "HTTP409", "HTTP429", "HTTP5XX", "CONTRACT_REJECTED", "BAD_RECEIPT", "IO_FAILED" });
    }

    public BroadSyncStore(final Path root, final CallFactory identity, final Path anchor, final e0_2 limits) {
        this.identity = identity;
        this.anchor = anchor;
        this.limits = limits;
        // Normalising to an absolute path first lets the later getFileName, getParent and
        // startsWith checks compare one canonical form, whatever form the caller passed.
        this.root = root.toAbsolutePath().normalize();
        // The per-owner directory is one level below root and named by ownerId. Nothing creates it
        // until runLocked calls createDirectories.
        this.stateDir = this.root.resolve((String)identity.ownerId);
        // The root's last name element must be "vocabulary-broad-sync-v1" and its parent must be
        // exactly the anchor, so the store works only one level inside the anchor.
        Checks.require(u6.j_2.a(this.root.getFileName().toString(), "vocabulary-broad-sync-v1"), PathViolation.NAMESPACE);
        Checks.require(u6.j_2.a(this.root.getParent(), anchor), PathViolation.OUTSIDE_ANCHOR);
        // A missing root is allowed because runLocked creates it later. An existing root must be a
        // real directory, checked without following links.
        if (exists(this.root)) {
            Checks.require(Files.isDirectory(this.root, LinkOption.NOFOLLOW_LINKS), PathViolation.RESULT_ROOT_NOT_DIRECTORY);
        }
        // Rejects a symbolic link at the root itself or at any ancestor up to the anchor.
        this.checkPath(this.root);
    }

    /**
     * With NOFOLLOW_LINKS, a symbolic link, even a dangling one, counts as existing. Links are
     * therefore seen, not skipped as absent.
     */
    public static boolean exists(final Path path) {
        return Files.exists(path, LinkOption.NOFOLLOW_LINKS);
    }

    // Stages the bytes in a sibling ".intent" file and moves it into place; an existing artifact must hold the same bytes.
    public static void publishImmutable(final BroadSyncStore broadSyncStore, final Path path, final byte[] array, final int n) throws IOException {
        // Bit 0x8 of n selects the 262144-byte cap, otherwise the cap is 1048576. For example, n =
        // 8 gives 262144 and n = 0 gives 1048576. No other bit of n is read here.
        int n2;
        if ((n & 0x8) != 0x0) {
            n2 = 262144;
        }
        else {
            n2 = 1048576;
        }
        final e0_2 limits = broadSyncStore.limits;
        final int length = array.length;
        // Empty content fails this range test, as does content larger than the cap, and both go to
        // the final failure call.
        if (1 <= length && length <= n2) {
            final Path resolveSibling = path.resolveSibling(path.getFileName() + ".intent");
            // When both the final file and its intent file exist, neither is read or changed.
            if (exists(path) && exists(resolveSibling)) {
                androidx.lifecycle.t0_2.o("Conflicting immutable artifacts preserved");
                return;
            }
            // Publishing is idempotent: if the artifact already exists with identical bytes, the
            // call returns without writing.
            if (exists(path)) {
                if (!Arrays.equals(broadSyncStore.readBounded(path, n2), array)) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return;
                }
            }
            else {
                // An intent file left by an earlier call is reused when its bytes match, so a
                // retry completes the move. writeNewFile opens with CREATE_NEW and would not
                // overwrite it anyway.
                if (exists(resolveSibling)) {
                    if (!Arrays.equals(broadSyncStore.readBounded(resolveSibling, n2), array)) {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return;
                    }
                }
                else {
                    broadSyncStore.writeNewFile(resolveSibling, array);
                }
                // Identity and path are checked again right before the move. A final file that
                // appeared in the meantime stops the move instead of being replaced.
                broadSyncStore.identity.checkIdentity();
                broadSyncStore.checkPath(path);
                if (exists(path)) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return;
                }
                // The atomic move means readers see either no artifact or the whole staged
                // content. The read-back afterwards confirms the bytes that landed.
                Files.move(resolveSibling, path, StandardCopyOption.ATOMIC_MOVE);
                if (!Arrays.equals(broadSyncStore.readBounded(path, n2), array)) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                }
            }
            return;
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
    }

    public final boolean isFresh(final ClockReading observation) {
        observation.getClass();
        // StoreTask kind 2 runs under runLocked, and its result is unboxed to boolean, so the task
        // must return a non-null Boolean.
        return (boolean)this.runLocked(new StoreTask(this, observation, 2));
    }

    public final void markObserved(final ClockReading observation) {
        observation.getClass();
        // Same path as isFresh but with StoreTask kind 1. The task's return value is discarded.
        this.runLocked(new StoreTask(this, observation, 1));
    }

    /**
     * Succeeds only for a regular file, not a link, directory or missing path, whose size is
     * between 1 and n bytes. Checked I/O exceptions propagate unchecked through sneakyThrow.
     */
    public final byte[] readBounded(final Path path, final int n) {
        try {
            this.checkPath(path);
            final boolean regularFile = Files.isRegularFile(path, LinkOption.NOFOLLOW_LINKS);
            final long n2 = 1L;
            if (regularFile) {
                final long size = Files.size(path);
                // With n = 262144, a 0-byte or 300000-byte file is refused and a 1000-byte file is
                // read. The length is checked again after reading because the file may have grown
                // after Files.size.
                if (n2 <= size && size <= n) {
                    final byte[] allBytes = Files.readAllBytes(path);
                    if (allBytes.length <= n) {
                        return allBytes;
                    }
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return null;
                }
            }
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Runs the callback under a per-directory monitor, an exclusive lock on "sync.lock" and the identity lock.
    public final Object runLocked(final t6.a_2 callback) {
        try {
            // Identity and root are checked before createDirectories, so no directory is created
            // for the wrong owner or through a link. stateDir is checked again once it exists.
            this.identity.checkIdentity();
            this.checkPath(this.root);
            Files.createDirectories(this.stateDir);
            this.checkPath(this.stateDir);
            final String string = this.stateDir.toString();
            final e0_2 sessionConfig = new e0_2(16);
            final ConcurrentHashMap locks = BroadSyncStore.locks;
            // computeIfAbsent installs at most one monitor per directory path. The monitor must be
            // held before open.lock(), because FileChannel locks belong to the whole JVM and an
            // overlapping request from a second thread in the same JVM fails.
            final Object computeIfAbsent = locks.computeIfAbsent(string, new MappingFunction(sessionConfig, 10));
            computeIfAbsent.getClass();
            synchronized (computeIfAbsent) {
                final Path resolve = this.stateDir.resolve("sync.lock");
                this.checkPath(resolve);
                // The lock file must be an empty regular file. A directory, a link or a file with
                // content at that path raises IllegalArgumentException before anything is opened.
                if (exists(resolve) && (!Files.isRegularFile(resolve, LinkOption.NOFOLLOW_LINKS) || Files.size(resolve) != 0L)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // CREATE without TRUNCATE_EXISTING leaves an existing file as it is, and
                // NOFOLLOW_LINKS refuses to open through a link.
                final FileChannel open = FileChannel.open(resolve, StandardOpenOption.CREATE, StandardOpenOption.WRITE, LinkOption.NOFOLLOW_LINKS);
                final Object call;
                try {
                    final FileLock lock = open.lock();
                    try {
                        // The same checks repeat after the lock is held, because the file could
                        // have been replaced or written between the first check and the lock.
                        if (open.size() != 0L || !Files.isRegularFile(resolve, LinkOption.NOFOLLOW_LINKS) || Files.size(resolve) != 0L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        final CallFactory identity = this.identity;
                        // The callback runs between two identity.touch() calls while identity.lock
                        // is held, and its return value becomes runLocked's result.
                        synchronized (identity.lock) {
                            identity.touch();
                            call = callback.a();
                            identity.touch();
                        }
                    }
                    catch (final Throwable t) {
                        // On failure, the lock and then the channel are each passed with the
                        // throwable to a helper before rethrowing. On success, the lock is passed
                        // with null and the channel is closed directly.
                        a.a_2.m(lock, t);
                        throw t;
                    }
                    a.a_2.m(lock, null);
                }
                catch (final Throwable t2) {
                    k5.a_2.p(open, t2);
                    throw t2;
                }
                open.close();
                return call;
            }
        }
        catch (final Throwable t3) {
            // Any throwable, including a checked IOException from the file calls, propagates
            // unchanged through sneakyThrow.
            throw sneakyThrow(t3);
        }
    }

    public final Path pathFor(final String s, final String s2) {
        w5.d_2 gson = ReceiptCodec.gson;
        // The attempt id is validated before it becomes part of a file name. An id A with suffix
        // "wire1" maps to stateDir/A.wire1.
        ReceiptCodec.requireClientAttemptId(s);
        return this.stateDir.resolve(s + "." + s2);
    }

    public final WireRecord readAttempt(final BroadStoredResult broadStoredResult) {
        broadStoredResult.getClass();
        // The task runs under the store lock, and its result is cast to WireRecord.
        return (WireRecord)this.runLocked(new DispatchTask2(29, broadStoredResult, this));
    }

    public final BroadDeliveryState readState(final WireRecord wireRecord) {
        wireRecord.getClass();
        // Kind 1 matches no case in StoreAction's switch, so it reaches the default branch, which
        // calls loadState under the lock.
        return (BroadDeliveryState)this.runLocked(new StoreAction(this, wireRecord, 1));
    }

    public final void recordState(final WireRecord wireRecord, final BroadDeliveryState broadDeliveryState, final BroadReceipt broadReceipt) {
        broadDeliveryState.getClass();
        this.runLocked(new LearningActionContinuation(this, wireRecord, broadDeliveryState, broadReceipt, 26));
    }

    public final BroadDeliveryState updateState(final WireRecord wireRecord, final BroadDeliveryState broadDeliveryState, final Phase phase, final String s) {
        broadDeliveryState.getClass();
        phase.getClass();
        return (BroadDeliveryState)this.runLocked(new DispatchTask(this, wireRecord, broadDeliveryState, s, phase, 13));
    }

    public final void saveCursor(final BroadHistoryCursor broadHistoryCursor) {
        // The cursor is saved under runLocked together with a new BroadHistoryPage built from
        // f6.r_2.d and null.
        this.runLocked(new WorkItem(this, broadHistoryCursor, new BroadHistoryPage(f6.r_2.d, null), 18));
    }

    public final BroadHistoryCursor readHistoryCursor() {
        final Path resolve = this.stateDir.resolve("history-cursor1");
        resolve.getClass();
        if (!exists(resolve)) {
            // With no cursor file, the result is revision 0 and a null cursor.
            return new BroadHistoryCursor(0L, null);
        }
        final w5.d_2 gson = ReceiptCodec.gson;
        // The file read is capped at 262144 bytes, which is tighter than the 1048576 limit passed
        // to the parser.
        final w5.j_2 jsonBounded = ReceiptCodec.parseJsonBounded(this.readBounded(resolve, 262144), 1048576);
        if (jsonBounded.d.keySet().equals(f6.l_2.r0(new String[] { "version", "owner", "revision", "cursor" }))) {
            if (ReceiptCodec.readBoundedLong(jsonBounded, "version", Long.MAX_VALUE) == 1L) {
                if (ReceiptCodec.readString(jsonBounded, "owner").equals((String)this.identity.ownerId)) {
                    final w5.g_2 m = jsonBounded.m("cursor");
                    m.getClass();
                    String string;
                    // A w5.i_2 value in the cursor member gives a null cursor. Any other value
                    // must read as a string and pass requireReceiptId.
                    if (m instanceof w5.i_2) {
                        string = null;
                    }
                    else {
                        string = ReceiptCodec.readString(jsonBounded, "cursor");
                        ReceiptCodec.requireReceiptId(string);
                    }
                    return new BroadHistoryCursor(ReceiptCodec.readBoundedLong(jsonBounded, "revision", Long.MAX_VALUE), string);
                }
            }
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
        return null;
    }

    public final BroadDeliveryState loadState(final WireRecord wireRecord) {
        // The caller's wire record must first match the stored wire1 file, so state is never read
        // for a record that differs from what was stored.
        this.verifyAttempt(wireRecord);
        final String attempt = wireRecord.attempt;
        final Path path = this.pathFor(attempt, "state1");
        if (!exists(path)) {
            // A missing state file means a fresh attempt: revision 0, Phase.READY and reason
            // "NEW".
            return new BroadDeliveryState(0L, Phase.READY, "NEW");
        }
        final w5.d_2 gson = ReceiptCodec.gson;
        final byte[] bounded = this.readBounded(path, 262144);
        final w5.j_2 jsonBounded = ReceiptCodec.parseJsonBounded(bounded, 1048576);
        // The state is accepted only if its owner, attempt and payloadSha match the current owner
        // and the given record, and its reason is one of REASONS.
        if (jsonBounded.d.keySet().equals(f6.l_2.r0(new String[] { "version", "owner", "attempt", "payloadSha", "revision", "phase", "reason" }))) {
            if (ReceiptCodec.readBoundedLong(jsonBounded, "version", Long.MAX_VALUE) == 1L) {
                if (ReceiptCodec.readString(jsonBounded, "owner").equals((String)this.identity.ownerId)) {
                    if (ReceiptCodec.readString(jsonBounded, "attempt").equals(attempt)) {
                        if (ReceiptCodec.readString(jsonBounded, "payloadSha").equals(wireRecord.payloadSha)) {
                            final String string = ReceiptCodec.readString(jsonBounded, "reason");
                            if (BroadSyncStore.REASONS.contains(string)) {
                                return new BroadDeliveryState(ReceiptCodec.readBoundedLong(jsonBounded, "revision", Long.MAX_VALUE), Phase.valueOf(ReceiptCodec.readString(jsonBounded, "phase")), string);
                            }
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return null;
                        }
                    }
                }
            }
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
        return null;
    }

    /**
     * Returns true while the stored deadline is still ahead, and false when no file exists. Within
     * the same boot, elapsed time decides. After a reboot, elapsed counters cannot be compared, so
     * wall time decides.
     */
    public final boolean isExpired(final Path path, final ClockReading observation) {
        if (!exists(path)) {
            return false;
        }
        final w5.d_2 gson = ReceiptCodec.gson;
        final w5.j_2 jsonBounded = ReceiptCodec.parseJsonBounded(this.readBounded(path, 262144), 1048576);
        if (jsonBounded.d.keySet().equals(f6.l_2.r0(new String[] { "version", "owner", "boot", "observedElapsed", "wallUntil", "elapsedUntil" }))) {
            if (ReceiptCodec.readBoundedLong(jsonBounded, "version", Long.MAX_VALUE) == 1L) {
                if (ReceiptCodec.readString(jsonBounded, "owner").equals((String)this.identity.ownerId)) {
                    final long bounded = ReceiptCodec.readBoundedLong(jsonBounded, "wallUntil", Long.MAX_VALUE);
                    final long bounded2 = ReceiptCodec.readBoundedLong(jsonBounded, "elapsedUntil", Long.MAX_VALUE);
                    final long bounded3 = ReceiptCodec.readBoundedLong(jsonBounded, "observedElapsed", Long.MAX_VALUE);
                    if (ReceiptCodec.readString(jsonBounded, "boot").equals(observation.bootId)) {
                        // Same boot example: with observedElapsed 5000 and elapsedUntil 65000, a
                        // reading of 70000 returns false and 30000 returns true. A reading of 4000
                        // also returns true because it is below observedElapsed.
                        if (observation.elapsedMillis >= bounded3 && observation.elapsedMillis >= bounded2) {
                            return false;
                        }
                    }
                    else if (observation.wallMillis >= bounded) {
                        return false;
                    }
                    return true;
                }
            }
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
        return false;
    }

    public final void verifyAttempt(final WireRecord wireRecord) {
        // Loads and decodes the stored wire1 file for the attempt. The given owner must be the
        // current owner, and every field and the wire bytes must equal the stored copy.
        final WireRecord attempt = this.decodeAttempt(this.readBounded(this.pathFor(wireRecord.attempt, "wire1"), 262144));
        final String owner = wireRecord.owner;
        if (!owner.equals((String)this.identity.ownerId) || !attempt.owner.equals(owner) || !u6.j_2.a(attempt.attempt, wireRecord.attempt) || !attempt.sourceSha.equals(wireRecord.sourceSha) || !attempt.resultSha.equals(wireRecord.resultSha) || !attempt.payloadSha.equals(wireRecord.payloadSha) || !Arrays.equals(attempt.bytes, wireRecord.bytes)) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
        }
    }

    public final WireRecord decodeAttempt(final byte[] array) {
        final w5.d_2 gson = ReceiptCodec.gson;
        final w5.j_2 jsonBounded = ReceiptCodec.parseJsonBounded(array, 262144);
        if (jsonBounded.d.keySet().equals(f6.l_2.r0(new String[] { "version", "owner", "attempt", "sourceSha", "resultSha", "payloadSha", "wire" }))) {
            if (ReceiptCodec.readBoundedLong(jsonBounded, "version", Long.MAX_VALUE) == 1L) {
                final String string = ReceiptCodec.readString(jsonBounded, "owner");
                final String string2 = ReceiptCodec.readString(jsonBounded, "attempt");
                final String string3 = ReceiptCodec.readString(jsonBounded, "sourceSha");
                final String string4 = ReceiptCodec.readString(jsonBounded, "resultSha");
                final String string5 = ReceiptCodec.readString(jsonBounded, "payloadSha");
                // Base64.getDecoder() throws IllegalArgumentException on malformed text, so a
                // corrupt wire field fails before any further check.
                final byte[] decode = Base64.getDecoder().decode(ReceiptCodec.readString(jsonBounded, "wire"));
                final byte[] value = Objects.requireNonNull(decode);
                final WireRecord wireRecord = new WireRecord(string, string2, string3, string4, string5, value);
                if (string.equals((String)this.identity.ownerId)) {
                    ReceiptCodec.requireClientAttemptId(string2);
                    // The owner id and all three digests must pass requireSha256Hex.
                    final Iterator iterator = CourseUtils.listOf(new String[] { string, string3, string4, string5 }).iterator();
                    while (iterator.hasNext()) {
                        ContentDigests.requireSha256Hex((String)iterator.next());
                    }
                    // The payloadSha stored in the file must equal the SHA-256 hex of the decoded
                    // wire bytes, which ties the digest to the content.
                    if (ComposeHelpers.sha256Hex(value).equals(wireRecord.payloadSha)) {
                        final int length = value.length;
                        // A length below 131073 means at most 131072 bytes, the same cap passed to
                        // the inner parse.
                        if (1 <= length && length < 131073) {
                            final w5.d_2 gson2 = ReceiptCodec.gson;
                            final w5.j_2 jsonBounded2 = ReceiptCodec.parseJsonBounded(value, 131072);
                            if (jsonBounded2.d.keySet().equals(f6.l_2.r0(new String[] { "wireVersion", "result" })) && ReceiptCodec.readBoundedLong(jsonBounded2, "wireVersion", Long.MAX_VALUE) == 1L) {
                                final w5.j_2 o = jsonBounded2.o("result");
                                o.getClass();
                                // The inner result's ownerId, attemptId and sourceAttemptSha256
                                // must agree with the outer record's owner, attempt and sourceSha.
                                if (ReceiptCodec.readString(o, "ownerId").equals(wireRecord.owner) && ReceiptCodec.readString(o, "attemptId").equals(wireRecord.attempt) && ReceiptCodec.readString(o, "sourceAttemptSha256").equals(wireRecord.sourceSha)) {
                                    return wireRecord;
                                }
                                androidx.lifecycle.t0_2.o("Failed requirement.");
                                return null;
                            }
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return null;
                        }
                    }
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return null;
                }
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return null;
            }
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
        return null;
    }

    // Writes to a unique pending file in the state directory, then atomically replaces the target.
    public final void writeAtomic(final Path path, final byte[] array) {
        try {
            this.checkPath(path);
            // An existing target is read first, so it must already be a regular file of 1 to
            // 262144 bytes before it can be replaced.
            if (exists(path)) {
                this.readBounded(path, 262144);
            }
            // A random UUID name keeps pending files from colliding, which matters because
            // writeNewFile refuses an existing path.
            final Path resolve = this.stateDir.resolve("state-" + UUID.randomUUID() + ".pending");
            resolve.getClass();
            this.writeNewFile(resolve, array);
            this.identity.checkIdentity();
            // Identity is checked right before the atomic replace, and the read-back afterwards
            // confirms the new bytes.
            Files.move(resolve, path, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            if (Arrays.equals(this.readBounded(path, 262144), array)) {
                return;
            }
            androidx.lifecycle.t0_2.o("Failed requirement.");
        }
        catch (final Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Extends the stored wall-clock and elapsed deadlines by n, saturating at Long.MAX_VALUE and never moving them back.
    public final void writeHistory(final Path path, final ClockReading observation, final long n) {
        // A negative extension n is refused before anything is read.
        final boolean b = n >= 0L;
        if (!b) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return;
        }
        final String ownerId = (String)this.identity.ownerId;
        w5.j_2 parseJsonBounded;
        if (exists(path)) {
            final w5.d_2 gson = ReceiptCodec.gson;
            parseJsonBounded = ReceiptCodec.parseJsonBounded(this.readBounded(path, 262144), 1048576);
        }
        else {
            parseJsonBounded = null;
        }
        // An existing deadline file must pass the same key set, version and owner checks as
        // isExpired before its values are reused.
        if (parseJsonBounded != null) {
            if (!parseJsonBounded.d.keySet().equals(f6.l_2.r0(new String[] { "version", "owner", "boot", "observedElapsed", "wallUntil", "elapsedUntil" }))) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return;
            }
            final w5.d_2 gson2 = ReceiptCodec.gson;
            if (ReceiptCodec.readBoundedLong(parseJsonBounded, "version", Long.MAX_VALUE) != 1L || !ReceiptCodec.readString(parseJsonBounded, "owner").equals(ownerId)) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return;
            }
        }
        final long wallMillis = observation.wallMillis;
        final long elapsedMillis = observation.elapsedMillis;
        final String bootId = observation.bootId;
        long max;
        // Saturates instead of overflowing. With wall time Long.MAX_VALUE - 10 and n = 20, the
        // result is Long.MAX_VALUE.
        if (wallMillis > Long.MAX_VALUE - n) {
            max = Long.MAX_VALUE;
        }
        else {
            max = wallMillis + n;
        }
        long bounded;
        if (parseJsonBounded != null) {
            final w5.d_2 gson3 = ReceiptCodec.gson;
            bounded = ReceiptCodec.readBoundedLong(parseJsonBounded, "wallUntil", Long.MAX_VALUE);
        }
        else {
            bounded = 0L;
        }
        // The stored deadline is never moved back. With wall time 1000, n = 500 and stored
        // wallUntil 2000, the new value is max(1500, 2000) = 2000.
        final long max2 = Math.max(max, bounded);
        long bounded2 = 0L;
        Label_0409: {
            if (parseJsonBounded != null) {
                final w5.d_2 gson4 = ReceiptCodec.gson;
                // The stored elapsedUntil carries over only when the boot id matches. After a
                // reboot the baseline is 0, so the new elapsed deadline is just elapsed + n.
                if (ReceiptCodec.readString(parseJsonBounded, "boot").equals(bootId)) {
                    bounded2 = ReceiptCodec.readBoundedLong(parseJsonBounded, "elapsedUntil", Long.MAX_VALUE);
                    break Label_0409;
                }
            }
            bounded2 = 0L;
        }
        long elapsedMillis2;
        if (elapsedMillis > Long.MAX_VALUE - n) {
            elapsedMillis2 = Long.MAX_VALUE;
        }
        else {
            elapsedMillis2 = elapsedMillis + n;
        }
        final long max3 = Math.max(elapsedMillis2, bounded2);
        final w5.d_2 gson5 = ReceiptCodec.gson;
        final w5.j_2 state = new w5.j_2();
        state.k("version", 1);
        state.l("owner", ownerId);
        state.l("boot", bootId);
        // The current elapsed reading is stored as observedElapsed, and isExpired keeps reporting
        // true for later same-boot readings that fall below it.
        state.k("observedElapsed", elapsedMillis);
        state.k("wallUntil", max2);
        state.k("elapsedUntil", max3);
        this.writeAtomic(path, ReceiptCodec.toJsonBytes(state));
    }

    public final void writeNewFile(final Path path, final byte[] array) throws IOException {
        this.checkPath(path);
        // CREATE_NEW fails if anything already exists at the path, so this method never overwrites
        // a file.
        final FileChannel open = FileChannel.open(path, StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE, LinkOption.NOFOLLOW_LINKS);
        try {
            final ByteBuffer wrap = ByteBuffer.wrap(array);
            // A single write may not consume the whole buffer, so the loop repeats until it is
            // empty. force(true) then flushes content and metadata to storage before close.
            while (wrap.hasRemaining()) {
                open.write(wrap);
            }
            open.force(true);
        }
        catch (final Throwable t) {
            k5.a_2.p(open, t);
            throw t;
        }
        open.close();
    }

    // Rejects paths outside the root, symbolic links and non-directory ancestors up to the anchor.
    public final void checkPath(final Path p) {
        // startsWith compares whole name elements, so a sibling such as
        // "vocabulary-broad-sync-v1x" does not count as inside the root.
        Checks.require(p.startsWith(this.root), PathViolation.OUTSIDE_ANCHOR);
        Path parent;
        // Walks from p up to the anchor. p itself may be a file, but every existing ancestor must
        // be a directory, and no element may be a symbolic link.
        for (Path p2 = p; p2 != null; p2 = parent) {
            Checks.require(!Files.isSymbolicLink(p2), PathViolation.SYMBOLIC_LINK);
            if (exists(p2)) {
                final boolean b = p2.equals(p) || Files.isDirectory(p2, LinkOption.NOFOLLOW_LINKS);
                Checks.require(b, PathViolation.ANCESTOR_NOT_DIRECTORY);
            }
            // The walk stops at the anchor, which root's parent check guarantees is on the chain,
            // so directories above the anchor are never inspected.
            if (p2.equals(this.anchor)) {
                break;
            }
            parent = p2.getParent();
        }
    }

    /**
     * At call sites T is inferred as RuntimeException, so the unchecked cast lets any throwable,
     * checked or not, propagate unchanged. The return type lets callers write throw
     * sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
