/*
 * Bundles four kinds of deferred work behind the no-argument a(). The constructor used fixes kind,
 * and the first, second, third and timestamp fields hold different values for each kind. Kind 0
 * checks that the model's epoch and session scope are still current, serializes the payload's
 * user, courses and unavailable courses into JSON and stores the result encrypted in preferences.
 * When its eligibility data passes the checks, kind 0 also rewrites the account's cancelled course
 * sync rows in one database transaction. Kinds 1 and 2 return a Boolean check that captured
 * generation, account or session values still match the model. Kind 3 prepares the audio engine,
 * checks its state and hands it a saved recording.
 */
package app.practice;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import app.learning2.BootstrapPayload;
import app.learning2.CourseSyncEligibility;
import app.learning2.CourseSummary;
import app.learning2.EncryptedLocalStore;
import app.learning2.OfflineCourseDatabase;
import app.learning2.PrivateCourseCover;
import app.learning2.StudentCourseArchiveDescriptor;
import app.learning2.StudentGradeAccount;
import app.learning2.StudentUser;
import app.learning2.UnavailableCourseSummary;
import app.course2.CourseUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/** Runs one of several deferred checks or actions, selected by {@link #kind}. */
public final class BootstrapTask implements t6.a_2 {
    /**
     * Set by the constructor: 0 stores the bootstrap, 1 and 2 return a Boolean check, and 3 hands
     * a recording to the audio engine. a() switches on it, and any value other than 0 to 2 takes
     * the audio path.
     */
    public final int kind;
    /**
     * first, second, third and timestamp change meaning with kind. Each case in a() casts them
     * back to the types that kind's constructor stored.
     */
    public final Object third;
    public final Object second;
    public final Object first;
    public final long timestamp;

    /**
     * Kind 0 writes anything only if, when a() runs, the model's epoch still equals playbackNonce
     * and sessionScope is still current.
     */
    public BootstrapTask(AssessmentViewModel assessmentViewModel, long playbackNonce, StateToken sessionScope, BootstrapPayload payload) {
        super();
        final int i = 0;
        this.first = assessmentViewModel;
        this.timestamp = playbackNonce;
        this.second = sessionScope;
        this.third = payload;
        this.kind = i;
    }

    /**
     * Kind 3: accountId is compared with the current sentence id, then passed on with file and
     * playbackNonce to onRecordingSaved.
     */
    public BootstrapTask(AudioEngine audioEngine, String accountId, File file, long playbackNonce) {
        super();
        final int i = 3;
        this.first = audioEngine;
        this.second = accountId;
        this.third = file;
        this.timestamp = playbackNonce;
        this.kind = i;
    }

    /**
     * Kind 1: deadline is measured against SystemClock.elapsedRealtime, so it must be taken on
     * that clock and not on wall time.
     */
    public BootstrapTask(AssessmentInteractionGeneration generation, AssessmentViewModel assessmentViewModel, String accountId, long deadline) {
        super();
        final int i = 1;
        this.second = generation;
        this.first = assessmentViewModel;
        this.third = accountId;
        this.timestamp = deadline;
        this.kind = i;
    }

    /**
     * Kind 2: coroutineJob may be null, which skips its check in a().
     */
    public BootstrapTask(e7.c1_2 coroutineJob, StateToken sessionScope, AssessmentViewModel assessmentViewModel, long segmentGeneration) {
        super();
        final int i = 2;
        this.third = coroutineJob;
        this.second = sessionScope;
        this.first = assessmentViewModel;
        this.timestamp = segmentGeneration;
        this.kind = i;
    }

    @Override
    public final Object a() {
        // Every case runs inside this try, so checked exceptions reach sneakyThrow without being
        // wrapped. These include StorageException and the JSONException that org.json's put can
        // raise.
        try {
            switch (this.kind) {
                case 0:
                    {
                        AssessmentViewModel model = (AssessmentViewModel) this.first;
                        long playbackNonce = this.timestamp;
                        StateToken sessionScope = (StateToken) this.second;
                        BootstrapPayload payload = (BootstrapPayload) this.third;
                        // Stale check: if the model's epoch differs from the captured nonce or the
                        // session scope is no longer current, StorageException(0) is thrown before
                        // anything is written.
                        if (model.epoch != playbackNonce || !sessionScope.isCurrent()) {
                            throw new StorageException(0);
                        }
                        EncryptedLocalStore store = model.localStore;
                        JSONObject object = new JSONObject();
                        StudentUser user = payload.user;
                        object.put("id", user.id);
                        object.put("name", user.name);
                        object.put("phone", user.phone);
                        EncryptedLocalStore.putNullableString("class_name", user.className, object);
                        EncryptedLocalStore.putNullableString("campus_name", user.campusName, object);
                        Object expiresAt = user.expiresAt;
                        // JSONObject.put with a null value removes the key, so JSONObject.NULL
                        // keeps expires_at present as an explicit null. publication_year,
                        // content_revision and published_version get the same treatment below.
                        object.put("expires_at", expiresAt == null ? JSONObject.NULL : expiresAt);
                        // This must come after the expires_at put, because
                        // CourseUtils.hasValidExpiry is given the object built so far. The flag is
                        // true only when user.expiresAtKnown and that check are both true.
                        object.put("expires_at_known", user.expiresAtKnown && CourseUtils.hasValidExpiry(object));
                        EncryptedLocalStore.putNullableString("avatar_url", user.avatarUrl, object);
                        object.put("default_avatar_seed", user.defaultAvatarSeed);
                        EncryptedLocalStore.putNullableString("avatar_updated_at", user.avatarUpdatedAt, object);
                        Iterable gradeAccounts = user.gradeAccounts;
                        JSONArray gradeArray = new JSONArray();
                        // Each grade account becomes one object with grade and expires_at. An
                        // empty list still writes an empty array rather than leaving the key out.
                        for (StudentGradeAccount account : (Iterable<StudentGradeAccount>) gradeAccounts) {
                            gradeArray.put(new JSONObject().put("grade", account.grade).put("expires_at", account.expiresAt));
                        }
                        object.put("grade_accounts", gradeArray);
                        JSONArray courseArray = new JSONArray();
                        // Courses pass through CourseApi.distinctByKey first, and each entry it
                        // returns becomes one object in courseArray, in the returned order.
                        for (CourseSummary course : (List<CourseSummary>) app.course2.CourseApi.distinctByKey(payload.courses)) {
                            JSONObject courseJson = new JSONObject();
                            String authorizationId = course.authorizationId;
                            PrivateCourseCover cover = course.cover;
                            courseJson.put("authorization_id", authorizationId);
                            courseJson.put("id", course.id);
                            courseJson.put("title", course.title);
                            EncryptedLocalStore.putNullableString("display_title", course.displayTitle, courseJson);
                            EncryptedLocalStore.putNullableString("catalog_name", course.catalogName, courseJson);
                            EncryptedLocalStore.putNullableString("version_label", course.versionLabel, courseJson);
                            EncryptedLocalStore.putNullableString("publisher", course.publisher, courseJson);
                            EncryptedLocalStore.putNullableString("grade", course.grade, courseJson);
                            EncryptedLocalStore.putNullableString("semester", course.semester, courseJson);
                            Object publicationYear = course.publicationYear;
                            if (publicationYear == null) {
                                publicationYear = JSONObject.NULL;
                            }
                            courseJson.put("publication_year", publicationYear);
                            courseJson.put("chapter_count", course.chapterCount);
                            courseJson.put("lesson_count", course.lessonCount);
                            courseJson.put("word_count", course.wordCount);
                            EncryptedLocalStore.putNullableString("valid_from", course.validFrom, courseJson);
                            EncryptedLocalStore.putNullableString("valid_until", course.validUntil, courseJson);
                            courseJson.put("manifest_url", course.manifestUrl);
                            EncryptedLocalStore.putNullableString("cover_url", course.coverUrl, courseJson);
                            EncryptedLocalStore.putNullableString("package_contract", course.packageContract, courseJson);
                            EncryptedLocalStore.putNullableString("package_publication_id", course.packagePublicationId, courseJson);
                            // learning_structure is written only for lessons-only courses; for
                            // other courses the key is absent rather than null.
                            if (course.lessonsOnly) {
                                courseJson.put("learning_structure", "LESSONS_ONLY_V1");
                            }
                            courseJson.put("learning_compatible_publication_ids",
                                    new JSONArray(course.compatibleLearningPublicationIds));
                            EncryptedLocalStore.putNullableString("content_sha256", course.contentSha256, courseJson);
                            Object contentRevision = course.contentRevision;
                            if (contentRevision == null) {
                                contentRevision = JSONObject.NULL;
                            }
                            courseJson.put("content_revision", contentRevision);
                            Object publishedVersion = course.publishedVersion;
                            if (publishedVersion == null) {
                                publishedVersion = JSONObject.NULL;
                            }
                            courseJson.put("published_version", publishedVersion);
                            StudentCourseArchiveDescriptor archive = course.archive;
                            if (archive != null) {
                                // download_archive is left out entirely when archive is null.
                                courseJson.put("download_archive", archive.toJson());
                            }
                            // There are three outcomes. A non-null cover writes a full object
                            // whose profile is always null. hasCover true with a null cover writes
                            // cover as an explicit null. hasCover false with a null cover leaves
                            // the key out.
                            if (course.hasCover || cover != null) {
                                Object coverJson;
                                if (cover != null) {
                                    coverJson = new JSONObject().put("id", cover.id).put("asset_id", cover.assetId)
                                            .put("url", cover.url).put("sha256", cover.sha256)
                                            .put("byte_size", cover.byteSize).put("mime_type", cover.mimeType)
                                            .put("profile", JSONObject.NULL);
                                } else {
                                    coverJson = JSONObject.NULL;
                                }
                                courseJson.put("cover", coverJson);
                            }
                            courseArray.put(courseJson);
                        }
                        JSONArray unavailableArray = new JSONArray();
                        // Unavailable courses are not passed through distinctByKey, and each keeps
                        // its required capabilities as a JSON array.
                        for (UnavailableCourseSummary unavailable : (List<UnavailableCourseSummary>) payload.unavailableCourses) {
                            JSONObject unavailableJson = new JSONObject();
                            unavailableJson.put("authorization_id", unavailable.authorizationId);
                            unavailableJson.put("course_id", unavailable.courseId);
                            unavailableJson.put("reason", unavailable.reason);
                            unavailableJson.put("required_capabilities", new JSONArray(unavailable.requiredCapabilities));
                            unavailableArray.put(unavailableJson);
                        }
                        JSONObject root = new JSONObject().put("user", object)
                                .put("authorization_hash", payload.authorizationHash).put("courses", courseArray)
                                .put("unavailable_courses", unavailableArray);
                        // The encrypted JSON replaces cached_bootstrap, and campus-read-only-owner
                        // is removed in the same editor, so both changes are applied together.
                        // apply writes to disk in the background and reports no failure.
                        SharedPreferences.Editor editor = store.preferences.edit();
                        String serialized = root.toString();
                        editor.putString("cached_bootstrap", EncryptedLocalStore.encrypt(serialized))
                                .remove("campus-read-only-owner").apply();
                        // With no eligibility data the database is not touched and a() returns
                        // null.
                        CourseSyncEligibility eligibility = payload.courseSyncEligibility;
                        e6.l_2 result = null;
                        if (eligibility != null) {
                            OfflineCourseDatabase offlineDb = model.database;
                            String accountId = payload.user.id;
                            Set cancelledIds = eligibility.cancelledAuthorizationIds;
                            Set restoredIds = eligibility.restoredAuthorizationIds;
                            String snapshotHash = eligibility.snapshotHash;
                            // Both id sets must be disjoint and belong to the current account.
                            if (!c7.l_2.J0(accountId) && u6.j_2.a(eligibility.accountId, accountId)
                                    && !c7.l_2.J0(snapshotHash)
                                    && f6.m_2.M0((Iterable) restoredIds, (Iterable) cancelledIds).isEmpty()) {
                                // The deletes for restored ids and the inserts for cancelled ids
                                // share one transaction. If any step throws, including the
                                // requirement check below, setTransactionSuccessful is skipped and
                                // endTransaction in the finally block rolls every change back.
                                SQLiteDatabase writableDatabase = offlineDb.getWritableDatabase();
                                writableDatabase.beginTransaction();
                                try {
                                    Iterator iterator = ((Iterable) restoredIds).iterator();
                                    while (iterator.hasNext()) {
                                        // Removes the cancelled row for this account and each
                                        // restored id; an id with no row deletes nothing.
                                        writableDatabase.delete("cancelled_course_sync_tasks",
                                                "account_id=? AND authorization_id=?",
                                                new String[]{accountId, (String) iterator.next()});
                                    }
                                    for (String cancelledId : (Set<String>) cancelledIds) {
                                        // Each cancelled id is checked with c7.l_2.J0 before it is
                                        // inserted, and an id that fails aborts the whole
                                        // transaction with IllegalArgumentException.
                                        if (c7.l_2.J0(cancelledId)) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        ContentValues values = new ContentValues();
                                        values.put("account_id", accountId);
                                        values.put("authorization_id", cancelledId);
                                        values.put("snapshot_hash", snapshotHash);
                                        // With CONFLICT_REPLACE a conflicting row is replaced
                                        // instead of failing the insert.
                                        writableDatabase.insertWithOnConflict("cancelled_course_sync_tasks", null,
                                                values, SQLiteDatabase.CONFLICT_REPLACE);
                                    }
                                    writableDatabase.setTransactionSuccessful();
                                } finally {
                                    writableDatabase.endTransaction();
                                }
                                // The unit result marks that the sync rows were written.
                                result = e6.l_2.a;
                            } else {
                                // The cached bootstrap written above is not undone on this path.
                                // The message goes to t0_2.o and result is set to null.
                                androidx.lifecycle.t0_2.o("Failed requirement.");
                                result = null;
                            }
                        }
                        // Returns e6.l_2.a after a sync write, and null when eligibility is absent
                        // or fails its checks.
                        return result;
                    }
                case 1:
                    {
                        AssessmentInteractionGeneration generation = (AssessmentInteractionGeneration) this.second;
                        AssessmentViewModel model = (AssessmentViewModel) this.first;
                        String accountId = (String) this.third;
                        long deadline = this.timestamp;
                        // Returns true only when four checks all hold: AssessmentKeys.sameKey
                        // matches the generation with the model's; the model's current user equals
                        // accountId; the model epoch equals the generation's accountSessionEpoch;
                        // and the time left to deadline on the elapsedRealtime clock is above
                        // zero. Evaluation stops at the first false.
                        return AssessmentKeys.sameKey(generation, model.interactionGeneration)
                                && u6.j_2.a(model.currentUserId(), accountId)
                                && model.epoch == generation.accountSessionEpoch
                                && EvaluationUtils.saturatingSubtract(deadline, SystemClock.elapsedRealtime()) > 0L;
                    }
                case 2:
                    {
                        e7.c1_2 coroutineJob = (e7.c1_2) this.third;
                        StateToken sessionScope = (StateToken) this.second;
                        AssessmentViewModel model = (AssessmentViewModel) this.first;
                        long segmentGeneration = this.timestamp;
                        // A null coroutineJob counts as passing; otherwise coroutineJob.b() must
                        // be true. After that, the session scope must be current and the model's
                        // generation must match segmentGeneration.
                        return (coroutineJob == null || coroutineJob.b()) && sessionScope.isCurrent()
                                && model.generation.matches(segmentGeneration);
                    }
                default:
                    {
                        AudioEngine audioEngine = (AudioEngine) this.first;
                        String accountId = (String) this.second;
                        File file = (File) this.third;
                        long playbackNonce = this.timestamp;
                        // prepare runs before the check, so the ensure condition sees the engine's
                        // state after preparing.
                        audioEngine.prepare();
                        // AudioEngine.ensure receives a fixed message and a condition. The
                        // condition requires the engine to be started and not busy, and its
                        // current sentence id to equal the stored accountId.
                        AudioEngine.ensure("\u5f53\u524d\u8ddf\u8bfb\u64cd\u4f5c\u6682\u4e0d\u53ef\u7528\u3002",
                                audioEngine.started && !audioEngine.isBusy()
                                        && accountId.equals(audioEngine.currentSentence().sentence.id));
                        audioEngine.onRecordingSaved(file, playbackNonce, accountId);
                        return e6.l_2.a;
                    }
            }
        } catch (Throwable thrown) {
            // Whatever was thrown is rethrown unchanged rather than wrapped, so callers see
            // StorageException, IllegalArgumentException or JSON errors directly.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and erasure makes the cast unchecked, so
     * any Throwable leaves a() without a throws clause. The method never returns; the throw at the
     * call only tells the language that the path ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
