/*
 * Keeps timed trial attempts in one directory and controls how a new attempt is started there. The
 * directory holds an attempt index, a start-intent file, a registration marker and per-attempt
 * snapshot files. Both the index and the intent are written whole to a forced temp file and then
 * moved into place atomically. Both use the same frame (magic string, SHA-256 hex of the payload,
 * payload length, payload), and reads reject any mismatch, including a foreign owner id. Starting
 * is two-phase: commitStart acts on an uncommitted intent, publishes the extended index and the
 * initial snapshot, then rewrites the intent as committed. Callers serialize through withLock, and
 * checkOwner runs again before each durable step.
 */
package app.broad;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.FileAttribute;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import app.codec.WireCodec;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import collections.CollectionUtils;
import collections.MapCapacity;
import app.course.CourseDataKt;
import app.course2.CourseUtils;
import functions.Callback;
import functions.Callback2;
import util.Equality;
import app.update.ServiceFactory;
import app.practice.AppUtils;
import app.practice.MappingFunction;
import app.practice.PlanSyncLambda;
import app.practice.QueueTaskAction;
import app.practice.ResourceProvider;
import app.practice.TrialRecoveryTask;
import app.study.LockHolder;
import app.study.StudyCore;
import app.sync.SyncUtils;
import text.StringUtils;
import app.ui.support.ComposeHelpers;

public final class TrialStore {
    /**
     * Process-wide map from a normalized root path string to its monitor object. Every TrialStore
     * on the same root in this JVM gets the same monitor, and nothing in this class removes
     * entries.
     */
    public static final ConcurrentHashMap monitors = new ConcurrentHashMap<>();

    /**
     * Must be 64 characters of lowercase hex (checked in the constructor). It is written first in
     * both the index and intent payloads, and reads require it to match.
     */
    public final String ownerId;
    public final BroadDeck config;
    public final ResourceProvider bootIdentitySource;
    public final Callback ownershipCheck;
    public final Callback waitPolicy;
    public final Callback2 store;
    /**
     * Receives stage labels after each durable step: marker-durable, index-durable,
     * attempt-lock-held, snapshot-durable, and intent-durable or intent-committed.
     */
    public final Callback2 checkpoints;
    /**
     * Absolute and normalized, so different spellings of one directory share a monitors key and a
     * lock file.
     */
    public final Path root;
    public final Path lockFile;
    /**
     * Its presence tells readIndex that an index once existed, so a missing index is treated as
     * lost data rather than as an empty list.
     */
    public final Path registeredMarker;
    public final Path indexFile;
    public final Path intentFile;
    public final FileAttemptStore fileStore;
    /**
     * Built over fileStore and config. advance and beginAttempt use its second component as an
     * AttemptStore, and buildSnapshot reads its first component as the deck.
     */
    public final StudyCore trialStore;

    public TrialStore(
            Path root,
            String ownerId,
            BroadDeck config,
            ResourceProvider bootIdentitySource,
            Callback ownershipCheck) {
        try {
            ServiceFactory waitPolicy = new ServiceFactory(4);
            s2.e0_2 store = new s2.e0_2(6);
            s2.e0_2 checkpoints = new s2.e0_2(7);
            this.ownerId = ownerId;
            this.config = config;
            this.bootIdentitySource = bootIdentitySource;
            this.ownershipCheck = ownershipCheck;
            this.waitPolicy = waitPolicy;
            this.store = store;
            this.checkpoints = checkpoints;
            // The derived paths below depend on this normalized root, so it has to be assigned
            // before them.
            this.root = root.toAbsolutePath().normalize();
            this.lockFile = this.root.resolve("host.lock");
            this.registeredMarker = this.root.resolve("host.registered");
            this.indexFile = this.root.resolve("attempts.index");
            this.intentFile = this.root.resolve("start.intent");
            // Owner ids that do not fit the 64-character lowercase hex pattern take the failure
            // path before any directory is touched.
            if (!AppUtils.matches("[a-f0-9]{64}", ownerId)) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                throw null;
            }
            // The directory is created first and only then checked. It must not be a symlink and
            // must be a real directory with links not followed, before any store is built on it.
            Files.createDirectories(this.root);
            if (Files.isSymbolicLink(this.root) || !Files.isDirectory(this.root, LinkOption.NOFOLLOW_LINKS)) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                throw null;
            }
            this.fileStore = new FileAttemptStore(this.root);
            this.trialStore = new StudyCore(config, this.fileStore, this.store);
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from directory creation pass through
            // unchanged, not wrapped.
            throw rethrow(thrown);
        }
    }

    // QueueTaskAction 3 calls it after a new attempt's start is committed. No observer is
    // registered on the store, so there is no one to tell.
    public final void notifyChanged() {
    }

    public final List listAttempts() {
        // Runs the task under withLock and casts its result to a List.
        return (List) withLock(new QueueTaskAction(this, 4));
    }

    // Serialized per root directory within the process, then across processes through the file lock.
    public final Object withLock(Callback action) {
        // Order matters: the in-process monitor first, then the OS file lock. FileChannel.lock
        // fails with OverlappingFileLockException when the same JVM already holds an overlapping
        // lock, so threads on one root must queue on the monitor before reaching it.
        try {
            String key = this.root.toString();
            s2.e0_2 factory = new s2.e0_2(8);
            // computeIfAbsent is atomic on ConcurrentHashMap, so two threads racing on a new root
            // still receive one shared monitor.
            Object monitor = monitors.computeIfAbsent(key, new MappingFunction(factory, 6));
            synchronized (monitor) {
                // Ownership is checked before the lock file is touched, again once the lock is
                // held, and again after the action. A result is returned only if the owner held
                // for the whole run.
                this.checkOwner();
                if (Files.isSymbolicLink(this.lockFile)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // The lock file is created if absent and is only ever locked, never written. Links
                // are not followed when it is opened.
                FileChannel channel = FileChannel.open(this.lockFile, StandardOpenOption.CREATE, StandardOpenOption.WRITE,
                        LinkOption.NOFOLLOW_LINKS);
                Throwable thrown = null;
                try {
                    // Blocks until an exclusive lock on the whole file is granted, so another
                    // process using the same root waits here.
                    FileLock lock = channel.lock();
                    Throwable lockThrown = null;
                    try {
                        this.checkOwner();
                        Object result = action.invoke();
                        this.checkOwner();
                        return result;
                    } catch (Throwable e) {
                        lockThrown = e;
                        throw e;
                    } finally {
                        // The lock is released before the channel closes. Any in-flight throwable
                        // is handed to each closing helper so that a close failure does not
                        // replace it.
                        CourseDataKt.closeResource(lock, lockThrown);
                    }
                } catch (Throwable e) {
                    thrown = e;
                    throw e;
                } finally {
                    SyncUtils.closeWithSuppressed(channel, thrown);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final BroadAttempt advance(BroadAttempt state) {
        // One more step than there are cards. Example: a 3-card deck allows 4 transitions, and if
        // the state is still running with no pending slot after that, the loop falls to the
        // bounded-panel failure.
        int bound = this.config.cards.size() + 1;
        for (int step = 0; step < bound; step++) {
            // Stops as soon as the attempt has left RUNNING or a slot is awaiting an answer. A
            // state already in that condition is returned without any transition.
            if (state.stop != RoundState.RUNNING || state.pendingSlotId != null) {
                return state;
            }
            this.checkOwner();
            String attemptId = state.clockSession.attemptId;
            // A fresh reading is taken each step. The current state is passed in so that a missing
            // boot identity can fall back to the attempt's own started identity.
            ClockReading clockReading = this.currentBootIdentity(state);
            StudyCore studyCore = this.trialStore;
            state = ((AttemptStore) studyCore.second).openAttempt(attemptId,
                    new AttemptTransition(studyCore, attemptId, this.ownerId, clockReading, 1));
        }
        androidx.lifecycle.t0_2.t("Bounded panel cannot find next card");
        return null;
    }

    public final BroadAttempt beginAttempt(TrialPointer attempt) {
        // Rejects an id of the wrong shape, or a pointer recorded under a different deck, before
        // any file is opened.
        this.validateAttempt(attempt);
        String attemptId = attempt.id;
        s2.e0_2 factory = new s2.e0_2(9);
        BroadAttempt state = this.fileStore.openAttempt(attemptId, factory);
        this.checkOwner();
        // The reading is taken after the ownership check and is handed to PlanSyncLambda as the
        // start reading.
        ClockReading clockReading = this.currentBootIdentity(state);
        StudyCore studyCore = this.trialStore;
        return ((AttemptStore) studyCore.second).openAttempt(attemptId,
                new PlanSyncLambda(studyCore, this.ownerId, false, attemptId, clockReading));
    }

    public final void checkOwner() {
        // A true result from the callback lets the caller continue. Callers run this just before
        // each file move, lock use and result return.
        if ((Boolean) this.ownershipCheck.invoke()) {
            return;
        }
        androidx.lifecycle.t0_2.t("Local trial owner or session changed");
    }

    public final TrialPointer newAttempt(String attemptId) {
        BroadDeck broadDeck;
        // The canonical pointer for an id: the deck's frame SHA-256 and content digest, plus fixed
        // scoring and administration labels. validateAttempt requires stored pointers to equal
        // this, so a pointer written under another deck or label no longer matches.
        return new TrialPointer(attemptId, (broadDeck = this.config).source.frameSha256, broadDeck.contentDigest, "source-headword-ppr-prefix-8-v1", "fixed-panel-600000ms-v1");
    }

    /**
     * fullLockHeld decides what a missing index means. commitStart passes true when the intent
     * retains no attempts. Example: on the very first start, the intent exists but the index does
     * not, and the empty list returned here equals the intent's empty pointer list.
     */
    public final List readIndex(boolean fullLockHeld) {
        try {
            Path indexFile = this.indexFile;
            if (!Files.isSymbolicLink(indexFile)) {
                Path registeredMarker = this.registeredMarker;
                if (!Files.isSymbolicLink(registeredMarker)) {
                    LinkOption[] options = new LinkOption[1];
                    LinkOption option = LinkOption.NOFOLLOW_LINKS;
                    options[0] = option;
                    if (!Files.exists(indexFile, options)) {
                        // Without that flag, a marker or intent on disk shows the index had been
                        // published, so its absence takes the preserve-data failure path instead
                        // of reading as empty.
                        if (!fullLockHeld && (Files.exists(registeredMarker, option) || Files.exists(this.intentFile, option))) {
                            androidx.lifecycle.t0_2.o("Registered pointer missing; preserve data");
                            return null;
                        }
                        return EmptyList.INSTANCE;
                    }
                    if (Files.isRegularFile(indexFile, option)) {
                        long size = Files.size(indexFile);
                        // The file must be 1 to 2097152 bytes (2 MiB) before it is read into
                        // memory at all.
                        if (1L <= size && size < 2097153L) {
                            byte[] bytes = Files.readAllBytes(indexFile);
                            DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(bytes));
                            byte[] payloadBytes;
                            try {
                                // Outer frame: magic string, SHA-256 hex digest, payload length,
                                // payload. Each field is read in the order commitStart writes it.
                                if (!Equality.areEqual(dataInputStream.readUTF(), "MANFEN-LOCAL-TRIAL-INDEX-1")) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                String digest = dataInputStream.readUTF();
                                int length = dataInputStream.readInt();
                                // The declared length must lie in 1..2000000 and must equal
                                // exactly the bytes left. Trailing or truncated data is therefore
                                // rejected, not ignored.
                                if (1 > length || length >= 2000001 || length != dataInputStream.available()) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                payloadBytes = new byte[length];
                                dataInputStream.readFully(payloadBytes);
                                // The digest is recomputed with the same helper the writer used
                                // and compared as a string, so a changed payload byte fails here.
                                if (!ComposeHelpers.sha256Hex(payloadBytes).equals(digest)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            } catch (Throwable thrown) {
                                SyncUtils.closeWithSuppressed(dataInputStream, thrown);
                                throw thrown;
                            }
                            dataInputStream.close();
                            DataInputStream innerIn = new DataInputStream(new ByteArrayInputStream(payloadBytes));
                            ArrayList attempts;
                            try {
                                // Index files that carry another owner's id are rejected even when
                                // their digest is valid.
                                if (!Equality.areEqual(innerIn.readUTF(), this.ownerId)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                int count = innerIn.readInt();
                                // An index on disk holds 1 to 1000 pointers. commitStart enforces
                                // the same range before writing, so an empty index is never
                                // published.
                                if (1 > count || count >= 1001) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                attempts = new ArrayList<>(count);
                                for (int index = 0; index < count; index++) {
                                    // Five UTF fields per pointer, in the order id, frame, bank,
                                    // scoring, administration, matching the writer's field array.
                                    attempts.add(new TrialPointer(innerIn.readUTF(), innerIn.readUTF(), innerIn.readUTF(),
                                            innerIn.readUTF(), innerIn.readUTF()));
                                }
                                // Any bytes after the last pointer make the whole index invalid.
                                if (innerIn.available() != 0) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // Ids are collected so their set size can be compared with the
                                // list size. Example: ids a, b, a give a set of 2 against 3
                                // entries.
                                ArrayList ids = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(attempts));
                                for (Object item : attempts) {
                                    ids.add(((TrialPointer) item).id);
                                }
                                // Attempt ids must be unique.
                                if (CollectionUtils.toSet(CollectionUtils.toMutableSet(ids)).size() != attempts.size()) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                for (Object item : attempts) {
                                    // Each retained pointer must still match the current deck, so
                                    // a deck change makes the existing index unreadable rather
                                    // than silently remapped.
                                    this.validateAttempt((TrialPointer) item);
                                }
                            } catch (Throwable thrown) {
                                SyncUtils.closeWithSuppressed(innerIn, thrown);
                                throw thrown;
                            }
                            innerIn.close();
                            return attempts;
                        }
                    }
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return null;
                }
            }
            androidx.lifecycle.t0_2.o("Failed requirement.");
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same outer frame as the index but with its own magic. The payload is owner id, committed
     * flag, pointer count, pointers, and then the length-prefixed encoded pending attempt, as
     * writeIntent lays it out.
     */
    public final AudioInfo readStartIntent() throws IOException {
        String ownerId = this.ownerId;
        Path intentFile = this.intentFile;
        if (!Files.isSymbolicLink(intentFile)) {
            LinkOption[] options = new LinkOption[1];
            LinkOption option = options[0] = LinkOption.NOFOLLOW_LINKS;
            if (!Files.exists(intentFile, options)) {
                // No intent file simply means no start is in progress, so the result is null, not
                // a failure.
                return null;
            }
            if (Files.isRegularFile(intentFile, option)) {
                long size = Files.size(intentFile);
                if (1L <= size && size < 2097153L) {
                    DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(intentFile)));
                    byte[] payloadBytes;
                    try {
                        if (!Equality.areEqual(dataInputStream.readUTF(), "MANFEN-LOCAL-START-1")) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String digest = dataInputStream.readUTF();
                        int length = dataInputStream.readInt();
                        if (1 > length || length >= 2000001 || length != dataInputStream.available()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        payloadBytes = new byte[length];
                        dataInputStream.readFully(payloadBytes);
                        if (!ComposeHelpers.sha256Hex(payloadBytes).equals(digest)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } catch (Throwable thrown) {
                        SyncUtils.closeWithSuppressed(dataInputStream, thrown);
                        throw thrown;
                    }
                    dataInputStream.close();
                    DataInputStream innerIn = new DataInputStream(new ByteArrayInputStream(payloadBytes));
                    AudioInfo info;
                    try {
                        if (!Equality.areEqual(innerIn.readUTF(), ownerId)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Whatever the name, this is the committed flag writeIntent writes at this
                        // position. It becomes AudioInfo's third argument, which commitStart reads
                        // as committed.
                        boolean scopeEpochMayDiffer = innerIn.readBoolean();
                        int count = innerIn.readInt();
                        // Unlike the index, zero pointers are allowed here (0..999), since the
                        // intent for a first attempt retains nothing.
                        if (count < 0 || count >= 1000) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        ArrayList pointers = new ArrayList<>(count);
                        for (int index = 0; index < count; index++) {
                            pointers.add(new TrialPointer(innerIn.readUTF(), innerIn.readUTF(), innerIn.readUTF(),
                                    innerIn.readUTF(), innerIn.readUTF()));
                        }
                        int bootLength = innerIn.readInt();
                        // The encoded state must be 1..1000000 bytes and must use up the payload
                        // exactly.
                        if (1 > bootLength || bootLength >= 1000001 || bootLength != innerIn.available()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        byte[] bootBytes = new byte[bootLength];
                        innerIn.readFully(bootBytes);
                        BroadAttempt decBoot = WireCodec.decode(bootBytes);
                        VocabularySession stateAttempt = decBoot.clockSession;
                        for (Object item : pointers) {
                            this.validateAttempt((TrialPointer) item);
                        }
                        // Pointer ids must be unique, in the same way readIndex checks them.
                        ArrayList ids = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(pointers));
                        for (Object item : pointers) {
                            ids.add(((TrialPointer) item).id);
                        }
                        if (CollectionUtils.toSet(CollectionUtils.toMutableSet(ids)).size() != pointers.size()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The pending attempt must not already be among the retained pointers.
                        if (!pointers.isEmpty()) {
                            for (Object item : pointers) {
                                if (Equality.areEqual(((TrialPointer) item).id, stateAttempt.attemptId)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            }
                        }
                        // The replay uses the attempt id and the start reading stored in the
                        // decoded state, not a fresh clock, so a faithful start reproduces the
                        // same state.
                        String attemptId = stateAttempt.attemptId;
                        ClockReading started = stateAttempt.started;
                        boolean hasPointers = !pointers.isEmpty();
                        LockHolder replayStore = new LockHolder(28);
                        // A separate StudyCore over its own LockHolder store is used, so the
                        // replay touches none of the attempt files in root.
                        StudyCore studyCore = new StudyCore(this.config, replayStore, this.store);
                        // Replaying the start must reproduce the stored state exactly.
                        if (!decBoot.equals(replayStore.openAttempt(attemptId,
                                new PlanSyncLambda(studyCore, ownerId, hasPointers, attemptId, started)))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        info = new AudioInfo(pointers, decBoot, scopeEpochMayDiffer);
                    } catch (Throwable thrown) {
                        SyncUtils.closeWithSuppressed(innerIn, thrown);
                        throw thrown;
                    }
                    innerIn.close();
                    return info;
                }
            }
            // Reached when the intent is not a regular file or its size is outside 1..2097152
            // bytes. The branch below handles a symlinked intent path.
            androidx.lifecycle.t0_2.o("Failed requirement.");
        } else {
            androidx.lifecycle.t0_2.o("Failed requirement.");
        }
        return null;
    }

    public final ClockReading currentBootIdentity(BroadAttempt state) {
        // Both clock values must be non-negative before any of them is used.
        TrialClock trialClock = (TrialClock) this.bootIdentitySource.a();
        if (trialClock.wallMillis >= 0L && trialClock.elapsedMillis >= 0L) {
            String bootIdentity = trialClock.bootIdentity;
            // A blank boot identity counts as missing.
            if (bootIdentity == null || StringUtils.isBlank(bootIdentity)) {
                bootIdentity = null;
            }
            if (bootIdentity != null) {
                return new ClockReading(trialClock.wallMillis, trialClock.elapsedMillis, bootIdentity);
            }
            if (state != null) {
                // Fallback keeps the start's identity with a suffix. Example: an attempt started
                // under boot-7 gets boot-7:unavailable, which is never equal to the identity it
                // started with.
                return new ClockReading(trialClock.wallMillis, trialClock.elapsedMillis,
                        state.clockSession.started.bootIdentity.concat(":unavailable"));
            }
            // With no state there is nothing to fall back on, so starting a timed trial takes the
            // failure path.
            androidx.lifecycle.t0_2.o("Boot identity unavailable; cannot start timed trial");
        } else {
            androidx.lifecycle.t0_2.o("Failed requirement.");
        }
        return null;
    }

    /**
     * Returns true only after the index, snapshot and committed intent are all in place. It
     * returns false when there is no intent, the intent is already committed, the index matches
     * neither expected form, a snapshot or lock path is a symlink, or a legacy .bin file exists.
     */
    public final boolean commitStart() {
        try {
            AudioInfo audioInfo = this.readStartIntent();
            if (audioInfo != null) {
                BroadAttempt pending = audioInfo.pending;
                List attempts = audioInfo.attempts;
                if (!audioInfo.committed) {
                    this.checkOwner();
                    VocabularySession clockSession = pending.clockSession;
                    VocabularySession pendingSession = pending.clockSession;
                    // extended is the index as it should be once this start is published: the
                    // retained pointers plus the canonical pointer for the pending attempt.
                    ArrayList extended = CollectionUtils.plus(attempts, this.newAttempt(clockSession.attemptId));
                    // When the intent retains no attempts, an absent index is accepted as empty
                    // even though the intent or marker exists.
                    List currentIndex = this.readIndex(attempts.isEmpty());
                    // The index may equal either the pre-state or the post-state. Example: with
                    // retained A and pending B, the index A is rewritten to A,B. If A,B is already
                    // there, as after an earlier run that stopped later, writing is skipped.
                    // Anything else, such as A,C, fails.
                    if (!currentIndex.equals(attempts) && !currentIndex.equals(extended)) {
                        androidx.lifecycle.t0_2.o("Pending start pointer preimage mismatch");
                        return false;
                    }
                    boolean indexed = currentIndex.equals(extended);
                    Path root = this.root;
                    String ownerId = this.ownerId;
                    Callback2 checkpoints = this.checkpoints;
                    if (!indexed) {
                        int size = extended.size();
                        // Same 1..1000 range that readIndex accepts, so the index written here can
                        // always be read back by that check.
                        if (1 > size || size >= 1001) {
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return false;
                        }
                        ByteArrayOutputStream payloadBuffer = new ByteArrayOutputStream();
                        DataOutputStream payloadOut = new DataOutputStream(payloadBuffer);
                        try {
                            // Payload layout mirrors readIndex: owner id, count, then five UTF
                            // fields per pointer.
                            payloadOut.writeUTF(ownerId);
                            payloadOut.writeInt(extended.size());
                            for (Object item : extended) {
                                TrialPointer attempt = (TrialPointer) item;
                                String[] fields = {attempt.id, attempt.frame, attempt.bank,
                                        attempt.scoring, attempt.administration};
                                Iterator iterator = CourseUtils.listOf(fields).iterator();
                                while (iterator.hasNext()) {
                                    payloadOut.writeUTF((String) iterator.next());
                                }
                            }
                        } catch (Throwable thrown) {
                            SyncUtils.closeWithSuppressed(payloadOut, thrown);
                            throw thrown;
                        }
                        payloadOut.close();
                        byte[] payload = payloadBuffer.toByteArray();
                        ByteArrayOutputStream headerBuffer = new ByteArrayOutputStream();
                        DataOutputStream headerOut = new DataOutputStream(headerBuffer);
                        try {
                            // The digest covers only the payload. The length written here is what
                            // readIndex compares with the bytes remaining.
                            headerOut.writeUTF("MANFEN-LOCAL-TRIAL-INDEX-1");
                            headerOut.writeUTF(ComposeHelpers.sha256Hex(payload));
                            headerOut.writeInt(payload.length);
                            headerOut.write(payload);
                        } catch (Throwable thrown) {
                            SyncUtils.closeWithSuppressed(headerOut, thrown);
                            throw thrown;
                        }
                        headerOut.close();
                        byte[] indexBytes = headerBuffer.toByteArray();
                        LinkOption[] options = new LinkOption[1];
                        LinkOption option = LinkOption.NOFOLLOW_LINKS;
                        options[0] = option;
                        Path registeredMarker = this.registeredMarker;
                        // The marker is created once with CREATE_NEW, one byte, and forced to disk
                        // before the first index is published. From then on, readIndex can tell a
                        // lost index from a never-written one.
                        if (!Files.exists(registeredMarker, options)) {
                            FileChannel channel = FileChannel.open(registeredMarker, StandardOpenOption.CREATE_NEW,
                                    StandardOpenOption.WRITE, option);
                            try {
                                channel.write(ByteBuffer.wrap(new byte[]{1}));
                                channel.force(true);
                            } catch (Throwable thrown) {
                                SyncUtils.closeWithSuppressed(channel, thrown);
                                throw thrown;
                            }
                            channel.close();
                            checkpoints.accept("marker-durable");
                        }
                        // The temp file is created in root itself, so the atomic move below stays
                        // within one directory.
                        Path pendingIndex = Files.createTempFile(root, "index-", ".pending");
                        FileChannel channel = FileChannel.open(pendingIndex, StandardOpenOption.WRITE, option);
                        try {
                            ByteBuffer buffer = ByteBuffer.wrap(indexBytes);
                            // A single channel write may write only part of the buffer, so the
                            // loop repeats until all of it is written.
                            while (buffer.hasRemaining()) {
                                channel.write(buffer);
                            }
                            // Forcing before the move makes the bytes durable before the new name
                            // points at them.
                            channel.force(true);
                        } catch (Throwable thrown) {
                            SyncUtils.closeWithSuppressed(channel, thrown);
                            throw thrown;
                        }
                        channel.close();
                        this.checkOwner();
                        CopyOption[] moveOptions = {StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING};
                        // Readers see either the old index or the complete new one, never a
                        // partial file.
                        Files.move(pendingIndex, this.indexFile, moveOptions);
                        checkpoints.accept("index-durable");
                    }
                    this.checkOwner();
                    String attemptId = pendingSession.attemptId;
                    // Per-attempt files: a snapshot named <id>.broad2, its lock file
                    // <id>.broad2.lock, and a legacy <id>.bin, whose presence blocks the commit.
                    Path snapshotFile = root.resolve(attemptId + ".broad2");
                    Path attemptLock = root.resolve(attemptId + ".broad2.lock");
                    Path legacyFile = root.resolve(attemptId + ".bin");
                    LinkOption[] linkOptions = new LinkOption[1];
                    LinkOption noFollow = LinkOption.NOFOLLOW_LINKS;
                    linkOptions[0] = noFollow;
                    if (!Files.exists(legacyFile, linkOptions)) {
                        if (!Files.isSymbolicLink(snapshotFile) && !Files.isSymbolicLink(attemptLock)) {
                            this.checkOwner();
                            StandardOpenOption write = StandardOpenOption.WRITE;
                            FileChannel lockChannel = FileChannel.open(attemptLock, StandardOpenOption.CREATE, write, noFollow);
                            Throwable channelThrown = null;
                            try {
                                // The per-attempt lock is held while the snapshot is checked or
                                // created, so two committers of one attempt cannot both create it.
                                FileLock lock = lockChannel.lock();
                                Throwable lockThrown = null;
                                try {
                                    checkpoints.accept("attempt-lock-held");
                                    this.checkOwner();
                                    // A snapshot left by an earlier run is accepted only if it is
                                    // 1..16777216 bytes (16 MiB), decodes, and carries the same
                                    // attempt id, start reading and revision as the pending state.
                                    // It is then passed to trialStore.score with the owner id.
                                    if (Files.exists(snapshotFile, noFollow)) {
                                        long size;
                                        if (!Files.isRegularFile(snapshotFile, noFollow)
                                                || 1L > (size = Files.size(snapshotFile)) || size >= 16777217L) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        byte[] bytes = Files.readAllBytes(snapshotFile);
                                        BroadAttempt existing = WireCodec.decode(bytes);
                                        VocabularySession existingSession = existing.clockSession;
                                        if (!Equality.areEqual(existingSession.attemptId, attemptId)
                                                || !existingSession.started.equals(pendingSession.started)
                                                || existing.revision != pending.revision) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        this.trialStore.score(existing, ownerId);
                                    } else {
                                        // Without a snapshot, the pending state is encoded into a
                                        // forced temp file in root and then moved atomically onto
                                        // the snapshot name.
                                        Path initialFile = Files.createTempFile(root, attemptId + "-", ".initial-pending");
                                        FileChannel initialChannel = FileChannel.open(initialFile, write, noFollow);
                                        try {
                                            ByteBuffer buffer = ByteBuffer.wrap(WireCodec.encode(pending));
                                            while (buffer.hasRemaining()) {
                                                initialChannel.write(buffer);
                                            }
                                            initialChannel.force(true);
                                        } catch (Throwable thrown) {
                                            SyncUtils.closeWithSuppressed(initialChannel, thrown);
                                            throw thrown;
                                        }
                                        initialChannel.close();
                                        this.checkOwner();
                                        Files.move(initialFile, snapshotFile, StandardCopyOption.ATOMIC_MOVE);
                                    }
                                    checkpoints.accept("snapshot-durable");
                                } catch (Throwable e) {
                                    lockThrown = e;
                                    throw e;
                                } finally {
                                    CourseDataKt.closeResource(lock, lockThrown);
                                }
                            } catch (Throwable e) {
                                channelThrown = e;
                                throw e;
                            } finally {
                                SyncUtils.closeWithSuppressed(lockChannel, channelThrown);
                            }
                            // Ownership is checked again after both locks are released and before
                            // the intent is rewritten.
                            this.checkOwner();
                            // Rewriting the intent with committed set makes later calls stop at
                            // the committed check and return false. The retained pointers and
                            // pending state are kept unchanged.
                            this.writeIntent(new AudioInfo(attempts, pending, true));
                            return true;
                        }
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        return false;
                    }
                    androidx.lifecycle.t0_2.o("Legacy attempt retained");
                    return false;
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void validateAttempt(TrialPointer attempt) {
        String bankId = attempt.id;
        // Ids are limited to 1..100 ASCII letters, digits and hyphens, which also keeps the
        // per-attempt file names derived from them inside root.
        if (AppUtils.matchesWithInput("[A-Za-z0-9-]{1,100}", bankId, bankId)) {
            // Frame, bank, scoring and administration must all equal what the current deck would
            // assign to this id.
            if (attempt.equals(this.newAttempt(attempt.id))) {
                return;
            }
            androidx.lifecycle.t0_2.o("Retained attempt needs its original bank/version; no restart");
            return;
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
    }

    public final byte[] readSnapshotBytes(String attemptId) {
        // Runs the recovery task under withLock and casts its result to bytes.
        Object snapshot = this.withLock(new TrialRecoveryTask(attemptId, this));
        return (byte[]) snapshot;
    }

    public final TrialView buildSnapshot(BroadAttempt state) {
        this.checkOwner();
        List answerEvents = state.answerEvents;
        RoundState terminalState = state.stop;
        VocabularySession clock = state.clockSession;
        int answeredCount;
        if (answerEvents.isEmpty()) {
            answeredCount = 0;
        } else {
            Iterator iterator = answerEvents.iterator();
            answeredCount = 0;
            while (iterator.hasNext()) {
                BroadAnswerEvent event = (BroadAnswerEvent) iterator.next();
                // Counts only events whose state is in ResultComputer.ANSWER_KINDS. The
                // pre-increment check catches a count that wraps past Integer.MAX_VALUE and turns
                // negative.
                if (ResultComputer.ANSWER_KINDS.contains(event.state) && ++answeredCount < 0) {
                    CourseUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        String ownerId = this.ownerId;
        StudyCore trialStore = this.trialStore;
        RoundState running = RoundState.RUNNING;
        BroadPublicResult racyResult;
        // Only a finished attempt gets a result object. Its score comes from trialStore.score, and
        // its remaining time is clamped at zero.
        if (terminalState != running) {
            int finalScore = trialStore.score(state, ownerId).observedAnswers;
            RoundState terminalState2 = state.stop;
            // Example: consumed 650000 ms gives -50000, which is clamped to 0. Consumed 120000 ms
            // gives 480000 remaining.
            long racyRemaining = 600000L - clock.consumedMillis;
            long remainingMillis2 = racyRemaining < 0L ? 0L : racyRemaining;
            racyResult = new BroadPublicResult(finalScore, terminalState2, remainingMillis2, null, null,
                    "\u672c\u6b21\u4f5c\u7b54\u5df2\u4fdd\u7559\uff0c\u53c2\u8003\u4f30\u8ba1\u5c1a\u672a\u5f00\u653e\u3002");
        } else {
            racyResult = null;
        }
        String attemptId = clock.attemptId;
        BroadDeck config = (BroadDeck) trialStore.first;
        // Runs for both running and finished states, after any scoring, with the attempt's own id
        // and the owner id.
        trialStore.verifyAttempt(state, attemptId, ownerId);
        BroadPublicCard card;
        String slotId;
        BroadSlot current;
        // A card is built only while running with a pending slot id that resolves to a slot in the
        // deck. Otherwise the view has no card.
        if (terminalState == running && (slotId = state.pendingSlotId) != null
                && (current = (BroadSlot) MapCapacity.lookup(slotId, config.slotsById)) != null) {
            String slotAttemptId = current.slotId;
            // A held or empty slot, or one with no item id, cannot be shown and takes the failure
            // path.
            if (config.isHeldOrEmpty(current)) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return null;
            }
            LinkedHashMap racyExposure = config.cardsById;
            String itemId = current.itemId;
            if (itemId == null) {
                androidx.lifecycle.t0_2.o("Required value was null.");
                return null;
            }
            BroadItem racyPrompt = (BroadItem) MapCapacity.lookup(itemId, racyExposure);
            String headword = racyPrompt.sourceHeadword;
            String partOfSpeech = racyPrompt.testedPos;
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the lowercasing independent of the device locale, so every
            // part-of-speech key reaches its case label.
            String racyPos = partOfSpeech.toLowerCase(locale);
            String displayPos;
            switch (racyPos) {
                case "preposition":
                    displayPos = "\u4ecb\u8bcd";
                    break;
                case "determiner":
                    displayPos = "\u9650\u5b9a\u8bcd";
                    break;
                case "adverb":
                    displayPos = "\u526f\u8bcd";
                    break;
                case "pronoun":
                    displayPos = "\u4ee3\u8bcd";
                    break;
                case "noun":
                    displayPos = "\u540d\u8bcd";
                    break;
                case "verb":
                    displayPos = "\u52a8\u8bcd";
                    break;
                case "conjunction":
                    displayPos = "\u8fde\u8bcd";
                    break;
                case "interjection":
                    displayPos = "\u611f\u53f9\u8bcd";
                    break;
                case "adjective":
                    displayPos = "\u5f62\u5bb9\u8bcd";
                    break;
                // Any part of speech outside the listed cases falls back to this generic label.
                default:
                    displayPos = "\u8bcd\u8bed";
                    break;
            }
            // The option order comes from the attempt state for this slot, not from the item, so
            // the order stored in the attempt decides display order.
            Iterable displayOrder = (Iterable) MapCapacity.lookup(slotAttemptId, state.optionOrders);
            ArrayList orderedOptions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(displayOrder));
            for (String optionId : (Iterable<String>) displayOrder) {
                Iterator iterator = racyPrompt.options.iterator();
                boolean found = false;
                Object match = null;
                // Each displayed option id must match exactly one option of the item.
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (((BroadOption) candidate).optionId.equals(optionId)) {
                        if (!found) {
                            found = true;
                            match = candidate;
                            continue;
                        }
                        androidx.lifecycle.t0_2.o("Collection contains more than one matching element.");
                        return null;
                    }
                }
                if (!found) {
                    androidx.lifecycle.t0_2.f("Collection contains no element matching the predicate.");
                    return null;
                }
                // Options are appended in stored display order, each one the unique item option
                // with that id.
                orderedOptions.add((BroadOption) match);
            }
            card = new BroadPublicCard(slotAttemptId, headword, displayPos, orderedOptions);
        } else {
            card = null;
        }
        // Recomputed for every state, so a running attempt also reports remaining time clamped to
        // zero.
        long remainingMillis = 600000L - clock.consumedMillis;
        long remainingMillis3 = remainingMillis < 0L ? 0L : remainingMillis;
        RoundState rawTerminalState = state.stop;
        // Notice choice: the invalid-state close has its own notice, other finished states use the
        // result's notice, and a running attempt gets the default notice.
        String string = rawTerminalState == RoundState.INVALID_STATE_CLOSE_PRESERVE
                ? "\u65f6\u949f\u6216\u72b6\u6001\u4e0d\u53ef\u4fe1\uff0c\u672c\u8f6e\u5df2\u7ed3\u675f\uff1b\u5df2\u7b54\u9898\u76ee\u4fdd\u7559\uff0c\u4e0d\u91cd\u65b0\u8ba1\u65f6\u3002"
                : racyResult != null ? racyResult.notice
                : "\u672c\u5730\u53d7\u63a7\u8bd5\u7528\uff1b\u6700\u591a\u5341\u5206\u949f\uff0c\u4e0d\u9650\u56fa\u5b9a\u9898\u6570\u3002\u53c2\u8003\u6570\u503c\u6682\u672a\u5f00\u653e\u3002";
        return new TrialView(attemptId, card, answeredCount, remainingMillis3, rawTerminalState, string);
    }

    /**
     * Writes the payload in the exact order readStartIntent reads it. The committed flag goes
     * right after the owner id, and the encoded pending state comes last with its length in front.
     */
    public final void writeIntent(AudioInfo info) {
        try {
            boolean committed = info.committed;
            Path intentFile = this.intentFile;
            if (!Files.isSymbolicLink(intentFile)) {
                ByteArrayOutputStream payloadBuffer = new ByteArrayOutputStream();
                DataOutputStream payloadOut = new DataOutputStream(payloadBuffer);
                try {
                    payloadOut.writeUTF(this.ownerId);
                    List attempts = info.attempts;
                    payloadOut.writeBoolean(committed);
                    payloadOut.writeInt(attempts.size());
                    Iterator iterator = attempts.iterator();
                    while (iterator.hasNext()) {
                        TrialPointer attempt = (TrialPointer) iterator.next();
                        String[] fields = {attempt.id, attempt.frame, attempt.bank,
                                attempt.scoring, attempt.administration};
                        Iterator fieldIterator = CourseUtils.listOf(fields).iterator();
                        while (fieldIterator.hasNext()) {
                            payloadOut.writeUTF((String) fieldIterator.next());
                        }
                    }
                    byte[] stateBytes = WireCodec.encode(info.pending);
                    payloadOut.writeInt(stateBytes.length);
                    payloadOut.write(stateBytes);
                } catch (Throwable thrown) {
                    SyncUtils.closeWithSuppressed(payloadOut, thrown);
                    throw thrown;
                }
                payloadOut.close();
                byte[] bytes = payloadBuffer.toByteArray();
                ByteArrayOutputStream headerBuffer = new ByteArrayOutputStream();
                DataOutputStream headerOut = new DataOutputStream(headerBuffer);
                try {
                    headerOut.writeUTF("MANFEN-LOCAL-START-1");
                    headerOut.writeUTF(ComposeHelpers.sha256Hex(bytes));
                    headerOut.writeInt(bytes.length);
                    headerOut.write(bytes);
                } catch (Throwable thrown) {
                    SyncUtils.closeWithSuppressed(headerOut, thrown);
                    throw thrown;
                }
                headerOut.close();
                byte[] intentBytes = headerBuffer.toByteArray();
                FileAttribute[] attributes = new FileAttribute[0];
                // The temp file is created in root so the atomic move stays within one directory.
                // It is fully written and forced before the move.
                Path pendingIntent = Files.createTempFile(this.root, "start-", ".pending", attributes);
                FileChannel channel = FileChannel.open(pendingIntent, StandardOpenOption.WRITE, LinkOption.NOFOLLOW_LINKS);
                try {
                    ByteBuffer buffer = ByteBuffer.wrap(intentBytes);
                    while (buffer.hasRemaining()) {
                        channel.write(buffer);
                    }
                    channel.force(true);
                } catch (Throwable thrown) {
                    SyncUtils.closeWithSuppressed(channel, thrown);
                    throw thrown;
                }
                channel.close();
                // Ownership is checked just before the new intent replaces the old one.
                this.checkOwner();
                // REPLACE_EXISTING lets the committed intent overwrite the uncommitted one that
                // commitStart has just read.
                Files.move(pendingIntent, intentFile, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
                // The label tells the checkpoint callback which phase just became durable.
                String checkpoint = committed ? "intent-committed" : "intent-durable";
                this.checkpoints.accept(checkpoint);
                return;
            }
            androidx.lifecycle.t0_2.o("Failed requirement.");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
