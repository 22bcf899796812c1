package app.learning2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.course.CourseDataKt;

@RunWith(RobolectricTestRunner.class)
public class OfflineCourseDatabaseTest {
    private final OfflineCourseDatabase database = new OfflineCourseDatabase(RuntimeEnvironment.getApplication());

    private static String sha256(byte[] bytes) throws Exception {
        return CourseDataKt.toHexString(MessageDigest.getInstance("SHA-256").digest(bytes));
    }

    @Test
    public void archivedCourseIsInstalledAndReadBackAsTheCourse() throws Exception {
        byte[] audio = "ID3-apple".getBytes(StandardCharsets.UTF_8);
        String audioSha = sha256(audio);
        JSONObject content = new JSONObject().put("course_id", "c1").put("title", "Grade 7 words").put("publication_id", "p1")
                .put("content_revision", 2).put("published_version", 3).put("content_schema", 8)
                .put("chapters", new JSONArray().put(new JSONObject().put("id", "ch1").put("title", "Unit 1").put("position", 1)
                        .put("words", new JSONArray().put(new JSONObject().put("id", "w1").put("lexeme", "apple").put("definition_zh", "苹果")
                                .put("audio", new JSONObject().put("us", "media/" + audioSha + ".mp3"))))));
        byte[] contentBytes = content.toString().getBytes(StandardCharsets.UTF_8);
        JSONObject header = new JSONObject().put("assets", new JSONArray().put(new JSONObject().put("url", "media/" + audioSha + ".mp3")
                .put("path", "media/" + audioSha + ".mp3").put("sha256", audioSha).put("byte_size", audio.length).put("mime_type", "audio/mpeg")));
        File staged = File.createTempFile("asset-0", ".bin");
        Files.write(staged.toPath(), audio);
        LinkedHashMap<String, File> assets = new LinkedHashMap<>();
        assets.put("media/" + audioSha + ".mp3", staged);
        StudentCourseArchiveDescriptor descriptor = new StudentCourseArchiveDescriptor("ready", "c1", "p1", 8, 2, 3, sha256("source".getBytes(StandardCharsets.UTF_8)),
                "01HZZZZZZZZZZZZZZZZZZZZZZZ", sha256(contentBytes), sha256("zip".getBytes(StandardCharsets.UTF_8)), 1024L, 2048L, 3,
                "2026-01-01T00:00:00Z", "/api/v1/student/course-authorizations/a1/download-archive/01HZZZZZZZZZZZZZZZZZZZZZZZ", null, null);
        CourseSummary summary = new CourseSummary("a1", "c1", "Grade 7 words", null, null, null, null, null, null, 1, 1, null, null,
                "https://www.study-app.example/api/v1/student/courses/c1/package", null, 1, null, "p1", sha256(contentBytes), null, false, 2, 3, null,
                Collections.emptyList(), false, 8388608);

        CachedCourseManifest course = CourseDataKt.buildCourseFromSnapshot(new ExtractedStudentArchive(header, content, assets), descriptor, summary, null);
        database.saveManifest("student-1", course, content, null);

        CachedCourseManifest readBack = database.loadManifest("student-1", "a1");
        assertEquals("c1", readBack.courseId);
        assertEquals("p1", database.getActiveCourse("student-1", "a1").cacheKey);
        CachedChapter chapter = (CachedChapter) readBack.chapters.get(0);
        CachedWord word = (CachedWord) chapter.words.get(0);
        assertEquals("apple", word.lexeme);
        assertEquals(audioSha, ((CachedArchiveAsset) readBack.archiveReceipt.assets.get(0)).sha256);
        assertEquals(Collections.singletonList("a1"), database.listAuthorizations("student-1"));
        assertNull(database.loadManifest("student-2", "a1"));
    }

    @Test
    public void installOverACourseThatChangedMeanwhileIsRefused() throws Exception {
        JSONObject content = new JSONObject().put("course_id", "c1").put("title", "Words").put("publication_id", "p1").put("chapters", new JSONArray());
        CachedCourseManifest first = CourseDataKt.courseFromContent("a1", sha256("m1".getBytes(StandardCharsets.UTF_8)), content, null);
        database.saveManifest("student-1", first, content, null);
        ManifestActivationSnapshot seen = database.getActiveCourse("student-1", "a1");
        JSONObject next = new JSONObject(content.toString()).put("publication_id", "p2");
        database.saveManifest("student-1", CourseDataKt.courseFromContent("a1", sha256("m2".getBytes(StandardCharsets.UTF_8)), next, null), next, seen);

        JSONObject third = new JSONObject(content.toString()).put("publication_id", "p3");
        assertThrows(IllegalStateException.class, () -> database.saveManifest("student-1",
                CourseDataKt.courseFromContent("a1", sha256("m3".getBytes(StandardCharsets.UTF_8)), third, null), third, seen));
        assertEquals("p2", database.loadManifest("student-1", "a1").packagePublicationId);
    }

    @Test
    public void queuedEventKeepsItsRowAndAttemptsForTheSync() throws Exception {
        JSONObject payload = new JSONObject().put("client_event_id", "e1").put("response", "known");
        database.enqueue(new PendingEvent("student-1", "e1", "learning/sessions/s1/answer", payload, 100L, 2, HttpMethod.POST, "p1"));
        database.enqueue(new PendingEvent("student-1", "e1", "learning/sessions/s1/answer", payload, 200L, 0, HttpMethod.POST, "p1"));

        try (Cursor cursor = database.getReadableDatabase().query("pending_events",
                new String[]{"event_id", "endpoint", "payload", "created_at", "attempts", "http_method", "publication_id"},
                "account_id = ?", new String[]{"student-1"}, null, null, "created_at ASC, event_id ASC")) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("learning/sessions/s1/answer", cursor.getString(1));
            assertEquals("known", new JSONObject(cursor.getString(2)).getString("response"));
            assertEquals(100L, cursor.getLong(3));
            assertEquals(2, cursor.getInt(4));
            assertEquals(HttpMethod.POST, HttpMethod.valueOf(cursor.getString(5)));
        }
        assertThrows(IllegalArgumentException.class, () ->
                database.enqueue(new PendingEvent(" ", "e2", "learning/sessions/s1/answer", payload, 100L, 0, HttpMethod.POST, "p1")));
    }
}
