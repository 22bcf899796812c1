package app.practice;

import app.learning2.CachedCourseManifest;
import app.learning2.CachedChapter;
import app.learning2.CourseSummary;
import kotlin.jvm.internal.Intrinsics;

/**
 * A value key over cursor, manifest and story. Two keys are equal only when all three are equal.
 */
public final class SentencePracticeKey implements Marker {
    public final CourseSummary cursor;
    public final CachedCourseManifest manifest;
    public final CachedChapter story;

    public SentencePracticeKey(CourseSummary cursorsHolder, CachedCourseManifest cachedCourseManifest, CachedChapter courseContentBody) {
        this.cursor = cursorsHolder;
        this.manifest = cachedCourseManifest;
        this.story = courseContentBody;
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
        // Only cursor is compared null-safely. A null manifest or story on this side throws.
        return Intrinsics.areEqual(this.cursor, sentencePracticeKey.cursor) && this.manifest.equals(sentencePracticeKey.manifest) && this.story.equals(sentencePracticeKey.story);
    }

    @Override
    public final int hashCode() {
        // Computed as (cursor × 31 + manifest) × 31 + story. A null cursor hashes as 0,
        // matching equals, which accepts it.
        return this.story.hashCode() + ((this.manifest.hashCode() + ((this.cursor == null ? 0 : this.cursor.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The labels differ from the field names: cursor prints as course and story as chapter.
        return "SentencePractice(course=" + this.cursor + ", manifest=" + this.manifest + ", chapter=" + this.story + ")";
    }
}
