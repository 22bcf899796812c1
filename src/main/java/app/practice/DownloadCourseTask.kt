package app.practice

import android.util.Log
import app.errors.ErrorFormat
import app.learning2.CourseDownloadPlan
import app.learning2.CourseDownloadState
import app.learning2.EntryStatus
import app.learning2.SyncOutcome
import app.lesson.sync.LessonSyncJob
import kotlinx.coroutines.CoroutineScope

/**
 * Records the final state of one course download, but only while this request is still current
 * (isUpToDate) and the job's outcome matches the planned course.
 */
class DownloadCourseTask(
    private val repository: AccountManager,
    private val courseId: String,
    private val requestInfo: CourseDownloadPlan,
    private val config: AccountPublicationGeneration,
    private val deadline: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val course = requestInfo.course
        val result: Result<SyncOutcome> = try {
            Result.success(repository.startJob(LessonSyncJob(repository, courseId, requestInfo, config, deadline, 2)).value)
        } catch (th: Throwable) {
            Result.failure(th)
        }
        val outcome = result.getOrNull()
        // Both branches check isUpToDate, so a request that has been superseded writes no state
        // and shows no message.
        if (outcome != null && AccountManager.isUpToDate(deadline, config, repository, requestInfo) &&
            isSameCourse(outcome.course, course)
        ) {
            val accountId = repository.activeAccountId()
            // The cached course list is refreshed before the course is marked downloaded. With no
            // active account it becomes empty.
            repository.replaceCachedCourses(if (accountId == null) emptyList() else repository.loadCourses(accountId))
            repository.markCourseDownloaded(courseId)
            val paused = outcome.paused
            val status = if (paused) EntryStatus.Paused else EntryStatus.Complete
            // A paused download keeps the number of assets finished so far.
            val completedAssets =
                if (paused) repository.downloadStates()[course.id]?.completedAssets ?: 0 else outcome.assetCount
            val message = if (paused) "\u5df2\u6682\u505c\uff0c\u53ef\u7ee7\u7eed\u4e0b\u8f7d" else "\u4e0b\u8f7d\u5b8c\u6210"
            repository.putDownloadState(
                course.id,
                CourseDownloadState(
                    status = status,
                    downloadedBytes = outcome.downloadedBytes,
                    totalBytes = outcome.totalBytes,
                    assetCount = outcome.assetCount,
                    completedAssets = completedAssets,
                    message = message
                )
            )
            // Only a finished download shows a message. A paused one just updates its stored
            // state.
            if (!paused) {
                repository.showMessage(course.displayTitle() + " \u5df2\u4e0b\u8f7d\u5b8c\u6210")
            }
        }
        val error = result.exceptionOrNull()
        if (error != null && AccountManager.isUpToDate(deadline, config, repository, requestInfo)) {
            val existing = repository.downloadStates()[course.id]
            val message = ErrorFormat.userMessageFor(error)
            Log.w("CourseDownload", ErrorFormat.buildErrorSummary(error))
            repository.putDownloadState(
                course.id,
                CourseDownloadState(
                    status = EntryStatus.Failed,
                    downloadedBytes = existing?.downloadedBytes ?: 0L,
                    totalBytes = if ((existing?.totalBytes ?: 0L) > 0L) existing!!.totalBytes else requestInfo.estimatedBytes,
                    assetCount = if ((existing?.assetCount ?: 0) > 0) existing!!.assetCount else requestInfo.assetCount,
                    completedAssets = existing?.completedAssets ?: 0,
                    message = message
                )
            )
            repository.showMessage(message)
        }
    }
}
