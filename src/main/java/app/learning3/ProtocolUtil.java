package app.learning3;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.course.CourseDataKt;
import app.learning2.CachedArchiveAsset;
import app.learning2.CachedArchiveReceipt;
import app.learning2.CachedCourseManifest;
import app.learning2.RecordResult;
import app.learning2.StudentCourseArchiveDescriptor;

import kotlin.coroutines.CoroutineContext;

/** Small readers of the report and contact payloads. */
public final class ProtocolUtil {
    private ProtocolUtil() {
    }

    /** A missing or null field reads as 0; a negative or non-integral one throws. */
    public static long getNonNegativeLong(String key, JSONObject json) throws JSONException {
        if (!json.has(key) || json.isNull(key)) {
            return 0L;
        }
        Object value = json.get(key);
        if (!(value instanceof Number) || ((Number) value).doubleValue() != ((Number) value).longValue()) {
            throw new JSONException(key + " is not a whole number");
        }
        long result = ((Number) value).longValue();
        if (result < 0L) {
            throw new JSONException(key + " must not be negative");
        }
        return result;
    }

    /** Sums one field over the objects; an overflow throws ArithmeticException. */
    public static long sumLongField(String key, List<JSONObject> items) throws JSONException {
        long sum = 0L;
        for (JSONObject item : items) {
            sum = Math.addExact(sum, getNonNegativeLong(key, item));
        }
        return sum;
    }

    public static ArrayList<JSONObject> toObjectList(JSONArray array) throws JSONException {
        ArrayList<JSONObject> list = new ArrayList<>(array.length());
        for (int index = 0; index < array.length(); index++) {
            list.add(array.getJSONObject(index));
        }
        return list;
    }

    /** Trimmed, non-blank strings in array order, each once. */
    public static Set<String> parseStringSet(JSONArray array) throws JSONException {
        LinkedHashSet<String> set = new LinkedHashSet<>();
        for (int index = 0; index < array.length(); index++) {
            String value = array.getString(index).trim();
            if (!value.isEmpty()) {
                set.add(value);
            }
        }
        return set;
    }

    public static double roundToOneDecimal(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return 0.0;
        }
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    /** part of whole in percent, one decimal; 0 when whole is 0. */
    public static double percentOf(long part, long whole) {
        return whole <= 0L ? 0.0 : roundToOneDecimal(part * 100.0 / whole);
    }

    /** An element's own minusKey: the empty context for its key, itself for any other. */
    public static CoroutineContext excludeKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    /** An element's own get: itself for its key, null for any other. */
    public static CoroutineContext.Element filterByKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    /** name and campus are required; the other fields may be null or absent. */
    public static RecordResult parseContact(JSONObject data) throws JSONException {
        String name = data.getString("name").trim();
        String campus = data.getString("campus").trim();
        if (name.isEmpty() || campus.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return new RecordResult(name, optText("phone", data), optText("wechat", data), campus, optText("avatar_url", data), optText("biography", data));
    }

    private static String optText(String key, JSONObject json) {
        if (json.isNull(key)) {
            return null;
        }
        String value = json.optString(key).trim();
        return value.isEmpty() ? null : value;
    }

    /**
     * A stored manifest payload back as the course: the content document with the authorization,
     * manifest hash and, for an archive install, the archive receipt that saveManifest added.
     */
    public static CachedCourseManifest parseManifest(String accountId, JSONObject json) throws JSONException {
        CachedArchiveReceipt receipt = null;
        JSONObject receiptJson = json.optJSONObject("archive_receipt");
        if (receiptJson != null) {
            JSONObject d = receiptJson.getJSONObject("descriptor");
            StudentCourseArchiveDescriptor descriptor = new StudentCourseArchiveDescriptor(d.getString("state"), d.getString("course_id"),
                    d.getString("publication_id"), d.getInt("content_schema"), d.getInt("content_revision"), d.getInt("published_version"),
                    d.isNull("source_content_sha256") ? null : d.getString("source_content_sha256"), d.optString("artifact_id", null),
                    d.optString("student_content_sha256", null), d.optString("sha256", null), d.has("byte_size") ? d.getLong("byte_size") : null,
                    d.has("expanded_bytes") ? d.getLong("expanded_bytes") : null, d.has("entry_count") ? d.getInt("entry_count") : null,
                    d.optString("verified_at", null), d.optString("url", null), d.optString("code", null), null);
            ArrayList<CachedArchiveAsset> assets = new ArrayList<>();
            for (JSONObject asset : toObjectList(receiptJson.getJSONArray("assets"))) {
                assets.add(new CachedArchiveAsset(asset.getLong("byte_size"), asset.getString("url"), asset.getString("sha256"), asset.getString("mime_type")));
            }
            receipt = new CachedArchiveReceipt(descriptor, assets, receiptJson.optString("installation_id", null));
        }
        return CourseDataKt.courseFromContent(json.getString("authorization_id"), json.getString("manifest_hash"), json, receipt);
    }

    /** kotlin.coroutines.intrinsics' intercepted: the continuation wrapped by its context's dispatcher. */
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return y7.g_2.M(continuation);
    }

    /** CoroutineContext.plus: the two contexts joined, right overriding left by key. */
    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext left, kotlin.coroutines.CoroutineContext right) {
        return left.plus(right);
    }

    // kotlin.coroutines.intrinsics' createCoroutineUnintercepted and startCoroutineUninterceptedOrReturn for a block
    // that is not a compiled suspend lambda (app.tasks.ScopedCoroutine.start).
    public static kotlin.coroutines.Continuation createCoroutine(Object receiver, kotlin.coroutines.Continuation completion, kotlin.jvm.functions.Function2 block) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Object startCoroutine(kotlin.jvm.functions.Function2 block, Object receiver, kotlin.coroutines.Continuation completion) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.wrapWithContinuationImpl(block, receiver, completion);
    }
    // A device round of the account (roundId null: any) holding answers the server has not acknowledged yet,
    // newest first, or null (RecordingRecoveryTask mode 0: the account still has work to sync). mask is the
    // default-argument mask of the call (roundId left to its default).
    public static app.learning2.DeviceLearningRoundRecord findRecord(app.learning2.OfflineCourseDatabase database, String accountId, String roundId, int mask) throws JSONException {
        String[] args = roundId == null ? new String[]{accountId} : new String[]{accountId, roundId};
        try (android.database.Cursor cursor = database.getReadableDatabase().rawQuery(
                "SELECT round_id, declaration, declaration_sha256, snapshot, cursor, acknowledged_cursor FROM device_learning_rounds"
                        + " WHERE account_id = ? AND acknowledged_cursor < cursor" + (roundId == null ? "" : " AND round_id = ?") + " ORDER BY rowid DESC LIMIT 1", args)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            String snapshot = cursor.getString(3);
            return new app.learning2.DeviceLearningRoundRecord(accountId, cursor.getString(0), new JSONObject(cursor.getString(1)), cursor.getString(2),
                    snapshot == null ? null : new JSONObject(snapshot), cursor.getInt(4), cursor.getInt(5));
        }
    }

    // The account's device rounds, newest first, as findRecord reads each; pending keeps those holding answers the
    // server has not acknowledged yet (ViewModelLoader's default kind).
    public static List<app.learning2.DeviceLearningRoundRecord> loadForOwner(app.learning2.OfflineCourseDatabase database, String accountId, boolean pending) {
        List<app.learning2.DeviceLearningRoundRecord> records = new ArrayList<>();
        try (android.database.Cursor cursor = database.getReadableDatabase().rawQuery(
                "SELECT round_id, declaration, declaration_sha256, snapshot, cursor, acknowledged_cursor FROM device_learning_rounds"
                        + " WHERE account_id = ?" + (pending ? " AND acknowledged_cursor < cursor" : "") + " ORDER BY rowid DESC", new String[]{accountId})) {
            while (cursor.moveToNext()) {
                String snapshot = cursor.getString(3);
                records.add(new app.learning2.DeviceLearningRoundRecord(accountId, cursor.getString(0), new JSONObject(cursor.getString(1)), cursor.getString(2),
                        snapshot == null ? null : new JSONObject(snapshot), cursor.getInt(4), cursor.getInt(5)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return records;
    }

    // The account's stored rounds still waiting for acknowledgement among the given round ids (ExamActionTask
    // kind 20), each as findRecord reads it; ids with no such round are left out.
    public static List<app.learning2.DeviceLearningRoundRecord> resolveRecords(app.learning2.OfflineCourseDatabase database, String accountId, Set roundIds, int mask) throws JSONException {
        List<app.learning2.DeviceLearningRoundRecord> records = new ArrayList<>();
        for (Object roundId : roundIds) {
            app.learning2.DeviceLearningRoundRecord record = findRecord(database, accountId, (String) roundId, 0);
            if (record != null) {
                records.add(record);
            }
        }
        return records;
    }

    // LearningRoundBuilder.buildLearningRound checks a stored round's scope (its first word's, as
    // RoundValidator.extractScope gives it) against the manifest the round is rebuilt from: the same authorization,
    // course, publication and manifest hash, and a chapter of that manifest.
    public static void checkReceiptNow(app.learning2.DeviceLearningRoundRecord record, CachedCourseManifest manifest, JSONObject scope) throws JSONException {
        boolean chapterFound = false;
        for (Object chapter : manifest.chapters) {
            if (((app.learning2.CachedChapter) chapter).id.equals(scope.getString("chapter_id"))) {
                chapterFound = true;
            }
        }
        if (!chapterFound || !scope.getString("course_authorization_id").equals(manifest.authorizationId)
                || !scope.getString("course_id").equals(manifest.courseId)
                || !scope.getString("publication_id").equals(manifest.packagePublicationId)
                || !scope.getString("manifest_hash").equals(manifest.manifestHash)) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
        }
    }

    // What a course's manifest is asked for and bound to (SnapshotBuilder, CourseDataKt.buildCourseFromPayload):
    // its authorization and manifest hash, under the keys a stored manifest payload keeps them (parseManifest).
    public static JSONObject toManifestRequest(CachedCourseManifest manifest) throws JSONException {
        return new JSONObject().put("authorization_id", manifest.authorizationId).put("manifest_hash", manifest.manifestHash);
    }

    // A cached course source is reused for a sync only while its manifest is the course's own (LocalReadSyncJob;
    // the course, authorization and publication must match, as CourseUtils.courseTitle matches an entry).
    public static void verifyCourseKey(CachedCourseManifest manifest, app.learning2.CourseSummary course) {
        if (!java.util.Objects.equals(manifest.courseId, course.courseId)
                || !java.util.Objects.equals(manifest.authorizationId, course.authorizationId)
                || !java.util.Objects.equals(manifest.packagePublicationId, course.publicationId)) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
        }
    }
}
