/*
 * Captures six values and replays them later as a zero-argument call. a() passes them to
 * CourseContentLoader.mapBackContent in the same order the constructor received them, and then
 * returns l_2.a rather than whatever mapBackContent produces. Because every argument is fixed at
 * construction, each run repeats the same call with the same objects.
 */
package app.learning2;

import app.practice.ReportLoadFunction;
import e6.f_2;
import e6.l_2;
import i6.g_2;
import t6.a_2;
import u6.h_2;
import u6.i_2;

public final class RequireGenerationTask extends h_2 implements a_2 {
    public final CourseCache $cacheManager;
    public final String $courseId;
    public final ReportLoadFunction $this_requireCurrentGeneration;
    public final CourseSummary $this_with;
    public final g_2 $this_withPublicationLease;
    public final f_2 $value;

    public RequireGenerationTask(g_2 coroutineContext, ReportLoadFunction generationCheck, f_2 pair, CourseCache courseCacheManager, String courseId, CourseSummary courseSummary) {
        super(0, i_2.class, "requireCurrentGeneration", "invokeSuspend$requireCurrentGeneration(Lkotlin/coroutines/CoroutineContext;Lkotlin/jvm/functions/Function0;Lkotlin/Pair;Lcom/feihai/manfen/data/CourseCacheManager;Ljava/lang/String;Lcom/feihai/manfen/data/CourseSummary;)V", 0);
        this.$this_withPublicationLease = coroutineContext;
        this.$this_requireCurrentGeneration = generationCheck;
        this.$value = pair;
        this.$cacheManager = courseCacheManager;
        this.$courseId = courseId;
        this.$this_with = courseSummary;
    }

    @Override
    public final Object a() {
        // The pair, manager, id and summary are the objects given to the constructor, not copies,
        // so changes made to them after construction are visible to this call.
        learning.CourseContentLoader.mapBackContent(this.$this_withPublicationLease, this.$this_requireCurrentGeneration, this.$value, this.$cacheManager, this.$courseId, this.$this_with);
        return l_2.a;
    }
}
