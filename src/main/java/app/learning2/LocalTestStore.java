/*
 * Keeps completed local test results in SQLite as JSON payloads with their SHA-256 hashes, keyed
 * by owner key and event id. withDatabase opens the database and runs migrateLegacy and then a
 * caller's action inside one transaction, so an exception from either rolls back both. Writes go
 * through storeResult, which serializes a LocalTestResult, throws rather than replace a differing
 * original, and reads the row back to verify it. Reads go through queryResults, which rechecks
 * each hash, parses the payload with parseResult and compares it with its row's key columns.
 * migrateLegacy copies results and synced ids from shared preferences into the tables, marked done
 * by the legacy_migration row with id 1.
 */
package app.learning2;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.EmptySet;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class LocalTestStore {
    /**
     * Shared instance; loadHistory is the only instance method.
     */
    public static final LocalTestStore INSTANCE = new LocalTestStore();
    /**
     * One error handler, passed to every ArchiveDatabaseHelper that withDatabase creates.
     */
    public static final CorruptionErrorHandler helper = new CorruptionErrorHandler();

    /**
     * Builds a LocalTestResult from one stored or legacy JSON object. Only "id" is required,
     * because getString throws JSONException when it is absent. Missing text fields become "",
     * missing numbers 0, and a missing syncStatus "pending". Nullable fields go through
     * readNullableString, so absent and JSON null both give null, matching storeResult, which
     * writes JSONObject.NULL for null fields.
     */
    public static LocalTestResult parseResult(JSONObject object) throws JSONException {
        JSONArray details;
        if (object.has("answerDetails") && !object.isNull("answerDetails")) {
            details = object.getJSONArray("answerDetails");
        } else {
            details = new JSONArray();
        }
        String id = object.getString("id");
        String ownerId = readNullableString("ownerId", object);
        String title = object.optString("title");
        String courseTitle = object.optString("courseTitle");
        String courseId = readNullableString("courseId", object);
        String chapterId = readNullableString("chapterId", object);
        String chapterTitle = readNullableString("chapterTitle", object);
        String type = object.optString("type");
        String typeLabel = object.optString("typeLabel");
        int correctCount = object.optInt("correctCount");
        int totalCount = object.optInt("totalCount");
        int elapsedSeconds = object.optInt("elapsedSeconds");
        long completedAtMillis = object.optLong("completedAtMillis");
        String syncStatus = object.optString("syncStatus", "pending");
        g6.b_2 answers = d5.g_2.u();
        int length = details.length();
        // Each element must be an object; getJSONObject throws JSONException otherwise, failing
        // the whole result rather than skipping one detail.
        for (int i = 0; i < length; i++) {
            JSONObject detail = details.getJSONObject(i);
            String lexeme = detail.optString("lexeme");
            String definitionZh = readNullableString("definitionZh", detail);
            String submittedAnswer = readNullableString("submittedAnswer", detail);
            String correctAnswer = readNullableString("correctAnswer", detail);
            boolean isCorrect = detail.optBoolean("isCorrect");
            String courseWordId = readNullableString("courseWordId", detail);
            answers.add(new LocalTestAnswerDetail(lexeme, definitionZh, submittedAnswer, correctAnswer, courseWordId,
                    isCorrect));
        }
        g6.b_2 answerDetails = d5.g_2.n(answers);
        return new LocalTestResult(id, title, courseTitle, courseId, chapterId, chapterTitle, type, typeLabel,
                correctCount, totalCount, elapsedSeconds, completedAtMillis, ownerId, syncStatus, answerDetails);
    }

    /** Copies the results kept in shared preferences into the database, once. */
    public static void migrateLegacy(Context context, SQLiteDatabase database) {
        try {
            // The row with id 1 marks the copy as done. Because withDatabase runs this inside the
            // caller's transaction, the marker and the copied rows commit or roll back together,
            // so a failed migration is tried again on the next call.
            Cursor cursor = database.rawQuery("SELECT id FROM legacy_migration WHERE id=1", null);
            boolean migrated;
            try {
                migrated = cursor.moveToFirst();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(cursor, e);
                }
            }
            if (migrated) {
                cursor.close();
                return;
            }
            cursor.close();
            // Missing preferences give an empty array and an empty set, so the migration still
            // writes its marker and is not repeated.
            SharedPreferences preferences = context.getSharedPreferences("manfen_local_test_history", Context.MODE_PRIVATE);
            String results = "[]";
            String storedResults = preferences.getString("results", "[]");
            if (storedResults != null) {
                results = storedResults;
            }
            Set emptySet = EmptySet.INSTANCE;
            Set<String> storedIds = preferences.getStringSet("synced_ids", emptySet);
            Set syncedIds = f6.m_2.i1((Iterable) (storedIds != null ? storedIds : emptySet));
            JSONArray array = new JSONArray(results);
            int length = array.length();
            for (int i = 0; i < length; i++) {
                // Each legacy entry goes through storeResult. An entry whose owner key and id are
                // already stored with different content throws and aborts the whole migration,
                // while an identical one writes nothing.
                storeResult(database, parseResult(array.getJSONObject(i)));
            }
            Iterable ids = (Iterable) syncedIds;
            Iterator iterator = f6.m_2.Z0(ids).iterator();
            while (iterator.hasNext()) {
                // INSERT OR IGNORE skips an id that would break a constraint of the table instead
                // of failing the migration.
                database.execSQL("INSERT OR IGNORE INTO legacy_acknowledgements(sync_key) VALUES(?)",
                        new String[] { (String) iterator.next() });
            }
            // The marker row keeps the raw preference text as read and the acknowledged ids as a
            // JSON array.
            String[] args = new String[2];
            args[0] = results;
            String acknowledgements = new JSONArray(f6.m_2.Z0(ids)).toString();
            args[1] = acknowledgements;
            database.execSQL("INSERT INTO legacy_migration(id,raw_results,raw_acks) VALUES(1,?,?)", args);
            // The marker is read back and both columns are compared; any mismatch throws
            // IllegalStateException, which leaves the transaction unsuccessful.
            Cursor check = database.rawQuery("SELECT raw_results,raw_acks FROM legacy_migration WHERE id=1", null);
            try {
                if (!check.moveToFirst() || !Intrinsics.areEqual(check.getString(0), results)
                        || !Intrinsics.areEqual(check.getString(1), acknowledgements)) {
                    throw new IllegalStateException("Check failed.");
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(check, e);
                }
            }
            check.close();
        } catch (Throwable t) {
            // Checked exceptions such as JSONException propagate as they are, without wrapping.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns null for an absent key or a JSON null, and the string itself for a string value. A
     * non-string value, or an ownerId for which c7.l_2.J0 holds, is passed with a message to
     * androidx.lifecycle.t0_2.o, and null is returned if that call returns.
     */
    public static String readNullableString(String key, JSONObject object) throws JSONException {
        if (object.has(key) && !object.isNull(key)) {
            Object value = object.get(key);
            if (value instanceof String) {
                if (!key.equals("ownerId") || !c7.l_2.J0((CharSequence) value)) {
                    return (String) value;
                }
                androidx.lifecycle.t0_2.o("Failed requirement.");
            } else {
                androidx.lifecycle.t0_2.o("Local test nullable string has invalid type");
            }
            return null;
        }
        return null;
    }

    /** Decodes the bytes as strict UTF-8 and parses them only if they hold a single JSON object within the limit. */
    public static JSONObject readBoundedJsonObject(byte[] bytes, int limit, t6.a_2 listener) {
        // The limit applies to the byte count before decoding, so with limit 10 an 11-byte input
        // returns null even if it decodes to fewer characters.
        if (bytes.length <= limit) {
            String text;
            try {
                CharsetDecoder decoder = Charsets.UTF_8.newDecoder();
                // REPORT makes malformed or unmappable bytes raise CharacterCodingException
                // instead of being replaced, so such input yields null.
                CodingErrorAction action = CodingErrorAction.REPORT;
                text = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(bytes))
                        .toString();
            } catch (CharacterCodingException e) {
                q1.d_2.f(e);
                return null;
            }
            o5.m0_2 lexer = new o5.m0_2(text, listener);
            lexer.N();
            if (lexer.o() == '{') {
                lexer.Q(0);
                lexer.N();
                // Parsing proceeds only when field b equals text.length() after the second N call;
                // otherwise null is returned.
                if (lexer.b == text.length()) {
                    listener.a();
                    try {
                        // org.json may still reject the text; its JSONException is then passed to
                        // q1.d_2.f and null is returned.
                        return new JSONObject(text);
                    } catch (JSONException e) {
                        q1.d_2.f(e);
                        return null;
                    }
                }
                q1.d_2.f(null);
            } else {
                q1.d_2.f(null);
            }
        } else {
            q1.d_2.f(null);
        }
        return null;
    }

    /**
     * Gives the same result as readBoundedJsonObject for the same arguments.
     */
    public static JSONObject decodeJsonObject(byte[] bytes, int limit, t6.a_2 listener) {
        return readBoundedJsonObject(bytes, limit, listener);
    }

    /**
     * Returns matching rows newest first, with ties broken by event_id descending, each parsed and
     * checked. The where text is spliced into the SQL unchanged, so callers pass the condition
     * with ? placeholders and matching args. A null limit adds no LIMIT clause.
     */
    public static g6.b_2 queryResults(SQLiteDatabase database, String where, String[] args, Integer limit)
            throws IOException, NoSuchAlgorithmException, JSONException {
        // Column 5 is 1 when an acknowledgement exists for the same owner_key and event_id, or
        // when a legacy acknowledgement's sync_key is the owner id and event id joined by a colon.
        // substr(owner_key,7) drops the six-character "owner:" prefix, so owner_key "owner:42"
        // with event "abc" matches sync key "42:abc". The legacy:null key maps to NULL, which
        // never equals a sync_key.
        Cursor cursor = database.rawQuery(p5.q0_2.l("SELECT r.owner_key,r.event_id,r.completed_at,r.payload,r.payload_sha256,\n            CASE WHEN a.event_id IS NOT NULL OR l.sync_key IS NOT NULL THEN 1 ELSE 0 END\n            FROM originals r\n            LEFT JOIN acknowledgements a ON a.owner_key=r.owner_key AND a.event_id=r.event_id\n            LEFT JOIN legacy_acknowledgements l ON l.sync_key=\n                (CASE WHEN r.owner_key='legacy:null' THEN NULL ELSE substr(r.owner_key,7)||':'||r.event_id END)\n            WHERE ",
                where, " ORDER BY r.completed_at DESC,r.event_id DESC", limit == null ? "" : " LIMIT " + limit), args);
        g6.b_2 results;
        try {
            g6.b_2 builder = d5.g_2.u();
            while (cursor.moveToNext()) {
                String payload = cursor.getString(3);
                // A payload whose hash differs from its stored hash throws instead of being
                // returned.
                if (!sha256Hex(payload).equals(cursor.getString(4))) {
                    throw new IllegalStateException("Check failed.");
                }
                LocalTestResult result = parseResult(new JSONObject(payload));
                String ownerId = result.ownerId;
                // The parsed payload must agree with its row: the owner key derived as in
                // storeResult, the id and the completion time. Any difference throws
                // IllegalStateException.
                if (!(ownerId == null ? "legacy:null" : "owner:".concat(ownerId)).equals(cursor.getString(0))
                        || !Intrinsics.areEqual(result.id, cursor.getString(1))
                        || result.completedAtMillis != cursor.getLong(2)) {
                    throw new IllegalStateException("Check failed.");
                }
                // Acknowledged results are reported as synced.
                if (cursor.getInt(5) == 1) {
                    result = LocalTestResult.copy(result, null, "synced", 24575);
                }
                builder.add(result);
            }
            results = d5.g_2.n(builder);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // closeFinally closes the cursor and the original exception then propagates; on
                // success the cursor is closed below.
                CloseableKt.closeFinally(cursor, e);
            }
        }
        cursor.close();
        return results;
    }

    /** Reads up to 100 results of every owner and sorts them together. */
    public static List readHistory(SQLiteDatabase database) {
        try {
            ArrayList ownerKeys = new ArrayList<>();
            Cursor cursor = database.rawQuery("SELECT DISTINCT owner_key FROM originals", null);
            try {
                while (cursor.moveToNext()) {
                    ownerKeys.add(cursor.getString(0));
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(cursor, e);
                }
            }
            cursor.close();
            ArrayList results = new ArrayList<>();
            int size = ownerKeys.size();
            for (int i = 0; i < size; i++) {
                String[] args = new String[] { (String) ownerKeys.get(i) };
                // The limit of 100 applies to each owner, so three owners can give up to 300
                // results.
                f6.m_2.A0(results, queryResults(database, "r.owner_key = ?", args, 100));
            }
            SortKeySelector selector = new SortKeySelector(6);
            return f6.m_2.a1(results, new n0.c1_2(17, selector));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Writes a result once per owner key and event id. Storing an identical result again writes
     * nothing, so the stored payload keeps its first syncStatus; the same key with other content
     * throws. An id, or a non-null owner id, for which c7.l_2.J0 holds, and a payload over the
     * size limit, go to androidx.lifecycle.t0_2.o instead of being written.
     */
    public static void storeResult(SQLiteDatabase database, LocalTestResult result) {
        try {
            String id = result.id;
            long completedAtMillis = result.completedAtMillis;
            String ownerId = result.ownerId;
            if (!c7.l_2.J0(id)) {
                if (ownerId != null && c7.l_2.J0(ownerId)) {
                    androidx.lifecycle.t0_2.o("Failed requirement.");
                    return;
                }
                // Null fields are written as JSONObject.NULL so that readNullableString reads them
                // back as null.
                JSONObject object = new JSONObject().put("id", id)
                        .put("ownerId", ownerId == null ? JSONObject.NULL : ownerId)
                        .put("title", result.title).put("courseTitle", result.courseTitle);
                Object courseId = result.courseId;
                object.put("courseId", courseId == null ? JSONObject.NULL : courseId);
                Object chapterId = result.chapterId;
                object.put("chapterId", chapterId == null ? JSONObject.NULL : chapterId);
                Object chapterTitle = result.chapterTitle;
                object.put("chapterTitle", chapterTitle == null ? JSONObject.NULL : chapterTitle)
                        .put("type", result.type).put("typeLabel", result.typeLabel)
                        .put("correctCount", result.correctCount).put("totalCount", result.totalCount)
                        .put("elapsedSeconds", result.elapsedSeconds).put("completedAtMillis", completedAtMillis)
                        .put("syncStatus", result.syncStatus);
                JSONArray array = new JSONArray();
                for (LocalTestAnswerDetail detail : (List<LocalTestAnswerDetail>) result.answerDetails) {
                    Object definitionZh = detail.definitionZh;
                    Object submittedAnswer = detail.submittedAnswer;
                    Object correctAnswer = detail.correctAnswer;
                    Object courseWordId = detail.courseWordId;
                    array.put(new JSONObject().put("lexeme", detail.lexeme)
                            .put("definitionZh", definitionZh == null ? JSONObject.NULL : definitionZh)
                            .put("submittedAnswer", submittedAnswer == null ? JSONObject.NULL : submittedAnswer)
                            .put("correctAnswer", correctAnswer == null ? JSONObject.NULL : correctAnswer)
                            .put("isCorrect", detail.isCorrect)
                            .put("courseWordId", courseWordId == null ? JSONObject.NULL : courseWordId));
                }
                String payload = object.put("answerDetails", array).toString();
                // The size check counts UTF-8 bytes, so text with non-ASCII characters reaches the
                // limit with fewer characters.
                byte[] bytes = payload.getBytes(Charsets.UTF_8);
                // Payloads are limited to 2 MiB.
                if (bytes.length <= 2097152) {
                    // queryResults rebuilds this key from the parsed payload and compares it with
                    // each row.
                    String ownerKey = ownerId == null ? "legacy:null" : "owner:".concat(ownerId);
                    Cursor cursor = database.rawQuery(
                            "SELECT payload,payload_sha256 FROM originals WHERE owner_key=? AND event_id=?",
                            new String[] { ownerKey, id });
                    existing: {
                        try {
                            if (!cursor.moveToFirst()) {
                                break existing;
                            }
                            String stored = cursor.getString(0);
                            // A stored row with a mismatched hash throws before any comparison, so
                            // a corrupted original is never replaced.
                            if (!sha256Hex(stored).equals(cursor.getString(1))) {
                                throw new IllegalStateException("Check failed.");
                            }
                            // A stored original may differ from the new one only in its sync status.
                            if (!LocalTestResult.copy(parseResult(new JSONObject(stored)), null, "pending", 24575)
                                    .equals(LocalTestResult.copy(result, null, "pending", 24575))) {
                                throw new IllegalStateException("Local test original identity conflict");
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(cursor, e);
                            }
                        }
                        cursor.close();
                        // An equal original leaves the table unchanged.
                        return;
                    }
                    cursor.close();
                    String hash = sha256Hex(payload);
                    database.execSQL("INSERT INTO originals(owner_key,event_id,completed_at,payload,payload_sha256)\n            VALUES(?,?,?,?,?)",
                            new Object[] { ownerKey, id, completedAtMillis, payload, hash });
                    // Reading the row back confirms that the exact payload and hash were stored; a
                    // mismatch throws, and inside withDatabase the insert is rolled back.
                    Cursor check = database.rawQuery(
                            "SELECT payload,payload_sha256 FROM originals WHERE owner_key=? AND event_id=?",
                            new String[] { ownerKey, id });
                    try {
                        if (!check.moveToFirst() || !Intrinsics.areEqual(check.getString(0), payload)
                                || !Intrinsics.areEqual(check.getString(1), hash)) {
                            throw new IllegalStateException("Check failed.");
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(check, e);
                        }
                    }
                    check.close();
                    return;
                }
                androidx.lifecycle.t0_2.o("Failed requirement.");
                return;
            }
            androidx.lifecycle.t0_2.o("Failed requirement.");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Lower-case hex SHA-256 of the UTF-8 bytes of the text. */
    public static String sha256Hex(String text) throws IOException, NoSuchAlgorithmException {
        // getInstance throws NoSuchAlgorithmException when no SHA-256 provider is available.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = digest.digest(text.getBytes(Charsets.UTF_8));
        StringBuilder builder = new StringBuilder();
        for (byte b : hash) {
            // %02x gives two digits per byte, and Formatter treats a negative byte as unsigned, so
            // -1 becomes "ff" and the result is always 64 characters.
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }

    /** Runs the action in one transaction, after the legacy migration. */
    public static Object withDatabase(Context context, t6.l_2 action) {
        // A new helper is created for each call and closed in the finally block, so no connection
        // outlives the call.
        SQLiteOpenHelper databaseHelper = new ArchiveDatabaseHelper(
                Objects.requireNonNull(context.getApplicationContext()), "manfen_local_test_history_v1.db", null, 1,
                helper);
        Object result;
        try {
            SQLiteDatabase database = databaseHelper.getWritableDatabase();
            database.beginTransaction();
            try {
                migrateLegacy(context.getApplicationContext(), database);
                // The action's return value becomes this method's result.
                result = action.g(database);
                // This line is reached only if both the migration and the action return; otherwise
                // endTransaction rolls back every write made in this call.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            databaseHelper.close();
        }
        return result;
    }

    // The local test history that the filter keeps (ViewModelLoader kind 2: one owner's results).
    public static List readResults(Context context, t6.l_2 filter) {
        List kept = new ArrayList();
        for (Object result : (List) withDatabase(context, new HistoryLoader(15))) {
            // The filter's result is cast to Boolean and unboxed, so it must return a non-null
            // Boolean. Kept entries stay in loaded order, and filtering runs after the transaction
            // has ended.
            if ((Boolean) filter.g(result)) {
                kept.add(result);
            }
        }
        return kept;
    }

    /**
     * Synchronized on this instance, so it serializes only calls made through the same object;
     * readResults and withDatabase take no lock.
     */
    public synchronized List loadHistory(Context context) {
        return (List) withDatabase(context, new HistoryLoader(15));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
