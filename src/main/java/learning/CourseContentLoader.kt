package learning

import app.learning2.CourseCache
import app.learning2.CourseSummary
import app.practice.ReportLoadFunction
import app.sync.SupersededException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

object CourseContentLoader {
    // A course download's generation check (RequireGenerationTask, MultiStepTask kind 7): throws when the job
    // was cancelled, the download is no longer owned, or the package generation moved on since it was captured.
    @JvmStatic
    @JvmName("mapBackContent")
    internal fun mapBackContent(
        context: CoroutineContext,
        ownsDownload: ReportLoadFunction,
        generation: e6.f_2<*, *>,
        cache: CourseCache,
        accountId: String,
        courseSummary: CourseSummary,
    ) {
        context.ensureActive()
        val current = cache.getProgress(accountId, courseSummary.id)
        if (!(ownsDownload.a() as Boolean) || generation.d != current.first || generation.e != current.second) {
            throw SupersededException()
        }
    }
}
