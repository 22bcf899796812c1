/*
 * Value record of a chapter's study counts (learned, total, remaining and due for review) plus a
 * completion flag. It has field-by-field equality and a readable toString.
 */
package app.practice;

public final class ChapterProgress {
    public final int learned;
    public final int total;
    public final int remaining;
    public final int dueReview;
    public final boolean complete;

    /**
     * The completion flag comes first in the parameter list although it is the last field, so
     * callers must pass it before the four counts.
     */
    public ChapterProgress(boolean complete, int learned, int total, int remaining, int dueReview) {
        this.learned = learned;
        this.total = total;
        this.remaining = remaining;
        this.dueReview = dueReview;
        this.complete = complete;
    }

    public final int getRemaining() {
        return this.remaining;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ChapterProgress)) {
                return false;
            }
            ChapterProgress chapterProgress = (ChapterProgress) obj;
            // Every count and the flag must match, so two progresses that differ only in dueReview
            // are unequal.
            if (this.learned != chapterProgress.learned || this.total != chapterProgress.total || this.remaining != chapterProgress.remaining || this.dueReview != chapterProgress.dueReview || this.complete != chapterProgress.complete) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.complete) + a2.a_2.b(this.dueReview, a2.a_2.b(this.remaining, a2.a_2.b(this.total, Integer.hashCode(this.learned) * 31, 31), 31), 31);
    }

    public final String toString() {
        // The printed name is StudyModeChapterProgress, not the class name, so log searches must
        // use that text.
        StringBuilder builder = a2.a_2.q(this.learned, this.total, "StudyModeChapterProgress(learned=", ", total=", ", remaining=");
        AppUtils.appendTwoPairs(builder, this.remaining, ", dueReview=", this.dueReview, ", complete=");
        return y.p_2.a(builder, this.complete, ")");
    }
}
