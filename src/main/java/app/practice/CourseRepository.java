package app.practice;

import android.content.Context;

import app.learning2.CourseSummary;
import app.learning2.PrivateCourseCover;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The courses' covers kept on the device: one verified file per private cover under the app's
 * verified-course-covers directory (ResourceProvider's default variant), named by the cover's
 * sha256.
 */
public final class CourseRepository {
    public static final CourseRepository primary = new CourseRepository();

    /** The course's cover file on the device, or null when the course has no private cover or it is not kept. */
    public final File findCourseEntry(Context context, CourseSummary courseSummary) {
        PrivateCourseCover cover = courseSummary.cover;
        // Only a valid cover's sha256 names a file, so no other text shapes the path.
        if (cover == null || !cover.isValid()) {
            return null;
        }
        File file = new File(new File(context.getFilesDir(), "verified-course-covers"), cover.sha256);
        return file.isFile() ? file : null;
    }

    /** The bytes of the course's kept cover, or null when there are none (CourseCardRenderer shows the placeholder). */
    public final byte[] loadCoverBytes(Context context, CourseSummary courseSummary) {
        File file = findCourseEntry(context, courseSummary);
        if (file == null) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
