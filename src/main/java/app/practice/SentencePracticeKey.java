package app.practice;

import app.learning2.CachedCourseManifest;
import app.learning2.CachedChapter;
import app.learning2.CourseSummary;
import kotlin.jvm.internal.Intrinsics;

/**
 * A value key over course, manifest and chapter. Two keys are equal only when all three are equal.
 */
public final class SentencePracticeKey implements Marker {
    public final CourseSummary course;
    public final CachedCourseManifest manifest;
    public final CachedChapter chapter;

    public SentencePracticeKey(CourseSummary course, CachedCourseManifest manifest, CachedChapter chapter) {
        this.course = course;
        this.manifest = manifest;
        this.chapter = chapter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentencePracticeKey)) {
            return false;
        }
        SentencePracticeKey sentencePracticeKey = (SentencePracticeKey) obj;
        // Only course is compared null-safely. A null manifest or chapter on this side throws.
        return Intrinsics.areEqual(this.course, sentencePracticeKey.course) && this.manifest.equals(sentencePracticeKey.manifest) && this.chapter.equals(sentencePracticeKey.chapter);
    }

    @Override
    public final int hashCode() {
        // Computed as (course × 31 + manifest) × 31 + chapter. A null course hashes as 0,
        // matching equals, which accepts it.
        return this.chapter.hashCode() + ((this.manifest.hashCode() + ((this.course == null ? 0 : this.course.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SentencePractice(course=" + this.course + ", manifest=" + this.manifest + ", chapter=" + this.chapter + ")";
    }
}
