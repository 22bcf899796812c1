/*
 * An immutable value holding a course summary, its cached manifest and an optional entry prompt
 * with its chapter id; equality, hashing and text all use these four fields. The static copy
 * helper rebuilds an instance with a new manifest while keeping both prompt fields.
 */
package app.practice;

import app.learning2.CachedCourseManifest;
import app.learning2.CourseSummary;

public final class CourseOutline implements Marker {
    public final CourseSummary course;
    public final String entryPromptChapterId;
    public final CachedCourseManifest $manifest;
    public final String entryPrompt;

    /**
     * course.getClass() throws NullPointerException for a null course before anything is stored;
     * the manifest and prompt strings are stored without that check.
     */
    public CourseOutline(CourseSummary course, CachedCourseManifest manifest, String entryPromptChapterId, String entryPrompt) {
        course.getClass();
        this.course = course;
        this.$manifest = manifest;
        this.entryPromptChapterId = entryPromptChapterId;
        this.entryPrompt = entryPrompt;
    }

    /**
     * When bit 1 of mask is set, the source's course replaces the passed one. The manifest
     * argument is always used as given, and both prompt strings always come from the source. For
     * example, mask 1 with a new manifest gives the old course with the new manifest.
     */
    public static CourseOutline copy(CourseOutline courseOutline, CourseSummary course, CachedCourseManifest manifest, int mask) {
        if ((1 & mask) != 0) {
            course = courseOutline.course;
        }
        String chapterId = courseOutline.entryPromptChapterId;
        String prompt = courseOutline.entryPrompt;
        course.getClass();
        return new CourseOutline(course, manifest, chapterId, prompt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CourseOutline)) {
            return false;
        }
        CourseOutline courseOutline = (CourseOutline) other;
        return u6.j_2.a(this.course, courseOutline.course) && u6.j_2.a(this.$manifest, courseOutline.$manifest) && u6.j_2.a(this.entryPromptChapterId, courseOutline.entryPromptChapterId) && u6.j_2.a(this.entryPrompt, courseOutline.entryPrompt);
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with the multiplier 31. A null prompt string
        // adds 0, so outlines with no prompt differ only by course and manifest.
        int hashCode = ((this.course.hashCode() * 31) + this.$manifest.hashCode()) * 31;
        String chapterId = this.entryPromptChapterId;
        int hashCode2 = (hashCode + (chapterId == null ? 0 : chapterId.hashCode())) * 31;
        String prompt = this.entryPrompt;
        return hashCode2 + (prompt != null ? prompt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        CourseSummary courseSummary = this.course;
        CachedCourseManifest cachedCourseManifest = this.$manifest;
        String chapterId = this.entryPromptChapterId;
        String prompt = this.entryPrompt;
        StringBuilder sb = new StringBuilder("Outline(course=");
        sb.append(courseSummary);
        sb.append(", manifest=");
        sb.append(cachedCourseManifest);
        sb.append(", entryPromptChapterId=");
        return TextBuilders.appendParts(sb, chapterId, ", entryPrompt=", prompt, ")");
    }
}
