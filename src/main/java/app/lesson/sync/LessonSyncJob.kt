package app.lesson.sync

import app.learning2.CachedCourseManifest
import app.learning2.CourseDownloadPlan
import app.learning2.CoursePackageSyncJob
import app.learning2.SyncOutcome
import app.practice.AccountManager
import app.practice.AccountPublicationGeneration
import app.practice.DownloadProgressCallback
import app.practice.ReportLoadFunction

/**
 * A confirmed course download's sync under the session's token (DownloadCourseTask runs it, kind 2, the only kind
 * made): the plan's course package synced for the account into the model's course cache, its progress and ownership
 * checked against the download's stamp and generation.
 */
class LessonSyncJob(
    private val repository: AccountManager,
    private val accountId: String,
    private val plan: CourseDownloadPlan,
    private val generation: AccountPublicationGeneration,
    private val stamp: Long,
    private val kind: Int
) : suspend (String) -> SyncOutcome<CachedCourseManifest> {

    override suspend fun invoke(token: String): SyncOutcome<CachedCourseManifest> =
        CoursePackageSyncJob(
            repository.courseCache,
            accountId,
            plan.course,
            token,
            DownloadProgressCallback(stamp, generation, repository, plan),
            ReportLoadFunction(stamp, generation, repository, plan)
        )()
}
