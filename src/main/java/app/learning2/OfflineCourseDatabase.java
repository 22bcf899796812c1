package app.learning2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.course.CourseDataKt;
import app.learning3.ProtocolUtil;

/**
 * The account-scoped offline store: installed course manifests and which publication is active,
 * local learning plans and their events, device rounds, and the queue of events waiting for sync.
 * A manifest row holds only the "@manifest-v2:" marker of its payload; the payload itself is a
 * file of the account's ManifestCache.
 */
public final class OfflineCourseDatabase extends SQLiteOpenHelper {
    public static final Object[] LOCKS = new Object[32];

    static {
        for (int index = 0; index < LOCKS.length; index++) {
            LOCKS[index] = new Object();
        }
    }

    /** The manifest cache bound to the current thread while a read runs inside one operation. */
    public final ThreadLocal<CourseManifestCache> transactionState = new ThreadLocal<>();
    public final Context context;

    public OfflineCourseDatabase(Context context) {
        super(context, "offline_courses.db", null, 1);
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE course_manifests(account_id TEXT NOT NULL, authorization_id TEXT NOT NULL, publication_id TEXT NOT NULL,"
                + " course_id TEXT NOT NULL, manifest_hash TEXT NOT NULL, payload TEXT NOT NULL, updated_at INTEGER NOT NULL,"
                + " PRIMARY KEY(account_id, authorization_id, publication_id))");
        db.execSQL("CREATE TABLE active_course_publications(account_id TEXT NOT NULL, authorization_id TEXT NOT NULL,"
                + " publication_id TEXT NOT NULL, activated_at INTEGER NOT NULL, PRIMARY KEY(account_id, authorization_id))");
        db.execSQL("CREATE TABLE course_manifests_unscoped_legacy(authorization_id TEXT PRIMARY KEY NOT NULL, payload TEXT NOT NULL)");
        db.execSQL("CREATE TABLE pending_events(account_id TEXT NOT NULL, event_id TEXT NOT NULL, endpoint TEXT NOT NULL, payload TEXT NOT NULL,"
                + " created_at INTEGER NOT NULL, attempts INTEGER NOT NULL DEFAULT 0, http_method TEXT NOT NULL, publication_id TEXT,"
                + " PRIMARY KEY(account_id, event_id))");
        db.execSQL("CREATE TABLE local_learning_plans(account_id TEXT NOT NULL, plan_id TEXT NOT NULL, plan_sha256 TEXT, payload TEXT, cursor TEXT, state TEXT,"
                + " snapshot TEXT, revision TEXT NOT NULL DEFAULT '', updated_at INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(account_id, plan_id))");
        db.execSQL("CREATE TABLE local_learning_events(account_id TEXT NOT NULL, plan_id TEXT NOT NULL, event_id TEXT NOT NULL,"
                + " event_ordinal INTEGER NOT NULL, question_instance_id TEXT, event_sha256 TEXT NOT NULL, previous_event_sha256 TEXT,"
                + " payload TEXT NOT NULL, created_at INTEGER NOT NULL, attempts INTEGER NOT NULL DEFAULT 0,"
                + " PRIMARY KEY(account_id, plan_id, event_id), UNIQUE(account_id, plan_id, event_ordinal))");
        db.execSQL("CREATE TABLE local_learning_event_receipts(account_id TEXT NOT NULL, plan_id TEXT NOT NULL, event_id TEXT NOT NULL,"
                + " event_sha256 TEXT NOT NULL, status TEXT NOT NULL, server_cursor TEXT, receipt TEXT, acknowledged_at INTEGER,"
                + " PRIMARY KEY(account_id, plan_id, event_id))");
        db.execSQL("CREATE TABLE device_learning_rounds(account_id TEXT NOT NULL, round_id TEXT NOT NULL, declaration TEXT NOT NULL,"
                + " declaration_sha256 TEXT NOT NULL, snapshot TEXT, cursor INTEGER NOT NULL DEFAULT 0, acknowledged_cursor INTEGER NOT NULL DEFAULT 0,"
                + " PRIMARY KEY(account_id, round_id))");
        db.execSQL("CREATE TABLE device_learning_round_events(account_id TEXT NOT NULL, round_id TEXT NOT NULL, ordinal INTEGER NOT NULL,"
                + " event_id TEXT NOT NULL, payload TEXT NOT NULL, event_sha256 TEXT NOT NULL, PRIMARY KEY(account_id, round_id, ordinal))");
        db.execSQL("CREATE TABLE device_round_manifest_sources(account_id TEXT NOT NULL, round_id TEXT NOT NULL, authorization_id TEXT NOT NULL,"
                + " course_id TEXT NOT NULL, server_publication_id TEXT NOT NULL, cache_key TEXT NOT NULL, manifest_hash TEXT NOT NULL,"
                + " payload_marker TEXT NOT NULL, PRIMARY KEY(account_id, round_id, authorization_id, manifest_hash))");
        db.execSQL("CREATE TABLE device_round_teaching_proofs(account_id TEXT NOT NULL, round_id TEXT NOT NULL, declaration_sha256 TEXT NOT NULL,"
                + " payload_marker TEXT NOT NULL, payload_sha256 TEXT NOT NULL, PRIMARY KEY(account_id, round_id, declaration_sha256))");
        db.execSQL("CREATE TABLE course_snapshot_clocks(account_id TEXT NOT NULL, authorization_id TEXT NOT NULL, publication_id TEXT NOT NULL,"
                + " generated_at INTEGER NOT NULL, PRIMARY KEY(account_id, authorization_id, publication_id))");
        db.execSQL("CREATE TABLE cancelled_course_sync_tasks(account_id TEXT NOT NULL, authorization_id TEXT NOT NULL, snapshot_hash TEXT NOT NULL,"
                + " PRIMARY KEY(account_id, authorization_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** One of 32 stripes, the same object for the same account and authorization. */
    public static Object lockFor(String accountId, String authorizationId) {
        return LOCKS[((accountId + '\u0000' + authorizationId).hashCode() & Integer.MAX_VALUE) % LOCKS.length];
    }

    /** The account's manifest files; the account id is hashed so it never shapes a path. */
    public final File courseDirectory(String accountId) {
        return new File(new File(context.getFilesDir(), "offline-courses"), sha256(accountId));
    }

    public final File storeFor(String accountId) {
        return courseDirectory(accountId);
    }

    /** The manifest file an older version kept for an authorization before manifests were scoped to accounts. */
    public final File fileForKey(String authorizationId) {
        return new File(new File(context.getFilesDir(), "course_manifests"), sha256(authorizationId) + ".json");
    }

    public final g6.b_2<String> listAuthorizations(String accountId) {
        g6.b_2<String> ids = new g6.b_2<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT authorization_id FROM active_course_publications WHERE account_id = ? ORDER BY authorization_id", new String[]{accountId})) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        ids.readOnly = true;
        return ids;
    }

    /** The active publication of an authorization, or null when none is installed. */
    public final ManifestActivationSnapshot getActiveCourse(String accountId, String authorizationId) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT active.activated_at, active.publication_id, substr(manifest.payload, 1, 96), manifest.manifest_hash"
                        + " FROM active_course_publications active JOIN course_manifests manifest ON manifest.account_id = active.account_id"
                        + " AND manifest.authorization_id = active.authorization_id AND manifest.publication_id = active.publication_id"
                        + " WHERE active.account_id = ? AND active.authorization_id = ?", new String[]{accountId, authorizationId})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new ManifestActivationSnapshot(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
        }
    }

    public final String findPublicationId(String accountId, String authorizationId) {
        ManifestActivationSnapshot active = getActiveCourse(accountId, authorizationId);
        return active == null ? null : active.cacheKey;
    }

    // Without a publication (SyncStateTask's check), the hash of the authorization's active one.
    public final String findManifestHash(String accountId, String authorizationId, String publicationId) {
        if (publicationId == null) {
            ManifestActivationSnapshot active = getActiveCourse(accountId, authorizationId);
            return active == null ? null : active.manifestHash;
        }
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT manifest_hash FROM course_manifests WHERE account_id = ? AND authorization_id = ? AND publication_id = ?",
                new String[]{accountId, authorizationId, publicationId})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The stored payload a marker names, checked against its hash by the manifest cache. */
    public final JSONObject readManifestJson(String accountId, String authorizationId, String cacheKey, String payloadMarker) {
        byte[] bytes = new ManifestCache(courseDirectory(accountId)).readManifest(authorizationId, cacheKey, payloadMarker);
        if (bytes == null) {
            throw sneakyThrow(new CourseContentValidationException(null));
        }
        try {
            return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw sneakyThrow(new CourseContentValidationException(e));
        }
    }

    /** The active course of an authorization as the app uses it, or null when none is installed. */
    public final CachedCourseManifest loadManifest(String accountId, String authorizationId) {
        ManifestActivationSnapshot active = getActiveCourse(accountId, authorizationId);
        if (active == null) {
            return null;
        }
        try {
            return ProtocolUtil.parseManifest(accountId, readManifestJson(accountId, authorizationId, active.cacheKey, active.payloadMarker));
        } catch (JSONException e) {
            throw sneakyThrow(new CourseContentValidationException(e));
        }
    }

    // Each installed manifest as the app shows it, its chapters' and words' progress rebuilt from the package's
    // learned words and the device's memory (CourseUtils.refreshRoundProgress), in one cache session of the account.
    public final List<CachedCourseManifest> listManifests(String accountId) {
        ArrayList<CachedCourseManifest> manifests = new ArrayList<>();
        try (CourseCacheSession session = CourseCacheSession.open(this, accountId)) {
            for (String authorizationId : listAuthorizations(accountId)) {
                CachedCourseManifest manifest = loadManifest(accountId, authorizationId);
                if (manifest != null) {
                    manifests.add(app.course2.CourseUtils.refreshRoundProgress(accountId,
                            java.util.Collections.singleton(app.sync.SyncUtils.validManifestHash(manifest)), manifest, session, this));
                }
            }
        }
        return manifests;
    }

    /** Changes whenever an installed or active publication of the account changes. */
    public final String stateToken(String accountId) {
        JSONArray rows = new JSONArray();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT active.authorization_id, active.publication_id, active.activated_at, manifest.manifest_hash FROM active_course_publications active"
                        + " JOIN course_manifests manifest ON manifest.account_id = active.account_id AND manifest.authorization_id = active.authorization_id"
                        + " AND manifest.publication_id = active.publication_id WHERE active.account_id = ? ORDER BY active.authorization_id",
                new String[]{accountId})) {
            while (cursor.moveToNext()) {
                rows.put(new JSONArray().put(cursor.getString(0)).put(cursor.getString(1)).put(cursor.getLong(2)).put(cursor.getString(3)));
            }
        }
        return sha256(rows.toString());
    }

    /**
     * Stores the manifest payload and makes its publication the active one of the authorization.
     * expectedOld, when given, must still be the active publication, so a concurrent install is not
     * overwritten.
     */
    public final void saveManifest(String accountId, CachedCourseManifest manifest, JSONObject payload, ManifestActivationSnapshot expectedOld) {
        if (accountId == null || accountId.trim().isEmpty()) {
            throw new IllegalArgumentException("Offline courses require an authenticated account owner.");
        }
        String publicationId = CourseDataKt.buildCacheKey(manifest);
        PreparedManifest prepared = new ManifestCache(courseDirectory(accountId)).writeManifest(manifest.authorizationId, publicationId,
                storedPayload(manifest, payload).toString().getBytes(StandardCharsets.UTF_8));
        if (prepared == null) {
            throw sneakyThrow(new CourseContentValidationException(null));
        }
        synchronized (lockFor(accountId, manifest.authorizationId)) {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            try {
                if (expectedOld != null && !expectedOld.equals(getActiveCourse(accountId, manifest.authorizationId))) {
                    throw new IllegalStateException("The installed course changed meanwhile.");
                }
                long now = System.currentTimeMillis();
                ContentValues row = new ContentValues();
                row.put("account_id", accountId);
                row.put("authorization_id", manifest.authorizationId);
                row.put("publication_id", publicationId);
                row.put("course_id", manifest.courseId);
                row.put("manifest_hash", manifest.manifestHash);
                row.put("payload", prepared.marker);
                row.put("updated_at", now);
                db.insertWithOnConflict("course_manifests", null, row, SQLiteDatabase.CONFLICT_REPLACE);
                ContentValues active = new ContentValues();
                active.put("account_id", accountId);
                active.put("authorization_id", manifest.authorizationId);
                active.put("publication_id", publicationId);
                active.put("activated_at", now);
                db.insertWithOnConflict("active_course_publications", null, active, SQLiteDatabase.CONFLICT_REPLACE);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    /** The account's offline plans, oldest first. */
    public final List<LocalLearningPlan> loadPlans(String accountId) {
        return readPlans("SELECT plan_id, revision, snapshot, plan_sha256, payload, state, cursor FROM local_learning_plans WHERE account_id = ? ORDER BY updated_at, plan_id", accountId);
    }

    private List<LocalLearningPlan> readPlans(String sql, String... args) {
        ArrayList<LocalLearningPlan> plans = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                try {
                    plans.add(new LocalLearningPlan(cursor.getString(0), cursor.getString(1), new JSONObject(cursor.getString(2)), cursor.getString(3),
                            new JSONObject(cursor.getString(4)), cursor.getString(5), cursor.getInt(6)));
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
            }
        }
        return plans;
    }

    /** The server plan as it was stored, or null. */
    public final String loadPlanPayload(String accountId, String planId) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT payload FROM local_learning_plans WHERE account_id = ? AND plan_id = ?", new String[]{accountId, planId})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The payload of the plan's last recorded event, or null when it has none. */
    public final String loadLatestEvent(String accountId, String planId) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT payload FROM local_learning_events WHERE account_id = ? AND plan_id = ? ORDER BY event_ordinal DESC LIMIT 1",
                new String[]{accountId, planId})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Queues an event for the sync; an event already queued under its id keeps its row and attempts. */
    public final boolean enqueue(PendingEvent event) {
        if (event.accountId == null || event.accountId.trim().isEmpty()) {
            throw new IllegalArgumentException("Pending events require an authenticated account owner.");
        }
        ContentValues values = new ContentValues();
        values.put("event_id", event.eventId);
        values.put("account_id", event.accountId);
        values.put("endpoint", event.endpoint);
        values.put("payload", event.payload.toString());
        values.put("created_at", event.createdAt);
        values.put("attempts", event.attempts);
        values.put("http_method", event.method.name());
        values.put("publication_id", event.packagePublicationId);
        return getWritableDatabase().insertWithOnConflict("pending_events", null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1L;
    }

    public final boolean enqueuePendingEvent(PendingEvent event) {
        return enqueue(event);
    }

    private static String sha256(String text) {
        try {
            return CourseDataKt.toHexString(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // The payload with what loadManifest needs to rebuild the course: its authorization, manifest
    // hash and, for an archive install, the archive receipt.
    private static JSONObject storedPayload(CachedCourseManifest manifest, JSONObject payload) {
        try {
            JSONObject stored = new JSONObject(payload.toString()).put("authorization_id", manifest.authorizationId).put("manifest_hash", manifest.manifestHash);
            CachedArchiveReceipt receipt = manifest.archiveReceipt;
            if (receipt != null) {
                JSONArray assets = new JSONArray();
                for (CachedArchiveAsset asset : (List<CachedArchiveAsset>) receipt.assets) {
                    assets.put(new JSONObject().put("url", asset.url).put("sha256", asset.sha256).put("byte_size", asset.byteSize).put("mime_type", asset.mimeType));
                }
                stored.put("archive_receipt", new JSONObject().put("descriptor", receipt.descriptor.toJson()).put("assets", assets)
                        .put("installation_id", receipt.installationId));
            }
            return stored;
        } catch (JSONException e) {
            throw sneakyThrow(new CourseContentValidationException(e));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The account's plans still in play (active, or completed here and waiting for the server's
    // acknowledgement), oldest first, as loadPlans reads them.
    public final List<LocalLearningPlan> loadActivePlans(String accountId) {
        return readPlans("SELECT plan_id, revision, snapshot, plan_sha256, payload, state, cursor FROM local_learning_plans WHERE account_id = ? AND state IN (?, ?) ORDER BY updated_at, plan_id",
                accountId, "active", "local_complete_pending_ack");
    }

    // A plan's recorded events the server has not acknowledged yet, in ordinal order, at most limit of them.
    public final List<LearningEvent> pendingPlanEvents(int limit, String accountId, String planId) {
        ArrayList<LearningEvent> events = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT event_id, event_ordinal, question_instance_id, event_sha256, previous_event_sha256, payload, created_at, attempts"
                        + " FROM local_learning_events WHERE account_id = ? AND plan_id = ? ORDER BY event_ordinal LIMIT ?",
                new String[]{accountId, planId, String.valueOf(limit)})) {
            while (cursor.moveToNext()) {
                try {
                    events.add(new LearningEvent(accountId, planId, cursor.getString(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3),
                            cursor.isNull(4) ? null : cursor.getString(4), new JSONObject(cursor.getString(5)), cursor.getLong(6), cursor.getInt(7)));
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
            }
        }
        return events;
    }
    // Removes a course's installed manifests and their active publication for the account
    // (the store entry that ActionDispatchLambda's course delete drops before the course directory).
    public final void removeCourse(String accountId, String courseId) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("active_course_publications", "account_id = ? AND authorization_id IN (SELECT authorization_id FROM course_manifests WHERE account_id = ? AND course_id = ?)",
                    new String[]{accountId, accountId, courseId});
            db.delete("course_manifests", "account_id = ? AND course_id = ?", new String[]{accountId, courseId});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // The account's queued events as enqueue wrote them, oldest first (SyncRunner's pendingRecords).
    public final List<PendingEvent> pendingEvents(String accountId) {
        ArrayList<PendingEvent> events = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT account_id, event_id, endpoint, payload, created_at, attempts, http_method, publication_id"
                        + " FROM pending_events WHERE account_id = ? ORDER BY created_at, event_id", new String[]{accountId})) {
            while (cursor.moveToNext()) {
                try {
                    events.add(new PendingEvent(cursor.getString(0), cursor.getString(1), cursor.getString(2), new JSONObject(cursor.getString(3)),
                            cursor.getLong(4), cursor.getInt(5), HttpMethod.valueOf(cursor.getString(6)), cursor.getString(7)));
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
            }
        }
        return events;
    }

    // A queued event the server has taken leaves the queue.
    public final void removePendingEvent(String accountId, String eventId) {
        getWritableDatabase().delete("pending_events", "account_id = ? AND event_id = ?", new String[]{accountId, eventId});
    }

    // The installed course a local read hands on (FetchResultAction, for LocalReadSyncJob and SnapshotBuilder):
    // the manifest stored for the given activation, parsed as loadManifest parses it, with the server payload it was
    // saved from (a local wrapper's server_manifest, as DispatchTask kind 11 reads it). localOnly (the caller's
    // !forceRemote) is not read: nothing shows what it changes here.
    public final ServerManifestPayload loadGraphWithMemory(String accountId, String authorizationId, ManifestActivationSnapshot snapshot, boolean localOnly) {
        JSONObject json = readManifestJson(accountId, authorizationId, snapshot.cacheKey, snapshot.payloadMarker);
        try {
            JSONObject server = json.has("local_storage_schema") ? json.getJSONObject("server_manifest") : json;
            return new ServerManifestPayload(ProtocolUtil.parseManifest(accountId, json), server);
        } catch (JSONException e) {
            throw sneakyThrow(new CourseContentValidationException(e));
        }
    }

    // The stored server manifest of a key's activation with its memory's clock (DispatchTask kind 11, under the
    // key's lock once the activation is checked): the clock saveSnapshotClock kept for that activation, when one was
    // kept, goes into a copy of the payload's device learning memory; otherwise the payload is handed on as it is.
    public final JSONObject applyMemoryClock(OwnedParsedKey key, JSONObject manifest) {
        Long generatedAt = null;
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT generated_at FROM course_snapshot_clocks WHERE account_id = ? AND authorization_id = ? AND publication_id = ?",
                new String[]{key.accountId, key.authorizationId, key.activation.cacheKey})) {
            if (cursor.moveToFirst()) {
                generatedAt = cursor.getLong(0);
            }
        }
        if (generatedAt == null || manifest.optJSONObject("device_learning_memory") == null) {
            return manifest;
        }
        try {
            JSONObject copy = new JSONObject(manifest.toString());
            copy.getJSONObject("device_learning_memory").put("generated_at_millis", generatedAt.longValue());
            return copy;
        } catch (JSONException e) {
            throw sneakyThrow(new CourseContentValidationException(e));
        }
    }

    // SyncStateTask's snapshot-clock step: only the memory's clock of the active publication moves, the stored
    // payload is kept; the activation must still be the active one (as saveManifest's expectedOld).
    public final void saveSnapshotClock(String accountId, String authorizationId, ManifestActivationSnapshot activation, long generatedAtMillis) {
        synchronized (lockFor(accountId, authorizationId)) {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            try {
                if (!activation.equals(getActiveCourse(accountId, authorizationId))) {
                    throw new IllegalStateException("The installed course changed meanwhile.");
                }
                ContentValues row = new ContentValues();
                row.put("account_id", accountId);
                row.put("authorization_id", authorizationId);
                row.put("publication_id", activation.cacheKey);
                row.put("generated_at", generatedAtMillis);
                db.insertWithOnConflict("course_snapshot_clocks", null, row, SQLiteDatabase.CONFLICT_REPLACE);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    // A graph the account still keeps for an authorization's course under another publication than the active
    // one (GateEntryCollector's retained fallback), parsed as loadManifest parses the active one; null when none is kept.
    public final CachedCourseManifest findRetainedGraph(String accountId, String authorizationId, String courseId, String publicationId) {
        String marker;
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT payload FROM course_manifests WHERE account_id = ? AND authorization_id = ? AND course_id = ? AND publication_id = ?",
                new String[]{accountId, authorizationId, courseId, publicationId})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            marker = cursor.getString(0);
        }
        try {
            return ProtocolUtil.parseManifest(accountId, readManifestJson(accountId, authorizationId, publicationId, marker));
        } catch (JSONException e) {
            throw sneakyThrow(new CourseContentValidationException(e));
        }
    }

    // A teaching recovery's answer taken for its round (TeachingRecoveryJob variant 4, before its receipts are
    // read): it must name this round and its declaration; the round's cursors stay as they are.
    public final void acknowledgeRound(DeviceLearningRoundRecord round, JSONObject body) {
        if (!round.roundId.equals(body.optString("round_id", null))
                || !round.declarationSha256.equals(body.optString("declaration_sha256", null))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    // A course a recovery receipt names (TeachingRecoveryJob variant 4): its stored manifest becomes a source of
    // the round, and the manifest row is marked as used now.
    public final void reconcileCourse(long now, JSONObject body, CachedCourseManifest manifest, DeviceLearningRoundRecord round) {
        String publicationId = CourseDataKt.buildCacheKey(manifest);
        SQLiteDatabase db = getWritableDatabase();
        String marker;
        try (Cursor cursor = db.rawQuery("SELECT payload FROM course_manifests WHERE account_id = ? AND authorization_id = ? AND publication_id = ?",
                new String[]{round.accountId, manifest.authorizationId, publicationId})) {
            if (!cursor.moveToFirst()) {
                throw sneakyThrow(new CacheIdentityChangedException());
            }
            marker = cursor.getString(0);
        }
        ContentValues row = new ContentValues();
        row.put("account_id", round.accountId);
        row.put("round_id", round.roundId);
        row.put("authorization_id", manifest.authorizationId);
        row.put("course_id", manifest.courseId);
        row.put("server_publication_id", publicationId);
        row.put("cache_key", publicationId);
        row.put("manifest_hash", manifest.manifestHash);
        row.put("payload_marker", marker);
        db.insertWithOnConflict("device_round_manifest_sources", null, row, SQLiteDatabase.CONFLICT_IGNORE);
        ContentValues touched = new ContentValues();
        touched.put("updated_at", now);
        db.update("course_manifests", touched, "account_id = ? AND authorization_id = ? AND publication_id = ?",
                new String[]{round.accountId, manifest.authorizationId, publicationId});
    }
}
