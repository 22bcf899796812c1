package app.learning2;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/** A course summary of the bootstrap as the local store keeps it, under the keys its parser reads. */
public final class CourseSummaryArchive {
    public final byte[] encode(String authorizationId, CourseSummary course) {
        try {
            JSONObject item = new JSONObject();
            item.put("authorization_id", authorizationId);
            item.put("id", course.courseId);
            item.put("title", course.title);
            item.putOpt("display_title", course.displayTitle);
            item.put("chapter_count", course.chapterCount);
            item.put("lesson_count", course.lessonCount);
            item.put("word_count", course.wordCount);
            item.putOpt("valid_from", course.validFrom);
            item.putOpt("valid_until", course.validUntil);
            item.put("manifest_url", course.manifestUrl);
            item.putOpt("cover_url", course.coverUrl);
            item.putOpt("package_contract", course.packageContract);
            item.putOpt("package_publication_id", course.packagePublicationId);
            item.putOpt("content_sha256", course.contentSha256);
            item.putOpt("content_revision", course.contentRevision);
            item.putOpt("published_version", course.publishedVersion);
            if (course.lessonsOnly) {
                item.put("learning_structure", "LESSONS_ONLY_V1");
            }
            return item.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
