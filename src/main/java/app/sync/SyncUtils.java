package app.sync;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import app.course.CourseDataKt;
import app.learning2.CachedArchiveAsset;
import app.learning2.CachedArchiveReceipt;
import app.learning2.CachedCourseManifest;
import app.learning2.ExtractedStudentArchive;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.learning2.CourseCacheSession;
import app.ui2.SwitchLambda;

/** File, cursor and ordering helpers of the course cache and the sync. */
public final class SyncUtils {
    private static final Pattern SHA256_HEX = Pattern.compile("[a-f0-9]{64}");

    private SyncUtils() {
    }

    /** Closes after a block: a close failure is added to the block's own failure rather than hiding it. */
    public static void closeWithSuppressed(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        closeWithSuppressed(closeable, cause);
    }

    /** Nulls sort first. */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    public static int compareValues(Comparable a, Comparable b) {
        return compareNullable(a, b);
    }

    public static Comparator compareBy(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }

    /** One decimal, as the toString of sizes and radii prints it. */
    public static String formatFloat(float value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }

    /** The manifest's hash when it is 64 lowercase hex characters, else null. */
    public static String validManifestHash(CachedCourseManifest manifest) {
        String hash = manifest == null ? null : manifest.manifestHash;
        return hash != null && SHA256_HEX.matcher(hash).matches() ? hash : null;
    }

    /** Identifies one installed manifest: authorization, publication and manifest hash. */
    public static String manifestKey(CachedCourseManifest manifest) {
        return manifest.authorizationId + ":" + CourseDataKt.buildCacheKey(manifest) + ":" + manifest.manifestHash;
    }

    /**
     * A regular file (no link anywhere on its path) whose size and SHA-256 match where they are
     * given; null skips that check.
     */
    public static boolean verifyCachedFile(File file, Long byteSize, String sha256) throws IOException {
        try {
            assertNoSymlinkPath(file);
            if (!Files.isRegularFile(file.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                return false;
            }
            if (byteSize != null && file.length() != byteSize) {
                return false;
            }
            return sha256 == null || sha256.equals(app.practice.PracticeUtils.sha256OfFile(file));
        } catch (NoSuchAlgorithmException e) {
            return false;
        }
    }

    /** Deletes a directory tree without following links; a missing directory is fine. */
    public static void deleteOwnedDirectory(File directory) throws IOException {
        if (directory == null || !Files.exists(directory.toPath(), LinkOption.NOFOLLOW_LINKS)) {
            return;
        }
        assertNoSymlinkPath(directory);
        deleteTree(directory);
    }

    private static void deleteTree(File file) throws IOException {
        if (Files.isDirectory(file.toPath(), LinkOption.NOFOLLOW_LINKS)) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteTree(child);
                }
            }
        }
        Files.deleteIfExists(file.toPath());
    }

    /** Throws when the file or any directory above it is a symbolic link. */
    public static void assertNoSymlinkPath(File file) throws IOException {
        for (File current = file.getAbsoluteFile(); current != null; current = current.getParentFile()) {
            if (Files.isSymbolicLink(current.toPath())) {
                throw new IOException("Linked course cache");
            }
        }
    }

    /**
     * Moves the extracted media into a fresh directory as sha256.bin files and puts that directory in
     * the place of target, so the target holds either the old or the whole new set.
     */
    public static void swapCacheDirectory(ExtractedStudentArchive extracted, CachedArchiveReceipt receipt, File staging, File target, Function0 checkpoint)
            throws IOException {
        assertNoSymlinkPath(staging);
        assertNoSymlinkPath(target);
        File parent = target.getAbsoluteFile().getParentFile();
        Files.createDirectories(parent.toPath());
        File next = new File(parent, target.getName() + ".swap-" + UUID.randomUUID());
        File old = new File(parent, target.getName() + ".old-" + UUID.randomUUID());
        try {
            Files.createDirectory(next.toPath());
            Map<String, File> placed = new HashMap<>();
            for (CachedArchiveAsset asset : (List<CachedArchiveAsset>) receipt.assets) {
                checkpoint.invoke();
                File source = (File) extracted.assets.get(asset.url);
                if (source == null) {
                    throw new IOException("Archive asset missing: " + asset.url);
                }
                File destination = new File(next, asset.sha256 + ".bin");
                if (placed.containsKey(asset.sha256)) {
                    continue;
                }
                Files.copy(source.toPath(), destination.toPath());
                placed.put(asset.sha256, destination);
            }
            checkpoint.invoke();
            boolean hadTarget = Files.exists(target.toPath(), LinkOption.NOFOLLOW_LINKS);
            if (hadTarget) {
                move(target, old);
            }
            move(next, target);
            if (hadTarget) {
                deleteTree(old);
            }
        } finally {
            deleteTree(next);
        }
    }

    private static void move(File from, File to) throws IOException {
        try {
            Files.move(from.toPath(), to.toPath(), StandardCopyOption.ATOMIC_MOVE);
        } catch (AtomicMoveNotSupportedException e) {
            Files.move(from.toPath(), to.toPath());
        }
    }

    // members for the course facade
    /** How many elements fall under each key, in first-seen key order. */
    public static Map eachCount(kotlin.collections.Grouping grouping) {
        return kotlin.collections.GroupingKt.eachCount(grouping);
    }

    /** DisposableEffect(key1, key2, key3, effect); changed is the caller's bits for key1. */
    public static void keyedEffect(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function1 effect, s0.e0_2 composer, int changed) {
        s0.p_2.e(new Object[]{key1, key2, key3}, effect, composer);
    }

    // The trace counter of a scheduled lazy-list prefetch (TaggedWrapper.schedulePrefetch)
    public static void setSyncTimestamp(int value, String counterName) {
        android.os.Trace.setCounter(counterName, value);
    }

    // Whether a server manifest is an update of the installed one: any difference in manifest
    // hash, content revision, published version, package publication or content hash is one.
    public static app.learning2.UpdateStatus computeUpdateStatus(String installedManifestHash, int installedContentRevision,
            int installedPublishedVersion, String manifestHash, int contentRevision, int publishedVersion,
            String installedPublicationId, String publicationId, String installedContentSha256, String contentSha256) {
        boolean same = java.util.Objects.equals(installedManifestHash, manifestHash) && installedContentRevision == contentRevision
                && installedPublishedVersion == publishedVersion && java.util.Objects.equals(installedPublicationId, publicationId)
                && java.util.Objects.equals(installedContentSha256, contentSha256);
        return same ? app.learning2.UpdateStatus.Unchanged : app.learning2.UpdateStatus.UpdateAvailable;
    }

    // lifecycle-runtime-compose's LifecycleStartEffectImpl (ScopeHost) and LifecycleResumeEffectImpl
    // (BindScope), which ThunkAction kinds 2 and 3 restart: keyed on owner and scope, an observer runs the effects on
    // start (resume) and their result on stop (pause) and when disposed
    public static void ScopeHost(androidx.lifecycle.u_2 owner, app.scope.HostScope scope, functions.Callback2 effects,
            s0.e0_2 composer, int changed) {
        lifecycleEffect(owner, scope, effects, composer, 0);
    }

    public static void BindScope(androidx.lifecycle.u_2 owner, app.scope.BoundScope scope, functions.Callback2 effects,
            s0.e0_2 composer, int changed) {
        lifecycleEffect(owner, scope, effects, composer, 1);
    }

    private static void lifecycleEffect(androidx.lifecycle.u_2 owner, Object scope, functions.Callback2 effects,
            s0.e0_2 composer, int kind) {
        s0.p_2.c(owner, scope, (t6.l_2) value -> {
            u6.u_2 received = new u6.u_2(0);
            c4.d_2 observer = new c4.d_2(scope, received, effects::invoke, kind);
            owner.g().a(observer);
            return new c4.g_2(owner, observer, received, kind);
        }, composer);
    }

    // A course's state as its manifest URL answers it (SuspendWordBookTask kind 2): data is the course's
    // content document with its manifest_hash, bound to the course's authorization; the flags stay unset, so the
    // download inspection compares it with the stored course itself
    public static app.learning2.ParsedManifestResponse resolveSyncResponse(app.learning2.CourseCache cache, org.json.JSONObject data,
            app.learning2.CourseSummary course) throws org.json.JSONException {
        CachedCourseManifest manifest = CourseDataKt.courseFromContent(course.authorizationId, data.getString("manifest_hash"), data, null);
        return new app.learning2.ParsedManifestResponse(manifest, data, false, false, false);
    }
    // The course package's cache headers (ApiCalls.loadVerifiedCachedManifest): the client's course capabilities,
    // the same map as CourseApi.cacheHeadersLegacy; the caller adds its memory/daily capabilities on top.
    public static Map<String, String> buildCacheHeaders(app.learning2.CourseCache cache) {
        return new HashMap<String, String>(app.course2.CourseApi.cacheHeadersLegacy());
    }

    // A manifest response (ApiCalls.fetchWithCapabilities): data is the course's content with its manifest_hash;
    // a local source with the same hash and payload (the student's memory in it too) is reused as it is, otherwise the
    // content is read bound to the source's authorization (or the one data names).
    public static app.learning2.ParsedManifestResponse resolveManifest(app.learning2.ServerManifestPayload localSource, org.json.JSONObject data)
            throws org.json.JSONException {
        String manifestHash = data.getString("manifest_hash");
        if (localSource != null && manifestHash.equals(localSource.manifest.manifestHash) && CourseDataKt.jsonDeepEquals(localSource.server, data)) {
            return new app.learning2.ParsedManifestResponse(localSource.manifest, data, true, true, false);
        }
        String authorizationId = localSource != null ? localSource.manifest.authorizationId : data.getString("authorization_id");
        CachedCourseManifest manifest = CourseDataKt.courseFromContent(authorizationId, manifestHash, data, null);
        return new app.learning2.ParsedManifestResponse(manifest, data, false, false, false);
    }

    // The body of GET student/daily-homeworks (ApiCalls.getDailyHomeworks): data[] of the student's daily
    // homeworks, each with its courses (id, title, chapters) and days (targets and completed counts).
    public static List parseDailyHomeworks(org.json.JSONObject payload) throws org.json.JSONException {
        org.json.JSONArray items = payload.getJSONArray("data");
        java.util.ArrayList<app.learning2.StudentDailyHomework> result = new java.util.ArrayList<>(items.length());
        for (int i = 0; i < items.length(); i++) {
            org.json.JSONObject item = items.getJSONObject(i);
            java.util.ArrayList<app.learning2.StudentDailyHomeworkCourse> courses = new java.util.ArrayList<>();
            org.json.JSONArray coursesJson = item.optJSONArray("courses");
            for (int c = 0; coursesJson != null && c < coursesJson.length(); c++) {
                org.json.JSONObject course = coursesJson.getJSONObject(c);
                java.util.ArrayList<String> chapters = new java.util.ArrayList<>();
                org.json.JSONArray chaptersJson = course.optJSONArray("chapters");
                for (int k = 0; chaptersJson != null && k < chaptersJson.length(); k++) {
                    Object chapter = chaptersJson.get(k);
                    chapters.add(chapter instanceof org.json.JSONObject ? ((org.json.JSONObject) chapter).getString("id") : chapter.toString());
                }
                courses.add(new app.learning2.StudentDailyHomeworkCourse(course.getString("id"), course.optString("title", ""), chapters));
            }
            java.util.ArrayList<app.learning2.StudentDailyHomeworkDay> days = new java.util.ArrayList<>();
            org.json.JSONArray daysJson = item.optJSONArray("days");
            for (int d = 0; daysJson != null && d < daysJson.length(); d++) {
                org.json.JSONObject day = daysJson.getJSONObject(d);
                days.add(new app.learning2.StudentDailyHomeworkDay(day.getString("date"), day.optInt("new_word_target"), day.optInt("new_word_completed"),
                        day.optInt("review_target"), day.optInt("review_completed"), day.optString("status", "")));
            }
            String instructions = item.isNull("instructions") ? null : item.optString("instructions", null);
            result.add(new app.learning2.StudentDailyHomework(item.getString("id"), item.optString("title", ""), instructions, item.optString("grade", ""),
                    item.optString("status", ""), item.getString("start_date"), item.getString("end_date"), item.optBoolean("can_start"),
                    item.optInt("new_word_lessons_per_day"), item.optInt("review_lessons_per_day"), courses, days));
        }
        return result;
    }

    /**
     * Runs block with the database inside one write transaction of it; the block's result is
     * kept only when it returns normally.
     */
    public static Object runTransaction(app.learning2.OfflineCourseDatabase database, String accountId, Object session, Function1 block) {
        android.database.sqlite.SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            Object result = block.invoke(database);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    // The device's own journal statistics over one window (CoroutineTask3 kind 4, for 1, 7, 14 and 30 days):
    // the round events (DeviceStudentReadAnswer) whose occurred_at_ms falls on a day from..to in the device's zone,
    // counted as attempts, correct answers, active seconds, courses and words, with the attempts of each day by date.
    // A window without attempts and without records left out of the count has no statistics.
    public static app.learning2.LocalJournalStatistics buildLearningStats(List events, java.time.LocalDate from, java.time.LocalDate to,
            boolean hasLegacyRecords) throws org.json.JSONException {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        int attempts = 0;
        int correct = 0;
        long activeMillis = 0L;
        java.util.HashSet courses = new java.util.HashSet();
        java.util.HashSet words = new java.util.HashSet();
        java.util.LinkedHashMap dailyAttempts = new java.util.LinkedHashMap();
        for (Object item : events) {
            app.learning2.DeviceStudentReadAnswer answer = (app.learning2.DeviceStudentReadAnswer) item;
            org.json.JSONObject event = answer.event;
            java.time.LocalDate day = java.time.Instant.ofEpochMilli(event.getLong("occurred_at_ms")).atZone(zone).toLocalDate();
            if (day.isBefore(from) || day.isAfter(to)) {
                continue;
            }
            attempts++;
            if (event.getBoolean("local_correct")) {
                correct++;
            }
            activeMillis += event.optLong("active_duration_ms", 0L);
            courses.add(answer.scope.getString("course_id"));
            words.add(event.getString("course_word_id"));
            String key = day.toString();
            Integer count = (Integer) dailyAttempts.get(key);
            dailyAttempts.put(key, count == null ? 1 : count + 1);
        }
        if (attempts == 0 && !hasLegacyRecords) {
            return null;
        }
        return new app.learning2.LocalJournalStatistics(from, to, attempts, correct, (int) (activeMillis / 1000L), courses.size(),
                words.size(), dailyAttempts, hasLegacyRecords);
    }

    // The student's row (app.panel.ComposeLambda kind 0 restarts it): name, class and campus, and the value
    // beside it; no file shows what the owner and the callback are for, so they are kept for the restart only
    public static void ItemRowContent(app.learning2.StudentUser user, Object value, androidx.lifecycle.u_2 owner,
            functions.Callback2 callback, s0.e0_2 composer, int changed) {
        composer.f0(-1410362173);
        if (composer.V(changed & 1, true)) {
            p0.r3_2.b(user.name, null, 0L, 0L, w2.j_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142 & ~64);
            String detail = user.className == null ? user.campusName
                    : user.campusName == null ? user.className : user.className + " · " + user.campusName;
            if (detail != null) {
                p0.r3_2.b(detail, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
            if (value != null) {
                p0.r3_2.b(String.valueOf(value), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
        } else {
            composer.Y();
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            scope.d = (t6.p_2) (c, f) -> {
                ItemRowContent(user, value, owner, callback, (s0.e0_2) c, s0.p_2.C(changed | 1));
                return e6.l_2.a;
            };
        }
    }

    // Whether a stored learning_session plan's publication map names a daily homework (CoroutineTask3 kind 11,
    // beside the authorization, chapter, assignment and variant): daily_homework_id, read as the map's
    // teaching_assignment_id is (blank or "null" is none). The plan's kind shows no role here.
    public static boolean hasDailyHomework(String kind, org.json.JSONObject publicationMap) {
        String dailyHomeworkId = publicationMap.optString("daily_homework_id");
        return !text.StringUtils.isBlank(dailyHomeworkId) && !dailyHomeworkId.equals("null");
    }

    // The account's device round events as the journal statistics read them (CoroutineTask3 kind 4 hands them
    // to buildLearningStats): every round of the cache session (loadRound checks each), then its answer rows through
    // SwitchLambda kind 18, which follows each round's event chain and collects the events that pass (a failed check
    // throws).
    public static java.util.ArrayList collectRoundEvents(CourseCacheSession session, String accountId) {
        java.util.LinkedHashMap roundsById = new java.util.LinkedHashMap();
        CourseCacheSession.readCursor(session.roundsCursor, cursor -> {
            android.database.Cursor rows = (android.database.Cursor) cursor;
            while (rows.moveToNext()) {
                String roundId = rows.getString(0);
                roundsById.put(roundId, session.loadRound(accountId, roundId));
            }
            return kotlin.Unit.INSTANCE;
        });
        java.util.ArrayList events = new java.util.ArrayList();
        SwitchLambda reader = new SwitchLambda(roundsById, new java.util.LinkedHashMap(), new java.util.LinkedHashMap(), events, 18);
        CourseCacheSession.readCursor(session.answersCursor, reader::invoke);
        return events;
    }

    // a local plan's answered event appended to the plan's progress snapshot (PersistLearningEventAction,
    // in the transaction that stores the event): the snapshot the plan row keeps names it as its last event, so the
    // plan read back (AudioResolver.parseServerPlan) chains the next event to it.
    public static void appendLocalSevenEvent(android.database.sqlite.SQLiteDatabase db, app.learning2.LearningEvent event, org.json.JSONObject snapshot) {
        try {
            snapshot.put("last_event_sha256", event.eventSha256);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
