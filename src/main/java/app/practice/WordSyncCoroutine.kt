/*
 * Holds coroutine bodies for three jobs: pulsing word-screen flags, submitting an exam attempt,
 * and checking a cached course against its server manifest. A submit goes from
 * AssessmentSubmitCoroutine through runSubmission, which runs SubmitAttemptCoroutine with the
 * account token; both ends compare their request with repository.pendingSubmission, so a result is
 * sent and applied only while that request stays pending. SubmissionLock and releaseSubmission
 * clear the submitting flag once per submit. The update check returns whether the course was
 * installed or reactivated locally, and the course id when an update must be downloaded.
 */
package app.practice

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.sync.SyncUtils.computeUpdateStatus as compareVersions
import app.sync.SyncUtils.verifyCachedFile as verifyAsset
import app.learning2.AssessmentAttempt
import app.learning2.CachedCourseManifest
import app.learning2.CourseCache
import app.learning2.CourseSummary
import app.learning2.LocalReadSyncJob
import app.learning2.PendingEvent
import app.learning2.StudentAssessment
import app.learning2.UpdateStatus
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.course.buildSourceKey as versionKey

/**
 * Resets the state flags, then, only for a new_words target with a stateId, drops flag and raises
 * it again after one frame and 80 ms; otherwise flag is simply set true.
 */
internal class WordSyncCoroutine(
    val stateId: String?,
    var  owner: ActiveState,
    val repoState: MutableState<Boolean>,
    val tagState: MutableState<Boolean>,
    val flagState: MutableState<Boolean>,
    val labelState: MutableState<Boolean>,
    val inputState: MutableState<Boolean>,
    val flag: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var currentId: String? = stateId

        val kind = owner.target.mode

        // repoState tells whether a stateId was given; the next three are cleared on every path.
        repoState.value = currentId != null
        tagState.value = false
        flagState.value = false
        labelState.value = false

        if (kind != "new_words" || currentId == null) {
            flag.value = true
            return Unit
        }

        // Lowering flag before the pause gives readers a false-then-true change even when flag was
        // already true.
        inputState.value = false
        flag.value = false

        // Let one frame pass before the short delay that sets the flag again.
        withFrameNanos { }

        delay(80)

        flag.value = true
        return Unit
    }
}

/**
 * Applies a submitted attempt only while its request is still pendingSubmission, and releases the
 * lock in the finally block whether the submit succeeded, failed or was cancelled.
 */
internal class AssessmentSubmitCoroutine(
    val repository: AccountManager,
    val student: PendingEvent,
    val request: SubmissionRequest,
    val attempt: AssessmentAttempt,
    val assessment: StudentAssessment,
    val lock: SubmissionLock,
    val key: String,
    val label: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = repository.runSubmission(
                student,
                request.sessionId,
                SubmitAttemptCoroutine(repository, key, request, attempt, label)
            )
            // The result only counts while this request is still the pending one.
            if (request == repository.pendingSubmission) {
                val submitted = result.value
                // The returned attempt must be the one sent, with status submitted or
                // auto_submitted; otherwise require throws and the catch below reports it as a
                // failure.
                require(
                    submitted.id == attempt.id &&
                        setOf("submitted", "auto_submitted").contains(submitted.status)
                )
                repository.setQuestionState(CompletedAssessment(assessment, submitted, false))
                repository.applySubmission(assessment, submitted)
                // Once cleared, the equality checks against pendingSubmission fail for this
                // request, so its result cannot be applied twice.
                repository.pendingSubmission = null
                repository.setError(null)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops; the finally block still runs.
            throw e
        } catch (e: Throwable) {
            if (request == repository.pendingSubmission) {
                // An error is shown only for the still-pending request, as a fixed message
                // followed by describeError's text.
                repository.setError(
                    "\u4ea4\u5377\u72b6\u6001\u5c1a\u672a\u786e\u8ba4\uff0c\u8bf7\u8054\u7f51\u540e\u91cd\u8bd5\u3002" +
                        AccountManager.describeError(e)
                )
            }
        } finally {
            repository.releaseSubmission(lock)
        }
    }
}

/**
 * Decides per course whether its cached manifest can be refreshed on the device, checking
 * cancellation between steps so a cancelled sync stops before or right after each write.
 */
internal class CourseUpdateCheckCoroutine(
    val manifests: LinkedHashMap<String, CachedCourseManifest>,
    val cache: CourseCache,
    val accountId: String,
    val source: String,
    val context: CoroutineContext,
    val isCancelled: () -> Boolean
) : suspend (CourseSummary) -> Pair<Boolean, String?> {
    /**
     * Returns (true, null) after a reactivation or a saved manifest, (false, id) when
     * compareVersions reports an available update, and (false, null) otherwise, including for a
     * course with no local manifest or a failed inspection.
     */
    override suspend fun invoke(course: CourseSummary): Pair<Boolean, String?> {
        throwIfCancelled(context, isCancelled)
        val local = manifests[course.id] ?: return Pair(false, null)

        val inspection = try {
            LocalReadSyncJob(cache, accountId, course, false, source)()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Pair(false, null)
        }

        throwIfCancelled(context, isCancelled)
        val remote = inspection.manifest
        val payload = inspection.raw
        if (compareVersions(
                local.manifestHash, local.contentRevision, local.publishedVersion,
                remote.manifestHash, remote.contentRevision, remote.publishedVersion,
                local.packagePublicationId, remote.packagePublicationId,
                local.contentSha256, remote.contentSha256
            ) == UpdateStatus.UpdateAvailable
        ) {
            return Pair(false, course.id)
        }

        // A payload whose only change is the snapshot clock is activated directly; requireNotNull
        // throws if the raw payload or the device memory is missing.
        if (inspection.snapshotClockOnly) {
            throwIfCancelled(context, isCancelled)
            val database = cache.database
            val courseId = course.id
            database.activateManifest(
                accountId,
                courseId,
                requireNotNull(payload),
                requireNotNull(remote.deviceLearningMemory).generatedAtMillis
            )
            throwIfCancelled(context, isCancelled)
            return Pair(true, null)
        }

        // Equal manifests fall through to (false, null); a different one is saved with
        // inspection.expectedOld as the manifest it replaces.
        if (local != remote) {
            val assets = cache.buildEntries(remote)
            // Every asset of the new manifest has to be present and intact before installing it.
            val complete = assets.all { asset ->
                verifyAsset(
                    cache.entryFile(accountId, course.id, versionKey(remote), asset.url, asset.sha256),
                    asset.byteSize,
                    asset.sha256
                )
            }
            if (complete) {
                throwIfCancelled(context, isCancelled)
                // Cancellation noticed after the save still throws, so the caller gets no result
                // even though the manifest was written.
                cache.database.saveManifest(accountId, remote, payload, inspection.expectedOld)
                throwIfCancelled(context, isCancelled)
                return Pair(true, null)
            }
        }
        return Pair(false, null)
    }
}

// The hold on the model's submitting flag that one exam submit takes (a second submit is refused while the
// flag is set); releasing it clears the flag, once.
class SubmissionLock {
    /**
     * Starts held, because the lock stands for a submit that has already set the flag.
     */
    private val held = java.util.concurrent.atomic.AtomicBoolean(true)

    /**
     * compareAndSet lets only the first call return true; later calls return false.
     */
    fun release(): Boolean = held.compareAndSet(true, false)
}

/**
 * Only a lock's first release clears the flag, so repeated releases of an old lock do nothing.
 */
fun AccountManager.releaseSubmission(lock: SubmissionLock) {
    if (lock.release()) setSubmitting(false)
}

// The submit runs with the account's token while its session epoch is still the current one.
suspend fun AccountManager.runSubmission(event: PendingEvent, sessionId: Long, block: suspend (String) -> AssessmentAttempt): AuthenticatedResult<AssessmentAttempt> =
    runAccountTask(event.accountId, sessionId, block = block)

/**
 * Falls back to toString when the exception has no message.
 */
fun AssessmentViewModel.Companion.describeError(error: Throwable): String = error.message ?: error.toString()

// The attempt's submit over the assessment API, as submitCompleted sends it, while the request is still the
// pending one; key is its idempotency key.
internal class SubmitAttemptCoroutine(
    val repository: AccountManager,
    val key: String,
    val request: SubmissionRequest,
    val attempt: AssessmentAttempt,
    val label: String
) : suspend (String) -> AssessmentAttempt {
    override suspend fun invoke(token: String): AssessmentAttempt {
        // Throws if another request replaced this one before the token arrived, so this attempt is
        // not sent.
        check(request == repository.pendingSubmission)
        return repository.api.submitAssessment(token, attempt.id, key)
    }
}

// CourseUpdateCheckCoroutine's snapshot-clock step (as SyncStateTask's): the remote payload, whose only change
// is its device memory's clock, is stored again as the course's active publication in place of the one active now.
fun app.learning2.OfflineCourseDatabase.activateManifest(accountId: String, courseId: String, payload: org.json.JSONObject, generatedAtMillis: Long) {
    val manifest = app.learning3.ProtocolUtil.parseManifest(accountId, payload)
    // The parsed manifest must match the course and the memory clock the inspection found, or
    // require throws before anything is saved.
    require(manifest.courseId == courseId && manifest.deviceLearningMemory?.generatedAtMillis == generatedAtMillis)
    // The course's active manifest, looked up by the parsed authorization id, is passed as the one
    // being replaced.
    saveManifest(accountId, manifest, payload, getActiveCourse(accountId, manifest.authorizationId))
}
