package app.learning2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.course.CourseDataKt;

@RunWith(RobolectricTestRunner.class)
public class OfflineCourseDatabaseTest {
    private final OfflineCourseDatabase database = new OfflineCourseDatabase(RuntimeEnvironment.getApplication());

    // An open helper left open is reported by CloseGuard when the collector finalizes it.
    @After
    public void closeDatabase() {
        database.close();
    }

    private static String sha256(byte[] bytes) throws Exception {
        return CourseDataKt.toHexString(MessageDigest.getInstance("SHA-256").digest(bytes));
    }

    // A stored zip as the server makes it: package.json, content.json and media/<sha256>.mp3, each entry's data after
    // its local header, then the central directory.
    private static File archive(byte[] content, byte[] audio, String audioSha) throws Exception {
        String mediaPath = "media/" + audioSha + ".mp3";
        JSONObject header = new JSONObject().put("format", "STUDENT_COURSE_ARCHIVE_V1").put("serializer_revision", 1).put("course_id", "c1")
                .put("publication_id", "p1").put("content_schema", 8).put("content_revision", 2).put("published_version", 3)
                .put("source_content_sha256", sha256("source".getBytes(StandardCharsets.UTF_8))).put("student_content_sha256", sha256(content))
                .put("entries", new JSONArray().put(new JSONObject().put("path", "content.json").put("sha256", sha256(content)).put("byte_size", content.length))
                        .put(new JSONObject().put("path", mediaPath).put("sha256", audioSha).put("byte_size", audio.length)))
                .put("assets", new JSONArray().put(new JSONObject().put("url", mediaPath).put("path", mediaPath).put("sha256", audioSha)
                        .put("byte_size", audio.length).put("mime_type", "audio/mpeg")));
        File zip = File.createTempFile("course", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            String[] names = {"package.json", "content.json", mediaPath};
            byte[][] bodies = {header.toString().getBytes(StandardCharsets.UTF_8), content, audio};
            for (int i = 0; i < names.length; i++) {
                ZipEntry entry = new ZipEntry(names[i]);
                CRC32 crc = new CRC32();
                crc.update(bodies[i]);
                entry.setMethod(ZipEntry.STORED);
                entry.setSize(bodies[i].length);
                entry.setCrc(crc.getValue());
                out.putNextEntry(entry);
                out.write(bodies[i]);
                out.closeEntry();
            }
        }
        return zip;
    }

    private static StudentCourseArchiveDescriptor descriptor(File zip, byte[] content) throws Exception {
        long expandedBytes;
        try (ZipFile entries = new ZipFile(zip)) {
            expandedBytes = entries.stream().mapToLong(ZipEntry::getSize).sum();
        }
        return new StudentCourseArchiveDescriptor("ready", "c1", "p1", 8, 2, 3, sha256("source".getBytes(StandardCharsets.UTF_8)),
                "01HZZZZZZZZZZZZZZZZZZZZZZZ", sha256(content), sha256(Files.readAllBytes(zip.toPath())), zip.length(), expandedBytes, 3,
                "2026-01-01T00:00:00Z", "/api/v1/student/course-authorizations/a1/download-archive/01HZZZZZZZZZZZZZZZZZZZZZZZ", null, null);
    }

    private static byte[] content(String audioSha) throws Exception {
        return new JSONObject().put("course_id", "c1").put("title", "Grade 7 words").put("publication_id", "p1")
                .put("content_revision", 2).put("published_version", 3).put("content_schema", 8)
                .put("chapters", new JSONArray().put(new JSONObject().put("id", "ch1").put("title", "Unit 1").put("position", 1)
                        .put("words", new JSONArray().put(new JSONObject().put("id", "w1").put("lexeme", "apple").put("definition_zh", "苹果")
                                .put("audio", new JSONObject().put("us", new JSONObject().put("url", "media/" + audioSha + ".mp3").put("sha256", audioSha))))))).toString().getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void archivedCourseIsCheckedExtractedInstalledAndReadBackAsTheCourse() throws Exception {
        byte[] audio = "ID3-apple".getBytes(StandardCharsets.UTF_8);
        String audioSha = sha256(audio);
        byte[] contentBytes = content(audioSha);
        File zip = archive(contentBytes, audio, audioSha);
        StudentCourseArchiveDescriptor descriptor = descriptor(zip, contentBytes);
        File staging = new File(Files.createTempDirectory("course-cache").toFile(), "staging");
        ExtractedStudentArchive extracted = CourseArchiveExtractor.extractArchive(zip, descriptor.toArchive(), staging, () -> null);
        assertEquals(audioSha, sha256(Files.readAllBytes(((File) extracted.assets.get("media/" + audioSha + ".mp3")).toPath())));
        CourseSummary summary = new CourseSummary("a1", "c1", "Grade 7 words", null, null, null, null, null, null, 1, 1, null, null,
                "https://www.study-app.example/api/v1/student/courses/c1/package", null, 1, null, "p1", sha256(contentBytes), null, false, 2, 3, null,
                Collections.emptyList(), false, 8388608);

        CachedCourseManifest course = CourseDataKt.buildCourseFromSnapshot(extracted, descriptor, summary, null);
        database.saveManifest("student-1", course, extracted.content, null);

        CachedCourseManifest readBack = database.loadManifest("student-1", "a1");
        assertEquals("c1", readBack.courseId);
        assertEquals(descriptor.archiveId(), database.getActiveCourse("student-1", "a1").cacheKey);
        CachedChapter chapter = (CachedChapter) readBack.chapters.get(0);
        CachedWord word = (CachedWord) chapter.words.get(0);
        assertEquals("apple", word.lexeme);
        assertEquals(audioSha, ((CachedArchiveAsset) readBack.archiveReceipt.assets.get(0)).sha256);
        assertEquals(Collections.singletonList("a1"), database.listAuthorizations("student-1"));
        assertNull(database.loadManifest("student-2", "a1"));
    }

    @Test
    public void archiveWithAMediaFileThatIsNotItsSha256IsRefused() throws Exception {
        byte[] audio = "ID3-apple".getBytes(StandardCharsets.UTF_8);
        String claimedSha = sha256(audio);
        byte[] contentBytes = content(claimedSha);
        byte[] tampered = "ID3-apply".getBytes(StandardCharsets.UTF_8);
        File zip = archive(contentBytes, tampered, claimedSha);
        File staging = new File(Files.createTempDirectory("course-cache").toFile(), "staging");

        assertThrows(CourseContentValidationException.class, () ->
                CourseArchiveExtractor.extractArchive(zip, descriptor(zip, contentBytes).toArchive(), staging, () -> null));
        assertFalse(staging.exists());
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
