/*
 * Runs one of many small coroutine bodies, chosen by stateIndex. The bodies validate the outbox,
 * migrate legacy course manifests, look things up in the local course database for the view model,
 * trigger sync, and make HTTP calls for logout, JSON posts, avatar upload and private cover
 * download. Each instance holds up to three captured values in arg0, arg1 and arg2, and their
 * types depend on stateIndex. invoke calls create, which copies those captures into a fresh
 * instance with the same index, then runs invokeSuspend on that instance with Unit. invokeSuspend
 * switches on stateIndex, hands the two longest bodies to processOutbox and
 * cleanupLegacyManifests, and rethrows any throwable unchecked through sneakyThrow.
 */
package app.ui2;

import android.database.Cursor;
import android.database.MatrixCursor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.practice.SpeechSupport;
import app.practice.CourseDetailScreenKt;
import app.practice.LaunchMode;
import app.practice.TracePhase;
import app.practice.StateToken;
import app.practice.SelectedWordReview;
import app.practice.VocabularyBroadAccess;
import app.practice.CourseSyncCoroutine;
import app.practice.AssessmentViewModel;
import app.practice.ActiveState;
import app.practice.Complete;
import app.practice.ExamTaskResult;
import app.practice.ReceiptStore;
import app.practice.ManualSpeechCorrelation;
import app.practice.DirectOperationException;
import app.practice.RecordingController;
import app.practice.SpeechObservationStats;
import app.practice.OutboxStore;
import app.practice.LearningTarget;
import app.practice.SyncState;
import app.practice.QueueTaskAction;

import app.learning2.StoredTokens;
import app.learning2.LearningServerPlan;
import app.learning2.StudentAssignment;
import app.learning2.LocalTestResult;
import app.learning2.OfflineCourseDatabase;
import app.learning2.AudioResolver;
import app.learning2.LearningAnswerFeedback;
import app.learning2.LearningPayload;
import app.learning2.SyncRepository;
import app.learning2.PrivateCourseCover;
import app.learning2.QuestionItem;
import app.learning2.CoverParser;
import app.learning2.LocalJournalStatistics;
import app.learning2.LearningApi;

/**
 * Implements Function2 so a caller can invoke it with a CoroutineScope and a Continuation. The
 * super call passes 2 as the arity along with the continuation.
 */
public final class CoroutineTask3 extends k6.i_2 implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the body in invoke, create and invokeSuspend. create passes the same value on, so
     * every copy runs the same body. Indices 0 to 23 have their own cases; anything else falls to
     * the default, which create builds as 24.
     */
    public final int stateIndex;
    /**
     * Not final because, for indices 0, 12 and 21, create builds the copy with the two-capture
     * constructor and then stores the scope given to create here. Those bodies read the scope from
     * this field.
     */
    public Object arg0;
    /**
     * Second captured value. Its type depends on stateIndex and is fixed by the casts in create.
     */
    public final Object arg1;
    public final Object arg2;

    /**
     * Used by create for indices whose bodies need three captured values and no scope.
     */
    public CoroutineTask3(Object arg0, Object arg1, Object arg2, kotlin.coroutines.Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Scans the outbox directory for the account in arg1 and returns, as an Integer, how many of
     * its entries still await sync. Any malformed entry aborts the whole scan with a
     * DirectOperationException rather than being skipped. When arg2 holds stats, the per-state
     * tallies of unsynced entries are written into it after the scan.
     */
    private final Object processOutbox(Object obj) throws NoSuchAlgorithmException, JSONException, DirectOperationException {
        JSONObject entry;
        // Checks the resume value before any work, as every body here does first.
        app.course.CourseDataKt.throwIfFailure(obj);
        OutboxStore outboxStore = ((ReceiptStore) this.arg0).outbox;
        String accountId = (String) this.arg1;
        SpeechObservationStats stats = (SpeechObservationStats) this.arg2;
        // The getClass calls dereference the value, so a null store or account id fails here with
        // NullPointerException before the lock is taken.
        outboxStore.getClass();
        accountId.getClass();
        int pendingCount = 0;
        // The listing, each read and the stats update all happen under the store's lock, so code
        // synchronizing on the same lock cannot change the directory mid-scan.
        synchronized (outboxStore.lock) {
            // File.listFiles returns null when the path is not a readable directory. That case is
            // reported as outbox_invalid instead of being treated as an empty outbox.
            File[] files = outboxStore.directory.listFiles();
            if (files == null) {
                throw new DirectOperationException("outbox_invalid");
            }
            ArrayList candidates = new ArrayList();
            for (File file : files) {
                String name = file.getName();
                name.getClass();
                // Only names of exactly 64 lowercase hex characters followed by .json are
                // candidates. Other files in the directory, such as an uppercase-hex name or a
                // .tmp file, are ignored without error.
                Pattern pattern = Pattern.compile("[a-f0-9]{64}\\.json");
                pattern.getClass();
                if (pattern.matcher(name).matches()) {
                    candidates.add(file);
                }
            }
            Iterator it = candidates.iterator();
            ManualSpeechCorrelation firstIntent = null;

            int resultSavedCount = 0;
            int grantedCount = 0;
            int connectingCount = 0;
            int intentCount = 0;
            while (it.hasNext()) {
                File file = (File) it.next();
                // A candidate must be a regular file that is not a symbolic link and holds 1 to
                // 2097152 bytes. A zero-byte file or a 3 MB file fails the whole scan rather than
                // being skipped.
                if (!Files.isSymbolicLink(file.toPath()) && file.isFile() && 1 <= file.length() && file.length() < 2097153) {
                    try {
                        // The file is read as UTF-8. Unreadable or non-JSON content becomes
                        // outbox_invalid.
                        entry = new JSONObject(kotlin.io.FilesKt.readText(file, text.Charsets.UTF_8));
                    } catch (Exception e) {
                        throw new DirectOperationException("outbox_invalid");
                    }

                    boolean hasAccount = false;
                    // Every candidate, including entries of other accounts, must carry a non-blank
                    // string account_id. So one bad foreign entry still fails this account's scan.
                    if ((entry.opt("account_id") instanceof String) && !text.StringUtils.isBlank(entry.getString("account_id"))) {
                        hasAccount = true;
                    }
                    if (!hasAccount) {
                        throw new DirectOperationException("outbox_invalid");
                    }
                    // Entries of other accounts pass the checks above but are otherwise neither
                    // read further nor counted.
                    if (u6.Intrinsics.areEqual(entry.getString("account_id"), accountId)) {
                        String entryName = file.getName();
                        entryName.getClass();
                        // The entry is loaded again through the store, keyed by the file name
                        // without .json. A null result is raised as IllegalArgumentException
                        // rather than outbox_invalid.
                        JSONObject record = outboxStore.readEntry(accountId, text.StringUtils.removeSuffix(entryName, ".json"));
                        if (record == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }

                        boolean validState = false;
                        // The record must hold a Boolean synced flag and a state that is one of
                        // the five listed names. Anything else, such as a state of "done", is
                        // outbox_invalid.
                        if ((record.opt("synced") instanceof Boolean) && collections.ArrayUtils.r0(new String[]{"intent", "granted", "connecting", "result_saved", "closed_without_grant"}).contains(record.getString("state"))) {
                            validState = true;
                        }
                        if (!validState) {
                            throw new DirectOperationException("outbox_invalid");
                        }
                        // A closed_without_grant entry is handled before the synced flag is looked
                        // at. Its stored key must equal the key recomputed from the account and
                        // its request, otherwise closure_binding is thrown; then
                        // verifyUnsyncedClosure runs. The entry counts as pending whatever synced
                        // says, but it adds to none of the per-state tallies.
                        if (u6.Intrinsics.areEqual(record.getString("state"), "closed_without_grant")) {
                            JSONObject request = record.getJSONObject("request");
                            request.getClass();
                            if (!OutboxStore.computeKey(accountId, request).equals(record.getString("key"))) {
                                throw new DirectOperationException("closure_binding");
                            }
                            OutboxStore.verifyUnsyncedClosure(record);
                            pendingCount++;
                        } else if (record.getBoolean("synced")) {
                            boolean hasReceipt = record.has("receipt") && record.has("result_payload");
                            if (!hasReceipt) {
                                throw new DirectOperationException("outbox_invalid");
                            }
                        } else {
                            // Unsynced entries in the other four states count as pending and also
                            // add to the tally for their state.
                            pendingCount++;
                            String state = record.getString("state");
                            if (state != null) {
                                // The cases hash the state string and each one confirms the match
                                // with equals, so a colliding string falls through without
                                // counting.
                                switch (state.hashCode()) {
                                    case -1183762788:
                                        if (state.equals("intent")) {
                                            intentCount++;
                                            // A receipt is built only for account id "70" with
                                            // stats present, and only for the first unsynced
                                            // intent met in the order listFiles returned. It uses
                                            // the request's client_instance_id and
                                            // client_event_id, either of which may be null. Any
                                            // throwable from building it is swallowed, and
                                            // firstIntent stays null.
                                            if (intentCount == 1 && stats != null && accountId.equals("70")) {
                                                try {
                                                    JSONObject requestObject = record.optJSONObject("request");
                                                    firstIntent = SpeechSupport.buildSha256Receipt(accountId, "intent", requestObject != null ? requestObject.opt("client_instance_id") : null, requestObject != null ? requestObject.opt("client_event_id") : null);
                                                    break;
                                                } catch (Throwable e) {
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    case -775651656:
                                        if (state.equals("connecting")) {
                                            connectingCount++;
                                            break;
                                        }
                                        break;
                                    case 280295099:
                                        if (state.equals("granted")) {
                                            grantedCount++;
                                            break;
                                        }
                                        break;
                                    case 529223653:
                                        if (state.equals("result_saved")) {
                                            resultSavedCount++;
                                            break;
                                        }
                                        break;
                                }
                            }
                        }
                    }
                } else {
                    throw new DirectOperationException("outbox_invalid");
                }
            }
            // The tallies cover only unsynced entries of this account; closed_without_grant and
            // synced entries add nothing here.
            if (stats != null) {
                stats.setDirectIntents(intentCount, grantedCount, connectingCount, resultSavedCount);
            }
            // For account "70", the intent count and first intent are also stored on stats under
            // its own monitor, nested inside the outbox lock.
            if (accountId.equals("70") && stats != null) {
                synchronized (stats) {
                    try {
                        stats.directState = intentCount;
                        stats.directRecord = firstIntent;
                    } catch (Throwable e) {
                    }
                }
            }
        }
        // Example: two unsynced intents, one synced result_saved and one closed_without_grant give
        // 3. The intent tally is then 2 and the result_saved tally is 0.
        return new Integer(pendingCount);
    }

    /**
     * Moves each legacy manifest whose authorization id is in arg2 from the unscoped legacy table
     * into account-scoped storage. Then, for every id in the set, it moves an older course
     * directory into the version directory if that directory does not exist yet. Returns the ids
     * whose manifests were migrated, newest first, or an empty list when nothing was eligible.
     */
    private final Object cleanupLegacyManifests(Object obj) throws IOException, NoSuchAlgorithmException {
        app.course.CourseDataKt.throwIfFailure(obj);
        app.learning2.CourseCache courseCache = (app.learning2.CourseCache) this.arg0;
        OfflineCourseDatabase database = courseCache.database;
        String accountId = (String) this.arg1;
        Set authorizationIds = (Set) this.arg2;
        accountId.getClass();
        // Looks the legacy table up in sqlite_master, so a database without it skips migration
        // instead of failing the query below.
        Cursor tableCursor = database.getReadableDatabase().rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ? LIMIT 1", new String[]{"course_manifests_unscoped_legacy"});
        boolean hasLegacyTable;
        // On a throwable, the cursor is closed with the error attached as suppressed and the error
        // is rethrown; on success it is closed right after. Every cursor and stream in this class
        // uses the same pattern.
        try {
            hasLegacyTable = tableCursor.moveToFirst();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                app.sync.SyncUtils.closeWithSuppressed(tableCursor, e);
            }
        }
        tableCursor.close();
        Object migrated;
        // With no legacy table or an empty id set, no manifest is migrated, but the directory
        // moves below still run for every id.
        if (hasLegacyTable && !authorizationIds.isEmpty()) {
            // Rows come newest first by updated_at, and ids outside the set are dropped, so the
            // result keeps that order.
            Cursor idCursor = database.getReadableDatabase().query("course_manifests_unscoped_legacy", new String[]{"authorization_id"}, null, null, null, null, "updated_at DESC");
            g6.b_2 legacyIds;
            try {
                g6.b_2 builder = app.course2.CollectionsKt.createListBuilder();
                while (idCursor.moveToNext()) {
                    String string = idCursor.getString(0);
                    if (!authorizationIds.contains(string)) {
                        string = null;
                    }
                    if (string != null) {
                        builder.add(string);
                    }
                }
                legacyIds = app.course2.CollectionsKt.build(builder);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    app.sync.SyncUtils.closeWithSuppressed(idCursor, e);
                }
            }
            idCursor.close();
            g6.b_2 migratedIds = app.course2.CollectionsKt.createListBuilder();
            ListIterator iterator = legacyIds.listIterator(0);
            while (true) {
                ListIterator cursor = iterator;
                if (!cursor.hasNext()) {
                    break;
                }
                String authorizationId = (String) cursor.next();
                // A manifest file on disk for the key wins. If it is missing or fails to parse,
                // the payload column of the legacy row is read instead.
                File manifestFile = database.fileForKey(authorizationId);
                JSONObject manifest;
                readManifest: {
                    if (manifestFile.isFile()) {
                        try {
                            manifest = new JSONObject(kotlin.io.FilesKt.readText(manifestFile, text.Charsets.UTF_8));
                            break readManifest;
                        } catch (Throwable e) {
                        }
                    }
                    // A missing row gives a length of 0, and the id is skipped.
                    Cursor lengthCursor = database.getReadableDatabase().rawQuery("SELECT length(payload) FROM course_manifests_unscoped_legacy WHERE authorization_id = ?", new String[]{authorizationId});
                    int payloadLength;
                    try {
                        payloadLength = lengthCursor.moveToFirst() ? lengthCursor.getInt(0) : 0;
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            app.sync.SyncUtils.closeWithSuppressed(lengthCursor, e);
                        }
                    }
                    lengthCursor.close();
                    // The payload is read in slices of 131072 characters using SQLite's 1-based
                    // substr. Example: a length of 300000 reads from offsets 1, 131073 and 262145,
                    // and the loop ends when offset 393217 passes the length.
                    if (payloadLength > 0) {
                        StringBuilder sb = new StringBuilder(payloadLength);
                        int offset = 1;
                        while (true) {
                            if (offset > payloadLength) {
                                Object parsed;
                                try {
                                    // The joined slices are parsed. A parse failure becomes null,
                                    // and the id is skipped.
                                    parsed = new JSONObject(sb.toString());
                                } catch (Throwable e) {
                                    parsed = new e6.g_2(e);
                                }
                                if (parsed instanceof e6.g_2) {
                                    parsed = null;
                                }
                                manifest = (JSONObject) parsed;
                                break readManifest;
                            }
                            Cursor chunkCursor = database.getReadableDatabase().rawQuery("SELECT substr(payload, ?, ?) FROM course_manifests_unscoped_legacy WHERE authorization_id = ?", new String[]{String.valueOf(offset), "131072", authorizationId});
                            String chunk;
                            try {
                                chunk = chunkCursor.moveToFirst() ? chunkCursor.getString(0) : null;
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    app.sync.SyncUtils.closeWithSuppressed(chunkCursor, e);
                                }
                            }
                            chunkCursor.close();
                            // A slice query that returns no row stops reading, and the manifest is
                            // treated as missing.
                            if (chunk == null) {
                                break;
                            }
                            sb.append(chunk);
                            offset += 131072;
                        }
                    }
                    manifest = null;
                }
                if (manifest == null) {
                    continue;
                }
                Object parsedManifest;
                try {
                    // The raw JSON is turned into a CachedCourseManifest for this account. A
                    // throwable makes the result null.
                    parsedManifest = app.learning3.ProtocolUtil.parseManifest(accountId, manifest);
                } catch (Throwable e) {
                    parsedManifest = new e6.g_2(e);
                }
                if (parsedManifest instanceof e6.g_2) {
                    parsedManifest = null;
                }
                app.learning2.CachedCourseManifest cachedCourseManifest = (app.learning2.CachedCourseManifest) parsedManifest;
                // The id is skipped when parsing failed, when the manifest names a different
                // authorization id, or when the account already has an active course for that id.
                if (cachedCourseManifest == null || !u6.Intrinsics.areEqual(cachedCourseManifest.authorizationId, authorizationId) || database.getActiveCourse(accountId, authorizationId) != null) {
                    continue;
                }
                Object result;
                try {
                    // Saving, deleting the legacy row and deleting the file run in that order. A
                    // throwable at any step keeps the id out of the result.
                    database.saveManifest(accountId, cachedCourseManifest, manifest, null);
                    database.getWritableDatabase().delete("course_manifests_unscoped_legacy", "authorization_id = ?", new String[]{authorizationId});
                    result = Boolean.valueOf(database.fileForKey(authorizationId).delete());
                } catch (Throwable e) {
                    result = new e6.g_2(e);
                }
                if (!(result instanceof e6.g_2)) {
                    migratedIds.add(authorizationId);
                }
            }
            migrated = app.course2.CollectionsKt.build(migratedIds);
        } else {
            migrated = kotlin.collections.EmptyList.INSTANCE;
        }
        // This loop runs for every id in the set, whether or not its manifest was migrated above.
        for (String authorizationId : (Set<String>) authorizationIds) {
            File versionDir = courseCache.versionDir(accountId, authorizationId);
            if (versionDir.exists()) {
                continue;
            }
            // The candidates are the id's child under the account course directory and its child
            // under the cache directory, both resolved through resolveSafeChild. The loop below
            // takes the first one that exists, or null if neither does.
            b7.k_2 candidates = collections.ArrayUtils.asSequence(new File[]{courseCache.resolveSafeChild(courseCache.courseDir(accountId), authorizationId), courseCache.resolveSafeChild(courseCache.cacheDir.getValue(), authorizationId)});
            a0.SnapshotHolder snapshotHolder = new a0.SnapshotHolder(3);
            b7.i_2 filteringSequence = new b7.i_2(candidates, false, snapshotHolder);
            b7.h_2 sequenceIterator = new b7.h_2(filteringSequence);
            Object next;
            do {
                if (!sequenceIterator.hasNext()) {
                    next = null;
                    break;
                }
                next = sequenceIterator.next();
            } while (!((File) next).exists());
            File legacyDir = (File) next;
            if (legacyDir != null) {
                // Parent directories of the version directory are created first so the move has a
                // place to land.
                File parentFile = versionDir.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                Object moveResult;
                try {
                    // An atomic move is tried first, and any throwable is kept as the result. When
                    // e6.h_2.a finds one, a plain move is tried instead, and that move's own
                    // failure is ignored.
                    moveResult = Files.move(legacyDir.toPath(), versionDir.toPath(), StandardCopyOption.ATOMIC_MOVE);
                } catch (Throwable e) {
                    moveResult = new e6.g_2(e);
                }
                if (e6.h_2.a(moveResult) != null) {
                    try {
                        Files.move(legacyDir.toPath(), versionDir.toPath());
                    } catch (Throwable e) {
                    }
                }
            }
        }
        return migrated;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create, passing the scope as create's second argument,
        // and runs it with Unit. Indices 2, 12, 13 and 15 return Unit whatever invokeSuspend gives
        // back; the rest return its result.
        int index = this.stateIndex;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (index) {
            case 0:
                return ((CoroutineTask3) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                return ((CoroutineTask3) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 2:
                CoroutineTask3 task = (CoroutineTask3) create(continuation, coroutineScope);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            case 3:
                return ((CoroutineTask3) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 4:
                return ((CoroutineTask3) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 5:
                return ((CoroutineTask3) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 6:
                return ((CoroutineTask3) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 7:
                return ((CoroutineTask3) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 8:
                return ((CoroutineTask3) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 9:
                return ((CoroutineTask3) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 10:
                return ((CoroutineTask3) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 11:
                return ((CoroutineTask3) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 12:
                CoroutineTask3 task2 = (CoroutineTask3) create(continuation, coroutineScope);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                task2.invokeSuspend(unit2);
                return unit2;
            case 13:
                CoroutineTask3 task3 = (CoroutineTask3) create(continuation, coroutineScope);
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                task3.invokeSuspend(unit3);
                return unit3;
            case 14:
                return ((CoroutineTask3) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 15:
                CoroutineTask3 task4 = (CoroutineTask3) create(continuation, coroutineScope);
                kotlin.Unit unit4 = kotlin.Unit.INSTANCE;
                task4.invokeSuspend(unit4);
                return unit4;
            case 16:
                return ((CoroutineTask3) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 17:
                return ((CoroutineTask3) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 18:
                return ((CoroutineTask3) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 19:
                return ((CoroutineTask3) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 20:
                return ((CoroutineTask3) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 21:
                return ((CoroutineTask3) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 22:
                return ((CoroutineTask3) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 23:
                return ((CoroutineTask3) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((CoroutineTask3) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        switch (this.stateIndex) {
            case 0:
                CoroutineTask3 task = new CoroutineTask3((app.gesture.GestureSource) this.arg1, (AvatarResizer) this.arg2, continuation, 0);
                task.arg0 = obj;
                return task;
            case 1:
                return new CoroutineTask3((String) this.arg0, (List) this.arg1, (String) this.arg2, continuation, 1);
            case 2:
                return new CoroutineTask3((ActiveState) this.arg0, (QuestionItem) this.arg1, (s0.MutableState) this.arg2, continuation, 2);
            case 3:
                return new CoroutineTask3((AssessmentViewModel) this.arg0, (app.practice.OffsetTracker) this.arg1, (StateToken) this.arg2, continuation, 3);
            case 4:
                return new CoroutineTask3((AssessmentViewModel) this.arg0, (app.learning2.BootstrapPayload) this.arg1, (LocalDate) this.arg2, continuation, 4);
            case 5:
                return new CoroutineTask3((ActiveState) this.arg0, (AssessmentViewModel) this.arg1, (String) this.arg2, continuation, 5);
            case 6:
                return new CoroutineTask3((AssessmentViewModel) this.arg0, (String) this.arg1, (String) this.arg2, continuation, 6);
            case 7:
                return new CoroutineTask3((StoredTokens) this.arg0, (String) this.arg1, (AssessmentViewModel) this.arg2, continuation, 7);
            case 8:
                return new CoroutineTask3((AssessmentViewModel) this.arg0, (String) this.arg1, (app.learning2.DeviceLearningRoundRecord) this.arg2, continuation, 8);
            case 9:
                return new CoroutineTask3((AssessmentViewModel) this.arg0, (String) this.arg1, (Complete) this.arg2, continuation, 9);
            case 10:
                return new CoroutineTask3((SelectedWordReview) this.arg0, (AssessmentViewModel) this.arg1, (String) this.arg2, continuation, 10);
            case 11:
                return new CoroutineTask3((AssessmentViewModel) this.arg0, (app.practice.AccountPublicationGeneration) this.arg1, (LearningTarget) this.arg2, continuation, 11);
            case 12:
                CoroutineTask3 task2 = new CoroutineTask3((AssessmentViewModel) this.arg1, (SpeechObservationStats) this.arg2, continuation, 12);
                task2.arg0 = obj;
                return task2;
            case 13:
                return new CoroutineTask3((AssessmentViewModel) this.arg0, (String) this.arg1, (Long) this.arg2, continuation, 13);
            case 14:
                return new CoroutineTask3((ReceiptStore) this.arg0, (String) this.arg1, (SpeechObservationStats) this.arg2, continuation, 14);
            case 15:
                return new CoroutineTask3((LearningAnswerFeedback) this.arg0, (kotlin.jvm.functions.Function0) this.arg1, (s0.MutableState) this.arg2, continuation, 15);
            case 16:
                return new CoroutineTask3((VocabularyBroadAccess) this.arg0, (app.broad.TrialStore) this.arg1, (kotlin.jvm.functions.Function1) this.arg2, continuation, 16);
            case 17:
                return new CoroutineTask3((VocabularyBroadAccess) this.arg0, (app.broad.TrialStore) this.arg1, (String) this.arg2, continuation, 17);
            case 18:
                return new CoroutineTask3((VocabularyBroadAccess) this.arg0, (app.broad.TrialStore) this.arg1, (app.broad.TrialHistory) this.arg2, continuation, 18);
            case 19:
                return new CoroutineTask3((app.learning2.CourseCache) this.arg0, (String) this.arg1, (String) this.arg2, continuation, 19);
            case 20:
                return new CoroutineTask3((app.learning2.CourseCache) this.arg0, (String) this.arg1, (Set) this.arg2, continuation, 20);
            case 21:
                CoroutineTask3 task3 = new CoroutineTask3((LearningApi) this.arg1, (String) this.arg2, continuation, 21);
                task3.arg0 = obj;
                return task3;
            case 22:
                return new CoroutineTask3((LearningApi) this.arg0, (String) this.arg1, (JSONObject) this.arg2, continuation, 22);
            case 23:
                return new CoroutineTask3((File) this.arg0, (LearningApi) this.arg1, (String) this.arg2, continuation, 23);
            default:
                return new CoroutineTask3((SyncRepository) this.arg0, (String) this.arg1, (PrivateCourseCover) this.arg2, continuation, 24);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.stateIndex) {
                case 0: {
                    // The resume value is checked first, as in every case below.
                    app.course.CourseDataKt.throwIfFailure(obj);
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.arg0;
                    kotlinx.coroutines.CoroutineStart coroutineStart = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
                    // Hands the scope, UNDISPATCHED start and a ContentMapper built from the
                    // gesture source and resizer with flag 1 to e7.b0_2.u. It then does the same
                    // with flag 2 and returns that second result.
                    e7.b0_2.u(coroutineScope, null, coroutineStart, new ContentMapper((app.gesture.GestureSource) this.arg1, (AvatarResizer) this.arg2, null, 1), 1);
                    return e7.b0_2.u(coroutineScope, null, coroutineStart, new ContentMapper((app.gesture.GestureSource) this.arg1, (AvatarResizer) this.arg2, null, 2), 1);
                }
                case 1: {
                    app.course.CourseDataKt.throwIfFailure(obj);
                    String primaryText = (String) this.arg0;
                    Iterable words = (List) this.arg1;
                    // Only words with a non-null definitionZh contribute labels, so the label list
                    // can be shorter than the word list.
                    ArrayList labels = new ArrayList();
                    for (Object word : words) {
                        String label = ((app.learning2.CachedWord) word).definitionZh;
                        if (label != null) {
                            labels.add(label);
                        }
                    }
                    return CourseDetailScreenKt.buildChoices(primaryText, labels, (String) this.arg2);
                }
                case 2: {
                    QuestionItem questionItem = (QuestionItem) this.arg1;
                    app.course.CourseDataKt.throwIfFailure(obj);
                    // In Gate mode, the shown question's id is added to the set held in arg2.
                    // SetsKt.plus builds a new set, so the state holder receives a new value
                    // rather than a mutated one.
                    if (((ActiveState) this.arg0).kind == LaunchMode.Gate && questionItem != null) {
                        s0.MutableState mutableState = (s0.MutableState) this.arg2;
                        e6.i_2 defaultValue = CourseDetailScreenKt.DefaultValue;
                        mutableState.setValue(kotlin.collections.SetsKt.plus((Set) mutableState.getValue(), questionItem.id));
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 3: {
                    app.course.CourseDataKt.throwIfFailure(obj);
                    AssessmentViewModel assessmentViewModel = (AssessmentViewModel) this.arg0;
                    app.learning2.EncryptedLocalStore encryptedLocalStore = assessmentViewModel.store;
                    String contactId = (String) ((app.practice.OffsetTracker) this.arg1).axis;
                    assessmentViewModel.dispatcher.getClass();
                    StateToken stateToken = (StateToken) this.arg2;
                    encryptedLocalStore.getClass();
                    contactId.getClass();
                    // The preference key is "teacher-contact-v1:" plus the SHA-256 hex of the
                    // identity built from the contact id, so the raw id never appears in the key.
                    String prefKey = "teacher-contact-v1:".concat(app.course.CourseDataKt.sha256Hex(app.learning2.EncryptedLocalStore.buildTeacherContactIdentity(contactId)));
                    boolean removed;
                    // The token is checked and the key removed under the shared session lock. So a
                    // session that stopped being current between launch and run does not lose the
                    // entry. A failed commit raises IllegalStateException.
                    synchronized (app.learning2.EncryptedLocalStore.sessionLock) {
                        if (!stateToken.isCurrent()) {
                            removed = false;
                        } else {
                            if (!encryptedLocalStore.sessionPrefs.edit().remove(prefKey).commit()) {
                                throw new IllegalStateException("Check failed.");
                            }
                            removed = true;
                        }
                    }
                    // True only when the entry was removed; a stale token gives false.
                    return removed;
                }
                case 4: {
                    boolean hasQuestions = false;
                    app.course.CourseDataKt.throwIfFailure(obj);
                    OfflineCourseDatabase database = ((AssessmentViewModel) this.arg0).database;
                    app.learning2.BootstrapPayload bootstrap = (app.learning2.BootstrapPayload) this.arg1;
                    // The session must be closed on both paths: in the catch before rethrowing,
                    // and after the map is built.
                    app.learning2.CourseCacheSession session = app.learning2.CourseCacheSession.open(database, bootstrap.user.id);
                    LocalDate localDate = (LocalDate) this.arg2;
                    Map map;
                    try {
                        ArrayList roundEvents = app.sync.SyncUtils.collectRoundEvents(session, bootstrap.user.id);
                        MatrixCursor matrixCursor = session.questionsCursor;
                        // A closed questions cursor is an error. The position is reset to before
                        // the first row both before and after counting, so other readers of the
                        // same cursor start from the top.
                        if (matrixCursor.isClosed()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        matrixCursor.moveToPosition(-1);
                        int count;
                        try {
                            count = matrixCursor.getCount();
                        } catch (Throwable e) {
                            matrixCursor.moveToPosition(-1);
                            throw e;
                        }
                        // Whether any question exists is passed into each statistics call below.
                        if (count > 0) {
                            hasQuestions = true;
                        }
                        matrixCursor.moveToPosition(-1);
                        // Statistics are built for windows of 1, 7, 14 and 30 days ending on the
                        // given date. A window whose statistics are null is left out, so the map
                        // may have fewer than four keys.
                        Iterable periods = app.course2.CollectionsKt.listOf(new Integer[]{new Integer(1), new Integer(7), new Integer(14), new Integer(30)});
                        ArrayList pairs = new ArrayList();
                        for (Number number : (Iterable<Number>) periods) {
                            int days = number.intValue();
                            LocalJournalStatistics statistics = app.sync.SyncUtils.buildLearningStats(roundEvents, SpeechSupport.startOfPeriod(localDate, days), localDate, hasQuestions);
                            e6.f_2 pair = statistics != null ? new e6.f_2(new Integer(days), statistics) : null;
                            if (pair != null) {
                                pairs.add(pair);
                            }
                        }
                        map = collections.MapCapacity.toMap(pairs);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            app.course.CourseDataKt.closeResource(session, e);
                        }
                    }
                    app.course.CourseDataKt.closeResource(session, null);
                    return map;
                }
                case 5: {
                    String accountId = (String) this.arg2;
                    AssessmentViewModel viewModel = (AssessmentViewModel) this.arg1;
                    app.course.CourseDataKt.throwIfFailure(obj);
                    ActiveState activeState = (ActiveState) this.arg0;
                    // A device round takes priority over a server plan. The round must exist and
                    // must have been declared by this device's instance id before it is saved and
                    // turned into a learning round.
                    String roundId = activeState.payload.deviceRoundId;
                    LearningTarget learningTarget = activeState.target;
                    if (roundId != null) {
                        app.learning2.DeviceLearningRoundRecord round = app.sync2.CourseSyncKt.loadRound(viewModel.database, accountId, roundId);
                        if (round != null) {
                            if (u6.Intrinsics.areEqual(round.declaration.getString("client_instance_id"), viewModel.store.getDeviceId())) {
                                AudioResolver.saveRound(viewModel.database, accountId, round, null);
                                return app.learning2.LearningRoundBuilder.buildLearningRound(round, viewModel.buildRecords(accountId, learningTarget.deviceSources, round));
                            }
                            // A round from another device goes to t0_2.o and a missing round to
                            // t0_2.u; null is returned after either.
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                        } else {
                            androidx.lifecycle.t0_2.u();
                        }
                        return null;
                    }
                    LearningServerPlan serverPlan = activeState.payload.serverPlan;
                    if (serverPlan != null) {
                        // The loop keeps a plan only when exactly one local plan has the server
                        // plan's id. Example: with plan ids A, B, A and server id A, the second A
                        // resets the match to null; with ids B, A, the single A is kept.
                        List plans = viewModel.database.loadPlans(accountId);
                        int matches = 0;
                        ListIterator iterator = plans.listIterator(0);
                        Object match = null;
                        while (true) {
                            ListIterator cursor = iterator;
                            if (cursor.hasNext()) {
                                Object next = cursor.next();
                                if (!((app.learning2.LocalLearningPlan) next).planId.equals(serverPlan.planId)) {
                                    continue;
                                }
                                if (matches == 0) {
                                    match = next;
                                    matches = 1;
                                    continue;
                                }
                            } else if (matches != 0) {
                                break;
                            }
                            match = null;
                            break;
                        }
                        app.learning2.LocalLearningPlan localLearningPlan = (app.learning2.LocalLearningPlan) match;
                        if (localLearningPlan != null) {
                            // The unique local plan must match the server plan's revision. The
                            // server plan's session id must equal the payload id, and its variant
                            // and device must match, before the session is resolved.
                            if (localLearningPlan.revision.equals(serverPlan.revision) && serverPlan.sessionId.equals(activeState.payload.payloadId) && serverPlan.variantKey.equals(learningTarget.variantKey) && serverPlan.deviceId.equals(viewModel.store.getDeviceId())) {
                                return AssessmentViewModel.resolveSession(viewModel, accountId, activeState.payload);
                            }
                            androidx.lifecycle.t0_2.o("Failed requirement.");
                            return null;
                        }
                        androidx.lifecycle.t0_2.u();
                        return null;
                    }
                    androidx.lifecycle.t0_2.u();
                    return null;
                }
                case 6: {
                    app.course.CourseDataKt.throwIfFailure(obj);
                    app.learning2.EncryptedLocalStore encryptedLocalStore = ((AssessmentViewModel) this.arg0).store;
                    String accountId = (String) this.arg1;
                    // Returns null when no report history is stored for the account and the key in
                    // arg2.
                    JSONObject reportHistory = encryptedLocalStore.loadReportHistory(accountId, (String) this.arg2);
                    return reportHistory != null ? app.sync2.CourseSyncKt.parseReportHistory(accountId, reportHistory) : null;
                }
                case 7:
                    app.course.CourseDataKt.throwIfFailure(obj);
                    // Bootstrap data is loaded only when tokens exist and the string in arg1 is
                    // null; any other combination returns null.
                    return (((StoredTokens) this.arg0) == null || ((String) this.arg1) != null) ? null : ((AssessmentViewModel) this.arg2).store.loadBootstrap();
                case 8:
                    app.course.CourseDataKt.throwIfFailure(obj);
                    // Builds records for the round with an empty list of device sources.
                    return ((AssessmentViewModel) this.arg0).buildRecords((String) this.arg1, kotlin.collections.EmptyList.INSTANCE, (app.learning2.DeviceLearningRoundRecord) this.arg2);
                case 9: {
                    app.course.CourseDataKt.throwIfFailure(obj);
                    AssessmentViewModel viewModel = (AssessmentViewModel) this.arg0;
                    OfflineCourseDatabase database = viewModel.database;
                    OfflineCourseDatabase database2 = viewModel.database;
                    String accountId = (String) this.arg1;
                    Complete complete = (Complete) this.arg2;
                    LearningPayload payload = complete.payload;
                    // Loads the round named by the payload's deviceRoundId. When it exists, its
                    // records are built, the round is saved and the records are stored. The
                    // answerDetails of the LocalTestResult obtained through f6.m_2.W0 are
                    // returned.
                    app.learning2.DeviceLearningRoundRecord round = app.sync2.CourseSyncKt.loadRound(database, accountId, payload.deviceRoundId);
                    if (round != null) {
                        ArrayList records = viewModel.buildRecords(accountId, complete.target.deviceSources, round);
                        AudioResolver.saveRound(database2, accountId, round, null);
                        return ((LocalTestResult) f6.m_2.W0(app.course.CourseDataKt.buildLearningRecords(database2, accountId, records, payload.deviceRoundId))).answerDetails;
                    }
                    androidx.lifecycle.t0_2.u();
                    return null;
                }
                case 10: {
                    app.course.CourseDataKt.throwIfFailure(obj);
                    SelectedWordReview selectedWordReview = (SelectedWordReview) this.arg0;
                    boolean completed = false;
                    // A skipped review is never reported as completed. Otherwise, the round stored
                    // under the review's stable id must have a snapshot state of "completed".
                    if (!selectedWordReview.isSkipped()) {
                        app.learning2.DeviceLearningRoundRecord round = app.sync2.CourseSyncKt.loadRound(((AssessmentViewModel) this.arg1).database, (String) this.arg2, selectedWordReview.stableId());
                        if (u6.Intrinsics.areEqual(round != null ? round.snapshot.optString("state") : null, "completed")) {
                            completed = true;
                        }
                    }
                    return completed;
                }
                case 11: {
                    app.course.CourseDataKt.throwIfFailure(obj);
                    AssessmentViewModel viewModel = (AssessmentViewModel) this.arg0;
                    String accountId = ((app.practice.AccountPublicationGeneration) this.arg1).accountId;
                    LearningTarget learningTarget = (LearningTarget) this.arg2;
                    OfflineCourseDatabase database = viewModel.database;
                    // Returns the session id of the first stored plan that fits the target, or
                    // null when none does. Plans whose payload fails to parse are skipped.
                    ListIterator iterator = database.loadPlans(accountId).listIterator(0);
                    String sessionId;
                    do {
                        ListIterator cursor = iterator;
                        if (!cursor.hasNext()) {
                            sessionId = null;
                            return sessionId;
                        }
                        app.learning2.LocalLearningPlan localPlan = (app.learning2.LocalLearningPlan) cursor.next();
                        Object parsed;
                        try {
                            parsed = AudioResolver.parseServerPlan(localPlan, app.course2.CollectionsKt.O(database.loadPlanPayload(accountId, localPlan.planId)));
                        } catch (Throwable e) {
                            parsed = new e6.g_2(e);
                        }
                        if (parsed instanceof e6.g_2) {
                            parsed = null;
                        }
                        LearningServerPlan serverPlan = (LearningServerPlan) parsed;
                        if (serverPlan != null) {
                            String kind = serverPlan.kind;
                            // A plan fits only when it is an unexpired learning_session for the
                            // same mode and device. It must also carry daily homework, and its
                            // publication map must name the target's course authorization and
                            // chapter.
                            if (kind.equals("learning_session") && serverPlan.learningMode.equals(learningTarget.mode) && serverPlan.deviceId.equals(viewModel.store.getDeviceId()) && serverPlan.expiresAt >= System.currentTimeMillis()) {
                                JSONObject publicationMap = serverPlan.details.getJSONObject("publication_map");
                                // A blank or literal "null" teaching assignment id counts as no
                                // assignment, so it matches only a target without an assignment.
                                String assignmentId = publicationMap.optString("teaching_assignment_id");
                                assignmentId.getClass();
                                if (text.StringUtils.isBlank(assignmentId) || assignmentId.equals("null")) {
                                    assignmentId = null;
                                }
                                sessionId = serverPlan.sessionId;
                                if (app.sync.SyncUtils.hasDailyHomework(kind, publicationMap) && u6.Intrinsics.areEqual(publicationMap.optString("course_authorization_id"), learningTarget.course.authorizationId) && u6.Intrinsics.areEqual(publicationMap.optString("chapter_id"), learningTarget.chapter.id)) {
                                    StudentAssignment studentAssignment = learningTarget.assignment;
                                    if (u6.Intrinsics.areEqual(assignmentId, studentAssignment != null ? studentAssignment.id : null)) {
                                        String variantKey = learningTarget.variantKey;
                                        // When everything matches, continue jumps to the loop
                                        // test, which ends the loop with this plan's session id. A
                                        // target with no variant key accepts any plan variant.
                                        if (variantKey == null || serverPlan.variantKey.equals(variantKey)) {
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                        // Setting sessionId back to null is what makes a non-matching plan keep
                        // the loop going to the next plan.
                        sessionId = null;
                    } while (sessionId == null);
                    return sessionId;
                }
                case 12: {
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.arg0;
                    app.course.CourseDataKt.throwIfFailure(obj);
                    app.practice.CurrentState sessionState = ((AssessmentViewModel) this.arg1).currentState();
                    app.practice.ReadyState2 readyState = sessionState instanceof app.practice.ReadyState2 ? (app.practice.ReadyState2) sessionState : null;
                    // Nothing happens unless the view model is in the ready state and an auth
                    // session is stored.
                    if (readyState != null && ((AssessmentViewModel) this.arg1).store.loadAuthSession() != null) {
                        RecordingController recorder = ((AssessmentViewModel) this.arg1).activeRecorder();
                        if (recorder != null) {
                            // An existing recorder is asked to sync only when it is neither
                            // stopped nor active and its host is not idle. No new sync job is
                            // started in that case.
                            if (!recorder.stopped && !recorder.active && !recorder.host.hostState().idle) {
                                recorder.scheduleSync(true);
                            }
                        } else {
                            e7.j1_2 syncJob = ((AssessmentViewModel) this.arg1).syncJob;
                            // Without a recorder, a CourseSyncCoroutine for the bootstrap user,
                            // epoch and stats is handed to e7.b0_2.u with the scope from arg0. The
                            // result is kept as syncJob. This is skipped while the previous job is
                            // still active.
                            if (syncJob == null || !syncJob.isActive()) {
                                String accountId = readyState.bootstrap.user.id;
                                long startTime = ((AssessmentViewModel) this.arg1).epoch;
                                AssessmentViewModel viewModel = (AssessmentViewModel) this.arg1;
                                viewModel.syncJob = e7.b0_2.u(coroutineScope, null, null, new CourseSyncCoroutine(viewModel, accountId, startTime, (SpeechObservationStats) this.arg2, null), 3);
                            }
                        }
                    }
                    return unit;
                }
                case 13: {
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    app.course.CourseDataKt.throwIfFailure(obj);
                    // A pending upload is submitted only when not already syncing and sync is
                    // enabled. When arg1 is given, the current account must also equal it.
                    if (((AssessmentViewModel) this.arg0).currentSyncState() != SyncState.Syncing && ((AssessmentViewModel) this.arg0).syncEnabled && (((String) this.arg1) == null || u6.Intrinsics.areEqual(((AssessmentViewModel) this.arg0).currentAccountId(), (String) this.arg1))) {
                        // When arg2 holds an epoch, the view model's epoch must still equal it. A
                        // changed epoch makes the request stale, and nothing is submitted.
                        if (((Long) this.arg2) != null) {
                            long startTime = ((AssessmentViewModel) this.arg0).epoch;
                            Long expectedStart = (Long) this.arg2;
                            if (expectedStart == null || startTime != expectedStart.longValue()) {
                                return unit;
                            }
                        }
                        ExamTaskResult pendingUpload = ((AssessmentViewModel) this.arg0).pendingUpload();
                        if (pendingUpload != null) {
                            ((AssessmentViewModel) this.arg0).submitUpload(pendingUpload);
                        }
                    }
                    return unit;
                }
                case 14:
                    return processOutbox(obj);
                case 15: {
                    s0.MutableState selectedId = (s0.MutableState) this.arg2;
                    app.course.CourseDataKt.throwIfFailure(obj);
                    LearningAnswerFeedback feedback = (LearningAnswerFeedback) this.arg0;
                    String questionId;
                    QuestionItem question;
                    if (feedback != null && (question = feedback.word) != null) {
                        questionId = question.id;
                    } else {
                        questionId = null;
                    }
                    // Only feedback whose word is the selected item clears the selection and runs
                    // the callback in arg1. The selection is cleared first, so the callback sees
                    // no selection.
                    if (questionId != null && u6.Intrinsics.areEqual(feedback.word.id, (String) selectedId.getValue())) {
                        selectedId.setValue(null);
                        ((kotlin.jvm.functions.Function0) this.arg1).invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 16: {
                    app.course.CourseDataKt.throwIfFailure(obj);
                    VocabularyBroadAccess vocabularyBroadAccess = (VocabularyBroadAccess) this.arg0;
                    app.ui3.MultiStepTask viewLoader = vocabularyBroadAccess.retainTerminal;
                    app.broad.TrialStore trialStore = (app.broad.TrialStore) this.arg1;
                    // The view is loaded with the trial store and the value that the function in
                    // arg2 computes from that store.
                    app.broad.TrialView trialView = (app.broad.TrialView) viewLoader.invoke(trialStore, ((kotlin.jvm.functions.Function1) this.arg2).invoke(trialStore));
                    // A stored result is read only once the view is no longer RUNNING; otherwise
                    // the third element is null.
                    app.broad.BroadResultDisplay trialResult = trialView.stop != app.broad.RoundState.RUNNING ? (app.broad.BroadResultDisplay) vocabularyBroadAccess.readStoredResult.invoke(trialStore, trialView.attemptId) : null;
                    // The view, the history traced under the HISTORY phase, and the result go
                    // together into one e6.j_2.
                    return new e6.j_2(trialView, vocabularyBroadAccess.diagnostic.trace(TracePhase.HISTORY, new QueueTaskAction(trialStore, 0)), trialResult);
                }
                case 17:
                    app.course.CourseDataKt.throwIfFailure(obj);
                    // Looks up cached history for the store and the key in arg2.
                    return ((VocabularyBroadAccess) this.arg0).cachedHistory.invoke((app.broad.TrialStore) this.arg1, (String) this.arg2);
                case 18:
                    app.course.CourseDataKt.throwIfFailure(obj);
                    // Reads the stored result for the attempt named by the history entry.
                    return ((VocabularyBroadAccess) this.arg0).readStoredResult.invoke((app.broad.TrialStore) this.arg1, ((app.broad.TrialHistory) this.arg2).attemptId);
                case 19: {
                    app.course.CourseDataKt.throwIfFailure(obj);
                    app.learning2.CourseCache courseCache = (app.learning2.CourseCache) this.arg0;
                    OfflineCourseDatabase database = courseCache.database;
                    String accountId = (String) this.arg1;
                    String authorizationId = (String) this.arg2;
                    accountId.getClass();
                    authorizationId.getClass();
                    // A manifest that is missing or fails the cache validity check gives null.
                    app.learning2.CachedCourseManifest manifest = database.loadManifest(accountId, authorizationId);
                    if (manifest == null || !courseCache.isCacheValidSafely(accountId, manifest)) {
                        manifest = null;
                    }
                    return manifest;
                }
                case 20:
                    return cleanupLegacyManifests(obj);
                case 21: {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.arg0;
                    app.course.CourseDataKt.throwIfFailure(obj);
                    // Builds a logout POST to auth/logout with the bearer token from arg2 and an
                    // empty JSON object as the body.
                    n7.x_2 requestBuilder = new n7.x_2();
                    LearningApi learningApi = (LearningApi) this.arg1;
                    requestBuilder.url(learningApi.buildApiUrl("auth/logout"));
                    requestBuilder.c("Accept", "application/json");
                    requestBuilder.c("Authorization", "Bearer " + ((String) this.arg2));
                    n7.a0_2 requestBodyCompanion = n7.c0_2.a;
                    requestBuilder.method("POST", n7.b_2.c("{}", learningApi.jsonMediaType));
                    n7.Request request = new n7.Request(requestBuilder);
                    Object result;
                    // A throwable from sending is caught and wrapped, and the result is boxed in
                    // e6.h_2 either way. So a logout failure comes back as a value rather than as
                    // an exception.
                    try {
                        result = learningApi.sendRequest(request.r, learningApi.client);
                    } catch (Throwable e) {
                        result = new e6.g_2(e);
                    }
                    return new e6.h_2(result);
                }
                case 22: {
                    app.course.CourseDataKt.throwIfFailure(obj);
                    // POSTs the JSON in arg2 to the API path in arg1 with no Authorization header.
                    // Unlike logout, a throwable from sending propagates.
                    n7.x_2 requestBuilder = new n7.x_2();
                    LearningApi learningApi = (LearningApi) this.arg0;
                    requestBuilder.url(learningApi.buildApiUrl((String) this.arg1));
                    requestBuilder.c("Accept", "application/json");
                    n7.a0_2 requestBodyCompanion = n7.c0_2.a;
                    String body = ((JSONObject) this.arg2).toString();
                    body.getClass();
                    requestBuilder.method("POST", n7.b_2.c(body, learningApi.jsonMediaType));
                    return learningApi.sendRequest(new n7.Request(requestBuilder).r, learningApi.client);
                }
                case 23: {
                    LearningApi learningApi = (LearningApi) this.arg1;
                    File file = (File) this.arg0;
                    app.course.CourseDataKt.throwIfFailure(obj);
                    // A random UUID becomes the multipart boundary.
                    String boundaryText = UUID.randomUUID().toString();
                    boundaryText.getClass();
                    e8.ByteString emptyBytes = e8.ByteString.EMPTY;
                    e8.ByteString boundary = e8.ByteString.encodeUtf8(boundaryText);
                    n7.MediaType defaultType = n7.MultipartBody.f;
                    ArrayList parts = new ArrayList();
                    n7.MediaType multipartType = n7.MultipartBody.f;
                    multipartType.getClass();
                    // The multipart type is checked before any part is built.
                    if (multipartType.type.equals("multipart")) {
                        String name = file.getName();
                        n7.a0_2 requestBodyCompanion = n7.c0_2.a;
                        c7.j_2 typeSubtype = n7.MediaType.e;
                        n7.MediaType imageType = y7.g_2.F("image/jpeg");
                        // The part body pairs the image/jpeg type with the file in arg0. The
                        // Content-Disposition names the form field avatar and, when the name is
                        // non-null, the file name.
                        n7.z_2 fileBody = new n7.z_2(imageType, file);
                        StringBuilder disposition = new StringBuilder();
                        disposition.append("form-data; name=");
                        // The field name and the file name are escaped before going into the
                        // Content-Disposition value.
                        app.course.CourseDataKt.appendEscapedString(disposition, "avatar");
                        if (name != null) {
                            disposition.append("; filename=");
                            app.course.CourseDataKt.appendEscapedString(disposition, name);
                        }
                        String dispositionText = disposition.toString();
                        ArrayList<String> headerValues = new ArrayList<>(20);
                        app.sync2.CourseSyncKt.checkHeaderName("Content-Disposition");
                        headerValues.add("Content-Disposition");
                        headerValues.add(text.StringUtils.trim(dispositionText).toString());
                        n7.Headers headers = new n7.Headers(headerValues.toArray(new String[0]));
                        // Part headers must carry neither Content-Type nor Content-Length.
                        if (headers.get("Content-Type") != null) {
                            androidx.lifecycle.t0_2.o("Unexpected header: Content-Type");
                        } else if (headers.get("Content-Length") != null) {
                            androidx.lifecycle.t0_2.o("Unexpected header: Content-Length");
                        } else {
                            parts.add(new n7.s_2(headers, fileBody));
                            // The list always holds the one avatar part at this point.
                            if (!parts.isEmpty()) {
                                n7.MultipartBody multipartBody = new n7.MultipartBody(boundary, multipartType, o7.f_2.j(parts));
                                n7.x_2 requestBuilder = new n7.x_2();
                                // POSTs the upload to student/avatar with the bearer token in arg2
                                // and parses the data object of the reply.
                                requestBuilder.url(learningApi.buildApiUrl("student/avatar"));
                                requestBuilder.c("Accept", "application/json");
                                requestBuilder.c("Authorization", "Bearer " + ((String) this.arg2));
                                requestBuilder.method("POST", multipartBody);
                                JSONObject data = learningApi.sendRequest(new n7.Request(requestBuilder).r, learningApi.client).getJSONObject("data");
                                data.getClass();
                                return LearningApi.parseAvatarResponse(data);
                            }
                            androidx.lifecycle.t0_2.t("Multipart body must have at least one part.");
                        }
                    } else {
                        androidx.lifecycle.t0_2.z(multipartType, "multipart != ");
                    }
                    return null;
                }
                default: {
                    // Downloads a private course cover into memory and returns its bytes only
                    // after every check below passes. The checks cover the cover record and token,
                    // both URLs, and the response's status, content type, length and SHA-256.
                    kotlin.coroutines.CoroutineContext context = this.getContext();
                    app.course.CourseDataKt.throwIfFailure(obj);
                    SyncRepository resourceHub = (SyncRepository) this.arg0;
                    String baseUrl = (String) resourceHub.warningEnd;
                    String token = (String) this.arg1;
                    PrivateCourseCover cover = (PrivateCourseCover) this.arg2;
                    CoverParser pattern = CoverParser.idValidator;
                    baseUrl.getClass();
                    token.getClass();
                    cover.getClass();
                    String mediaType = cover.mimeType;
                    long byteLength = cover.byteSize;
                    // An invalid cover or a blank token goes to t0_2.o before any URL is built.
                    if (cover.isValid() && !text.StringUtils.isBlank(token)) {
                        n7.HttpUrl baseHttpUrl = null;
                        try {
                            n7.o_2 urlBuilder = new n7.o_2();
                            // An IllegalArgumentException while building the base URL leaves
                            // baseHttpUrl null.
                            urlBuilder.e(null, baseUrl);
                            baseHttpUrl = urlBuilder.b();
                        } catch (IllegalArgumentException e) {
                        }
                        if (baseHttpUrl != null) {
                            // The base URL must use https and have an empty user name and
                            // password.
                            if (u6.Intrinsics.areEqual(baseHttpUrl.scheme, "https") && baseHttpUrl.username.length() == 0 && baseHttpUrl.password.length() == 0 && baseHttpUrl.g() == null && baseHttpUrl.g == null) {
                                // The only accepted path is the media path for this cover's id.
                                String expectedPath = "/api/v1/student/course-package-media/".concat(cover.id);
                                // The normalized cover path is given to a new builder together
                                // with the base URL. An IllegalArgumentException leaves the
                                // builder, and so the cover URL, null.
                                String coverPath = app.sync2.CourseSyncKt.normalizeApiUrl(baseUrl, cover.url);
                                n7.o_2 coverBuilder;
                                try {
                                    coverBuilder = new n7.o_2();
                                    coverBuilder.e(baseHttpUrl, coverPath);
                                } catch (IllegalArgumentException e) {
                                    coverBuilder = null;
                                }
                                n7.HttpUrl coverUrl = coverBuilder != null ? coverBuilder.b() : null;
                                if (coverUrl != null) {
                                    // The cover URL must use https on the base host and port,
                                    // without credentials, and coverUrl.b() must equal the
                                    // expected path exactly. The normalized path must be either
                                    // that path or coverUrl.h.
                                    if (u6.Intrinsics.areEqual(coverUrl.scheme, "https") && u6.Intrinsics.areEqual(coverUrl.host, baseHttpUrl.host) && coverUrl.port == baseHttpUrl.port
                                            && coverUrl.username.length() == 0 && coverUrl.password.length() == 0 && coverUrl.g() == null
                                            && coverUrl.g == null && coverUrl.b().equals(expectedPath)
                                            && (coverPath.equals(expectedPath) || coverPath.equals(coverUrl.h))) {
                                        n7.x_2 requestBuilder = new n7.x_2();
                                        requestBuilder.a = coverUrl;
                                        requestBuilder.b();
                                        // Authorization takes the token from arg1, Accept takes
                                        // the cover's own mime type, and Cache-Control is
                                        // no-store.
                                        requestBuilder.c("Authorization", "Bearer ".concat(token));
                                        requestBuilder.c("X-Client-Capabilities", "course.package.v2,course.package.graph.v1,course.word-image.png.v1,course.lessons-only.v1,course.archive.v1,course.archive.qiniu.v1,local.learning.batch.v1,local.learning.seven.v1,learning.device.seven.v1,course.ipa-retained-source.v1");
                                        requestBuilder.c("Accept", mediaType);
                                        requestBuilder.c("Cache-Control", "no-store");
                                        n7.Request request = new n7.Request(requestBuilder);
                                        context.getClass();
                                        // Cancellation is checked before the call, before every
                                        // read, and after the hash check, so a cancelled coroutine
                                        // stops without finishing the download.
                                        e7.b0_2.ensureActive(context);
                                        n7.v_2 httpClient = (n7.v_2) resourceHub.dynamicCache;
                                        httpClient.getClass();
                                        n7.Response response = new r7.RealCall(httpClient, request, false).execute();
                                        byte[] byteArray;
                                        try {
                                            int code = response.code;
                                            // Any status other than 200 becomes an ApiException
                                            // with the error key course_cover_unavailable and the
                                            // response status.
                                            if (code != 200) {
                                                throw new app.learning2.ApiException(code, "course_cover_unavailable", new JSONObject(), "\u8bfe\u7a0b\u5c01\u9762\u6682\u4e0d\u53ef\u7528\u3002", null);
                                            }
                                            n7.ResponseBody responseBody = response.body;
                                            n7.MediaType contentType = responseBody.contentType();
                                            // Only type and subtype are compared, so parameters
                                            // such as a charset are ignored. A missing content
                                            // type fails.
                                            String receivedType = contentType != null ? contentType.type + "/" + contentType.subtype : null;
                                            if (!u6.Intrinsics.areEqual(receivedType, mediaType)) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                            // A declared length of -1 means unknown and is
                                            // allowed. Any other declared length must equal the
                                            // cover's byte size.
                                            if (responseBody.contentLength() != -1L && responseBody.contentLength() != byteLength) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                            // The initial buffer capacity is the expected size
                                            // capped at 65536 bytes. Example: a 40000-byte cover
                                            // starts with 40000 bytes of capacity and reads 16384,
                                            // 16384 and 7232 bytes.
                                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream((int) Math.min(byteLength, 65536L));
                                            InputStream inputStream = responseBody.source().inputStream();
                                            try {
                                                byte[] buffer = new byte[16384];
                                                long total = 0L;
                                                while (true) {
                                                    e7.b0_2.ensureActive(context);
                                                    int read = inputStream.read(buffer);
                                                    if (read < 0) {
                                                        break;
                                                    }
                                                    // A zero-byte read is also rejected.
                                                    if (read <= 0) {
                                                        throw new IllegalArgumentException("Failed requirement.");
                                                    }
                                                    total += (long) read;
                                                    // Reading stops as soon as the running total exceeds
                                                    // the expected size, so an oversized body is never
                                                    // held in full.
                                                    if (total > byteLength) {
                                                        throw new IllegalArgumentException("Failed requirement.");
                                                    }
                                                    byteArrayOutputStream.write(buffer, 0, read);
                                                }
                                                // A body shorter than the expected size also fails.
                                                if (total != byteLength) {
                                                    throw new IllegalArgumentException("Failed requirement.");
                                                }
                                            } catch (Throwable e) {
                                                try {
                                                    throw e;
                                                } finally {
                                                    app.sync.SyncUtils.closeWithSuppressed(inputStream, e);
                                                }
                                            }
                                            inputStream.close();
                                            byteArray = byteArrayOutputStream.toByteArray();
                                            // The SHA-256 digest is written as lowercase hex, two
                                            // digits per byte with no separator, and compared with
                                            // the cover's sha256. Example: a byte of -1 prints as
                                            // ff, because a Byte formatted with %x is shown as its
                                            // unsigned value.
                                            byte[] digest = MessageDigest.getInstance("SHA-256").digest(byteArray);
                                            digest.getClass();
                                            StringBuilder hex = new StringBuilder();
                                            hex.append((CharSequence) "");
                                            int length = digest.length;
                                            int appended = 0;
                                            int position = 0;
                                            while (true) {
                                                if (position >= length) {
                                                    hex.append((CharSequence) "");
                                                    if (!hex.toString().equals(cover.sha256)) {
                                                        throw new IllegalArgumentException("Private cover integrity mismatch");
                                                    }
                                                    e7.b0_2.ensureActive(context);
                                                    break;
                                                }
                                                byte b = digest[position];
                                                appended++;
                                                if (appended > 1) {
                                                    hex.append((CharSequence) "");
                                                }
                                                Object[] formatArgs = {new Byte(b)};
                                                hex.append((CharSequence) String.format("%02x", Arrays.copyOf(formatArgs, formatArgs.length)));
                                                position++;
                                            }
                                        } catch (Throwable e) {
                                            try {
                                                throw e;
                                            } finally {
                                                app.sync.SyncUtils.closeWithSuppressed(response, e);
                                            }
                                        }
                                        // The response is closed here on success, and in the catch
                                        // above on failure.
                                        response.close();
                                        return byteArray;
                                    }
                                    androidx.lifecycle.t0_2.o("Private cover URL is not the exact API media path");
                                } else {
                                    androidx.lifecycle.t0_2.o("Required value was null.");
                                }
                            } else {
                                androidx.lifecycle.t0_2.o("Failed requirement.");
                            }
                        } else {
                            androidx.lifecycle.t0_2.o("Required value was null.");
                        }
                    } else {
                        androidx.lifecycle.t0_2.o("Invalid private cover identity");
                    }
                    return null;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Leaves arg0 null; create fills it with the scope right after.
     */
    public CoroutineTask3(Object obj, Object obj2, kotlin.coroutines.Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and erased at run time, so the cast
        // never fails and the throwable is thrown unchanged. The method never returns; its return
        // type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
