/*
 * Wraps one deferred call as a zero-argument function object. The constructor captures a block, a
 * cache manager, a course id and a summary, and a() later passes the block, the id and the summary
 * to checkNotCancelled on that manager. The kind field is stored, but every branch of a() makes
 * the same call, so its value never changes the outcome.
 */
package app.learning2;

import e6.l_2;
import t6.a_2;
import u6.h_2;
import u6.i_2;

/**
 * Zero-argument function that runs CourseCache.checkNotCancelled with the captured
 * block, manager, course id and summary.
 */
public final class ArchiveCheckpointTask extends h_2 implements a_2 {
    public final int kind;
    public final a_2 $block;
    public final CourseCache $cacheManager;
    public final String $courseId;
    public final CourseSummary $summary;

    public ArchiveCheckpointTask(a_2 block, CourseCache cacheManager, String courseId, CourseSummary summary, int kind) {
        super(0, i_2.class, "checkpoint", "downloadArchive$checkpoint(Lkotlin/jvm/functions/Function0;Lcom/feihai/manfen/data/CourseCacheManager;Ljava/lang/String;Lcom/feihai/manfen/data/CourseSummary;)V", 0);
        this.kind = kind;
        this.$block = block;
        this.$cacheManager = cacheManager;
        this.$courseId = courseId;
        this.$summary = summary;
    }

    @Override
    public final Object a() {
        Object unit;
        switch (this.kind) {
            case 0:
                this.$cacheManager.checkNotCancelled(this.$block, this.$courseId, this.$summary);
                unit = l_2.a;
                return unit;
            case 1:
                this.$cacheManager.checkNotCancelled(this.$block, this.$courseId, this.$summary);
                unit = l_2.a;
                return unit;
            default:
                this.$cacheManager.checkNotCancelled(this.$block, this.$courseId, this.$summary);
                unit = l_2.a;
                return unit;
        }
    }
}
