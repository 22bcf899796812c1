/*
 * Describes one assignment chapter by id, title and label plus an optional progress record, with
 * value equality over all four fields and a matching hash and string.
 */
package app.learning2;

import u6.Intrinsics;
import a2.Strings;

public final class AssignmentChapter {
    public final String id;
    public final String label;
    /**
     * May be null: equals compares it through Intrinsics.areEqual, and hashCode counts a null
     * progress as 0.
     */
    public final AssignmentChapterProgress progress;
    public final String title;

    public AssignmentChapter(String str, String str2, String str3, AssignmentChapterProgress assignmentChapterProgress) {
        this.id = str;
        this.title = str2;
        this.label = str3;
        this.progress = assignmentChapterProgress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssignmentChapter)) {
            return false;
        }
        AssignmentChapter assignmentChapter = (AssignmentChapter) obj;
        return Intrinsics.areEqual(this.id, assignmentChapter.id) && this.title.equals(assignmentChapter.title) && this.label.equals(assignmentChapter.label) && Intrinsics.areEqual(this.progress, assignmentChapter.progress);
    }

    @Override
    public final int hashCode() {
        // id is dereferenced here, and title and label are dereferenced in equals, so all three
        // must be non-null even though equals checks id with areEqual.
        int c = Strings.c(Strings.c(this.id.hashCode() * 31, 31, this.title), 31, this.label);
        AssignmentChapterProgress assignmentChapterProgress = this.progress;
        return c + (assignmentChapterProgress == null ? 0 : assignmentChapterProgress.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = Strings.s("AssignmentChapter(id=", this.id, ", title=", this.title, ", label=");
        sb.append(this.label);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(")");
        return sb.toString();
    }
}
