/*
 * Runs a course download through repository.refreshSession with a LessonSyncJob and captures
 * success or failure as a Result. That Result is applied to the repository only while the download
 * is still the current one. On success for the same course, it reloads the account's manifests,
 * refreshes storage and records a Paused or Complete download state. On failure, it records a
 * Failed state that keeps whatever progress figures were already known. Cancellation is rethrown
 * before it can be wrapped.
 */
package app.practice

import android.util.Log
import app.sync2.CourseSyncKt as ErrorFormat
import app.learning2.CachedCourseManifest
import app.learning2.CourseDownloadPlan
import app.learning2.CourseDownloadState
import app.learning2.EntryStatus
import app.learning2.SyncOutcome
import app.lesson.sync.LessonSyncJob
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class DownloadCourseTask(
    private val repository: AccountManager,
    private val courseId: String,
    private val requestInfo: CourseDownloadPlan,
    private val config: AccountPublicationGeneration,
    private val deadline: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val course = requestInfo.course
        // Only one of the two branches below can apply, since the Result holds either an outcome
        // or an error.
        val result: Result<SyncOutcome<*>> = try {
            Result.success(repository.refreshSession(block = LessonSyncJob(repository, courseId, requestInfo, config, deadline, 2)).value)
        } catch (ce: CancellationException) {
            throw ce
        } catch (th: Throwable) {
            Result.failure(th)
        }
        val outcome = result.getOrNull()
        // Both the currency check and the manifest comparison guard against a newer download, or a
        // different course, overwriting this course's state.
        if (outcome != null && AccountManager.isCurrentDownload(deadline, config, repository, requestInfo) &&
            isSameCourse(outcome.manifest as CachedCourseManifest, course)
        ) {
            val accountId = repository.currentUserId()
            // With no signed-in account the manifest list is cleared rather than loaded.
            repository.setManifests(if (accountId == null) emptyList() else repository.database.listManifests(accountId))
            repository.refreshStorage(courseId)
            val paused = outcome.paused
            val status = if (paused) EntryStatus.Paused else EntryStatus.Complete
            // A paused download keeps the number of assets finished so far.
            val completedAssets =
                if (paused) repository.downloadStates()[course.id]?.completedAssets ?: 0 else outcome.assetCount
            // One of two fixed messages, picked by the paused flag.
            val message = if (paused) "\u5df2\u6682\u505c\uff0c\u53ef\u7ee7\u7eed\u4e0b\u8f7d" else "\u4e0b\u8f7d\u5b8c\u6210"
            repository.updateDownloadState(
                course.id,
                CourseDownloadState(
                    status,
                    outcome.downloadedBytes,
                    outcome.totalBytes,
                    outcome.assetCount,
                    completedAssets,
                    message
                )
            )
            // A completion message is shown only for a finished download; a paused one shows
            // nothing here.
            if (!paused) {
                repository.showMessage(course.displayTitle() + " \u5df2\u4e0b\u8f7d\u5b8c\u6210")
            }
        }
        val error = result.exceptionOrNull()
        if (error != null && AccountManager.isCurrentDownload(deadline, config, repository, requestInfo)) {
            val existing = repository.downloadStates()[course.id]
            val message = ErrorFormat.userMessageFor(error)
            Log.w("CourseDownload", ErrorFormat.buildErrorSummary(error))
            // Sizes fall back to the plan: with no existing state, or one whose totalBytes is 0,
            // the failed state uses requestInfo.estimatedBytes; likewise assetCount falls back to
            // requestInfo.assetCount. Downloaded bytes and completed assets fall back to 0.
            repository.updateDownloadState(
                course.id,
                CourseDownloadState(
                    EntryStatus.Failed,
                    existing?.downloadedBytes ?: 0L,
                    if ((existing?.totalBytes ?: 0L) > 0L) existing!!.totalBytes else requestInfo.estimatedBytes,
                    if ((existing?.assetCount ?: 0) > 0) existing!!.assetCount else requestInfo.assetCount,
                    existing?.completedAssets ?: 0,
                    message
                )
            )
            repository.showMessage(message)
        }
    }
}
