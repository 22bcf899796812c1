package app.practice

import android.os.SystemClock
import android.util.Log
import app.sync2.CourseSyncKt.buildErrorSummary as logDetail
import app.sync2.CourseSyncKt.userMessageFor as userMessage
import app.learning2.ApiFailures
import app.learning2.BootstrapPayload
import app.learning2.CourseDownloadInspection
import app.learning2.CourseDownloadPlan
import app.learning2.CourseDownloadState
import app.learning2.EntryStatus as CourseDownloadStatus
import app.practice.AccountSurfaceState as RecordingState
import app.practice.AccountPublicationGeneration as DownloadToken
import app.practice.SpeechObservationStats as SectionRecord
import app.learning2.CourseSummary
import app.learning2.BootstrapPayload as DraftSnapshot
import app.practice.RemoteCallbackApi as ReconnectingStream
import app.learning2.LearningApi
import app.learning2.NotificationPreferences
import app.learning2.ApiClient.Companion.buildPackageUrl
import app.course2.CourseApi.capabilityHeaders
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * One class serves every sync task. Each constructor fixes variant and packs its arguments into
 * the generic state, arg, extra and payload slots, which the matching branch casts back.
 */
@Suppress("UNCHECKED_CAST")
class CourseSyncCoroutine private constructor(
    private val variant: Int,
    private val state: Any?,
    private val repository: AssessmentViewModel?,
    private val startTime: Long,
    private val courseId: String,
    private val arg: Any?,
    private val extra: Any?,
    private val payload: Any?
) : suspend (CoroutineScope) -> Any? {

    constructor(
        stream: ReconnectingStream,
        viewModel: AssessmentViewModel,
        courseId: String,
        startTime: Long,
        sectionKey: String,
        entryKey: String,
        record: SectionRecord
    ) : this(0, stream, viewModel, startTime, courseId, sectionKey, entryKey, record)

    constructor(
        viewModel: AssessmentViewModel,
        startTime: Long,
        courseId: String,
        key: String
    ) : this(1, null, viewModel, startTime, courseId, key, null, null)

    /**
     * The caller supplies the variant. Variants 2 and 6 read this layout, with target in arg,
     * isCurrent in extra and previous in payload.
     */
    constructor(
        viewModel: AssessmentViewModel,
        courseId: String,
        startTime: Long,
        target: Any?,
        isCurrent: () -> Boolean,
        previous: RecordingState,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        variant: Int
    ) : this(variant, null, viewModel, startTime, courseId, target, isCurrent, previous)

    constructor(
        viewModel: AssessmentViewModel,
        courseId: String,
        startTime: Long,
        record: SectionRecord?,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : this(4, null, viewModel, startTime, courseId, null, null, record)

    constructor(
        viewModel: AssessmentViewModel,
        courseId: String,
        startTime: Long,
        draft: DraftSnapshot,
        first: String,
        second: String,
        third: String
    ) : this(5, draft, viewModel, startTime, courseId, first, second, third)

    constructor(
        viewModel: AssessmentViewModel,
        courseId: String,
        summary: CourseSummary,
        previous: CourseDownloadState,
        token: DownloadToken,
        startTime: Long
    ) : this(3, null, viewModel, startTime, courseId, summary, previous, token)

    /**
     * Only variant 7 uses this shape. The token sits in the courseId slot and becomes the bearer
     * value, while repository is null and startTime is 0, so no branch that reads the view model
     * may run with it.
     */
    constructor(
        api: LearningApi,
        summary: CourseSummary,
        token: String,
        headers: LinkedHashMap<*, *>
    ) : this(7, null, null, 0L, token, api, summary, headers)

    /**
     * The else branch handles variant 7 and any value not listed.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (variant) {
            0 -> syncWithCourse()
            1 -> syncLearningState(scope)
            2 -> saveSettingsSection()
            3 -> downloadCourse()
            4 -> retryCourseState(scope)
            5 -> saveCourseDraft()
            6 -> saveNotificationPreferences()
            else -> fetchCourseStateRemote(scope)
        }

    private suspend fun syncWithCourse(): Any? {
        val courseViewModel = repository!!
        val reconnectingStream = state as ReconnectingStream
        // These checks throw IllegalStateException if the stream is stale, the course changed or a
        // newer load started, so an outdated update is never applied.
        check(reconnectingStream.current() && courseViewModel.currentUserId() == courseId)
        check(courseViewModel.epoch == startTime)
        val sectionKey = arg as String
        val entryKey = extra as String
        val record = payload as SectionRecord
        val result =
            courseViewModel.runAccountTask(courseId, startTime, true) {
                courseViewModel.applySectionUpdate(reconnectingStream, sectionKey, entryKey, record)
            }
        return result.value
    }

    private suspend fun syncLearningState(scope: CoroutineScope) {
        val viewModel = repository!!
        val key = arg as String
        // Both loads run concurrently. Both awaits finish before any state is written, so neither
        // value is published unless both succeed.
        val bootstrap = scope.async { viewModel.loadBootstrap(key) }
        val entries = scope.async { viewModel.loadEntries(key) }
        val bootstrapPayload: BootstrapPayload = bootstrap.await()
        val entryList: List<*> = entries.await()
        viewModel.markLearningStateLoaded(startTime, courseId)
        viewModel.bootstrapState.value = bootstrapPayload
        viewModel.entriesState.value = entryList
    }

    private suspend fun saveSettingsSection() {
        val courseViewModel = repository!!
        val section = arg as SettingsSection
        val isCurrent = extra as () -> Boolean
        runCatching {
            courseViewModel.runAccountTask(courseId, startTime) {
                courseViewModel.saveSection(it, section, startTime, courseId)
            }
        }.onSuccess {
            // A save that has been superseded must not overwrite the status of the newer one.
            if (isCurrent()) {
                courseViewModel.putSectionState(
                    section,
                    RecordingState(SystemClock.elapsedRealtime(), 0),
                )
            }
        }.onFailure { t ->
            val previous = payload as RecordingState
            // runCatching also catches cancellation. Rethrowing it lets cancellation propagate
            // instead of being shown as a section error.
            if (t is CancellationException) throw t
            if (isCurrent()) {
                courseViewModel.putSectionState(
                    section,
                    RecordingState.copy(previous, courseViewModel.errorMessage(t), 1),
                )
            }
        }
    }

    private suspend fun downloadCourse() {
        val courseViewModel = repository!!
        val summary = arg as CourseSummary
        val token = payload as DownloadToken
        val result = runCatching {
            courseViewModel.refreshSession {
                courseViewModel.fetchDownloadPlan(courseId, summary)
            }.value as CourseDownloadPlan
        }
        val previousState = extra as CourseDownloadState
        result.onSuccess { plan ->
            if (courseViewModel.isActiveDownload(token, summary, startTime) &&
                isSameCourse(plan.course, summary)
            ) {
                courseViewModel.setDownloadInspection(
                    CourseDownloadPlan(
                        summary,
                        plan.estimatedBytes,
                        plan.assetCount,
                        plan.meteredNetwork,
                        plan.update,
                    ),
                )
                val status =
                    if (plan.update) CourseDownloadStatus.UpdateAvailable
                    else CourseDownloadStatus.NotDownloaded
                courseViewModel.updateDownloadState(
                    summary.id,
                    CourseDownloadState(
                        status,
                        minOf(previousState.downloadedBytes, plan.estimatedBytes),
                        plan.estimatedBytes,
                        plan.assetCount,
                        minOf(previousState.completedAssets, plan.assetCount),
                        null,
                    ),
                )
                courseViewModel.refreshDownloadSummary()
            }
        }
        val e = result.exceptionOrNull()
        if (e is CancellationException) throw e
        // Failures are reported only while this token is still the active download, so a replaced
        // request stays silent.
        if (e != null && courseViewModel.isActiveDownload(token, summary, startTime)) {
            val message = userMessage(e)
            Log.w("CourseDownload", logDetail(e))
            courseViewModel.updateDownloadState(
                summary.id,
                CourseDownloadState(CourseDownloadStatus.Failed, 0L, 0L, 0, 0, message),
            )
            courseViewModel.showMessage(message)
        }
    }

    private suspend fun retryCourseState(scope: CoroutineScope) {
        val courseViewModel = repository!!
        // The job is captured so that only this job clears courseStateJob. A newer job stored
        // there is left in place.
        val job = coroutineContext[Job]
        try {
            // Its callers pass no stats (CoroutineTask3 kind 12): the pass then counts into its own, as SessionRequest does.
            val record = payload as SectionRecord? ?: SectionRecord()
            runWithRetry(
                courseViewModel.retryCoordinator,
                courseId,
                startTime,
                ElapsedRealtimeSource.elapsedRealtime as () -> Long,
                { courseViewModel.isCourseSessionCurrent(courseId, startTime) },
            ) {
                courseViewModel.fetchCourseState(courseId, startTime, scope, record)
            }
        } catch (e: Throwable) {
            if (courseViewModel.syncJob === job) {
                courseViewModel.syncJob = null
            }
            // Reload happens only while the scope is active and the same course load is current.
            // The error is always rethrown afterwards.
            if (!scope.isActive || courseViewModel.currentUserId() != courseId) throw e
            if (courseViewModel.epoch != startTime) throw e
            courseViewModel.reloadCourseState(courseId, startTime)
            courseViewModel.finishCourseStateRetry(startTime, courseId)
            throw e
        }
        if (courseViewModel.syncJob === job) {
            courseViewModel.syncJob = null
        }
        if (scope.isActive && courseViewModel.currentUserId() == courseId &&
            courseViewModel.epoch == startTime
        ) {
            courseViewModel.reloadCourseState(courseId, startTime)
            courseViewModel.finishCourseStateRetry(startTime, courseId)
        }
    }

    private suspend fun saveCourseDraft() {
        val courseViewModel = repository!!
        val draft = state as DraftSnapshot
        // The mutex serialises draft writes. Currency is checked inside the lock, and again on
        // failure, so a stale snapshot neither writes nor shows a message.
        courseViewModel.draftMutex.withLock {
            try {
                if (courseViewModel.isDraftCurrent(courseId, startTime, draft)) {
                    val first = arg as String
                    val second = extra as String
                    val third = payload as String
                    // The file write runs on the IO dispatcher, off the caller's thread.
                    withContext(Dispatchers.IO) {
                        courseViewModel.writeDraft(courseId, first, second, third)
                    }
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                if (courseViewModel.isDraftCurrent(courseId, startTime, draft)) {
                    courseViewModel.showMessage("本机练习草稿暂未保存完成，请稍后重试；原件已保留。")
                }
            }
        }
    }

    private suspend fun saveNotificationPreferences() {
        val section = SettingsSection.NotificationPreferences
        val courseViewModel = repository!!
        val isCurrent = extra as () -> Boolean
        val result = runCatching {
            val preferences = arg as NotificationPreferences
            courseViewModel.runAccountTask(courseId, startTime) {
                courseViewModel.api.updateNotificationPreferences(it, preferences, AppUtils.randomUuid())
            }.value as NotificationPreferences
        }
        result.onSuccess { saved ->
            if (isCurrent()) {
                courseViewModel.accountSurfaceState.value = saved
                courseViewModel.putSectionState(
                    section,
                    RecordingState(SystemClock.elapsedRealtime(), 0),
                )
                courseViewModel.showMessage("通知偏好已保存。")
            }
        }
        val previous = payload as RecordingState
        val e = result.exceptionOrNull()
        if (e != null) {
            // Cancellation is rethrown before any status or message change, so a cancelled save is
            // not reported as an error.
            if (e is CancellationException) throw e
            if (isCurrent()) {
                courseViewModel.putSectionState(
                    section,
                    RecordingState.copy(previous, courseViewModel.errorMessage(e), 1),
                )
                courseViewModel.showError(e)
            }
        }
    }

    private suspend fun fetchCourseStateRemote(scope: CoroutineScope): String {
        val api = arg as LearningApi
        val request = Request.Builder()
        request.url(
            buildPackageUrl(
                "https://www.learning-service.example/api/v1/",
                (extra as CourseSummary).manifestUrl,
            ),
        )
        request.header("Accept", "application/json")
        request.header("Authorization", "Bearer " + courseId)
        capabilityHeaders().forEach(request::header)
        (payload as LinkedHashMap<String, String>).forEach(request::header)
        // The start time is taken before the call so that the finally block logs elapsed time even
        // when the request throws.
        val nanoTime = System.nanoTime()
        try {
            return api.httpClient.newCall(request.build()).execute().use { response ->
                val responseBody = response.body!!.string()
                if (!response.isSuccessful) {
                    ApiFailures.raise { LearningApi.httpFailure(scope, response, responseBody) }
                }
                responseBody
            }
        } finally {
            api.logSyncElapsed(nanoTime, "course-state")
        }
    }
}

// One recovery pass of the account's sentence recordings (kind 4 runs it under the retry backoff), as
// PracticeSyncLoader makes it for the account, epoch, scope and observation stats; a 429's delay reaches the backoff
// through the outcome's retryAfterSeconds.
suspend fun AssessmentViewModel.fetchCourseState(courseId: String, startTime: Long, scope: CoroutineScope, record: SectionRecord): SentenceRecoveryOutcome =
    PracticeSyncLoader(this, courseId, startTime, object : e7.y_2 { override val coroutineContext = scope.coroutineContext }, record).load { } as SentenceRecoveryOutcome

// After a recovery pass (kind 4) the account's installed courses are read again from the device's database, as
// refreshAssessments reads them, and shown only while the account and epoch the pass ran for are still current.
suspend fun AssessmentViewModel.reloadCourseState(accountId: String, epoch: Long) {
    val manifests = withContext(Dispatchers.IO) { database.listManifests(accountId) }
    if (isCourseSessionCurrent(accountId, epoch)) setManifests(manifests)
}

// An inspection (kind 3) counts only while its request is the course's latest one and the account session it was
// started under is still the current one, as AssessmentViewModel.isCurrentDownload decides for a confirmed plan.
fun AssessmentViewModel.isActiveDownload(token: DownloadToken, summary: CourseSummary, stamp: Long): Boolean =
    courseDownloadRequests[summary.authorizationId] == stamp &&
        token.accountSessionEpoch == epoch &&
        token.accountId == currentUserId() &&
        token.authorizationId == summary.authorizationId

// The plan the download dialog confirms (kind 3, inside refreshSession, so under its current token): the course's
// remote manifest inspected for the account as the update check does, its size, assets, network and update flags.
suspend fun AssessmentViewModel.fetchDownloadPlan(accountId: String, summary: CourseSummary): CourseDownloadPlan {
    val inspection: CourseDownloadInspection = app.learning2.LocalReadSyncJob(courseCache, accountId, summary, false, accessToken()!!)()
    return CourseDownloadPlan(summary, inspection.totalBytes, inspection.assetCount, inspection.meteredNetwork, inspection.update)
}

// After a course's download state changes (kind 3) the settings' storage figures are counted again for the
// signed-in account, as refreshStorage does after a course's files are deleted.
fun AssessmentViewModel.refreshDownloadSummary() {
    currentUserId()?.let { refreshStorage(it) }
}

// The end of a retry round (kind 4, after the pass while the account and epoch are current): the backoff drops
// any request still outstanding for that key, so the next round may start.
fun AssessmentViewModel.finishCourseStateRetry(epoch: Long, accountId: String) {
    synchronized(retryCoordinator) {
        if (retryCoordinator.cacheKey == e6.f_2(accountId, epoch)) retryCoordinator.pendingRequest = null
    }
}

// Kind 5's draft write on the IO dispatcher is the work TeachingRecoveryJob kind 6 does with the same captures
// (view model, account id, the two scope parts, the draft JSON): saved encrypted under the account's "tool-draft" key.
suspend fun AssessmentViewModel.writeDraft(accountId: String, first: String, second: String, draft: String): Any? =
    kotlinx.coroutines.coroutineScope {
        (TeachingRecoveryJob(this@writeDraft, accountId, first, second, draft, null, 6) as suspend CoroutineScope.() -> Any?).invoke(this)
    }

// Kind 5's draft (SnapshotSaver launches it with the bootstrap its saver was made for) is current while the
// account session it was taken under is still signed in and that bootstrap is still the one loaded, so a stale snapshot
// neither writes nor shows a message.
fun AssessmentViewModel.isDraftCurrent(accountId: String, epoch: Long, draft: DraftSnapshot): Boolean =
    isCourseSessionCurrent(accountId, epoch) && (currentState() as? ReadyState2)?.bootstrap === draft

// Kind 1's two loads with the session's token: the student's bootstrap (RemoteFetchContinuation mode 1, as
// loadStudentBootstrap loads it) and the student's learning records (StudentApiLambda variant 14's call).
suspend fun AssessmentViewModel.loadBootstrap(token: String): BootstrapPayload =
    withContext(Dispatchers.IO, app.learning2.RemoteFetchContinuation(api, token, null, 1) as suspend CoroutineScope.() -> Any?) as BootstrapPayload

suspend fun AssessmentViewModel.loadEntries(token: String): List<*> = api.loadStudentRecords(token, deviceId())

// Kind 1 publishes what it loaded only while the account and epoch it ran for are still the signed-in ones.
fun AssessmentViewModel.markLearningStateLoaded(epoch: Long, accountId: String) {
    markActive(epoch, accountId)
}

// Kind 0 carries one speech outbox row (the account's namespace and the row's key) to the server through the
// stream, as SubmitAnswer does for a row it finds again: a saved result is recorded and the row returned with its
// receipt (resumeResult), a lost grant answer is asked for again (resumeIntent); any other row is returned as it is.
// The store is the one SessionTask mode 7 builds over the no-backup "speech-direct-outbox" directory.
suspend fun AssessmentViewModel.applySectionUpdate(stream: ReconnectingStream, accountId: String, key: String, record: SectionRecord): org.json.JSONObject? {
    val store = SessionTask(this, 7).a() as ReceiptStore
    val entry = store.outbox.readEntry(accountId, key) ?: return null
    return when {
        entry.has("result_payload") -> store.resumeResult(accountId, key, entry, stream, record)
        entry.optString("state") == "intent" -> store.resumeIntent(accountId, key, entry, stream, record)
        else -> entry
    }
}

// The memo book's review start (ActionDispatchLambda kind 9, launched with the submitting flag set): while the
// account and epoch it was asked under are current, the chosen words' groups open as one selected review, its first
// group's chapter first (continue_selected_review walks the rest); the flag is cleared however it ends.
class ReviewSyncCoroutine(
    private val entry: DailyEntry,
    private val viewModel: AssessmentViewModel,
    private val accountId: String,
    private val epoch: Long,
    private val groups: List<*>,
    private val loaded: ReadyState2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            if (viewModel.epoch != epoch || viewModel.currentUserId() != accountId) return Unit
            val group = groups.firstOrNull() as? SelectedReviewGroup ?: return Unit
            val course = loaded.bootstrap.courses.map { it as CourseSummary }.first { it.authorizationId == group.authorizationId }
            val chapter = viewModel.getCachedManifest(course)?.chapters?.map { it as app.learning2.CachedChapter }
                ?.firstOrNull { it.id == group.chapterId } ?: return Unit
            val review = SelectedWordReview(java.util.UUID.randomUUID().toString(), entry.key, groups, 0)
            AssessmentViewModel.launch(viewModel, course, chapter, "review", null, review, 8)
        } finally {
            viewModel.setSubmitting(false)
        }
        return Unit
    }
}

// The finished round's weak-word review (ActionRouter review_weak, launched with the busy flag set): while the
// account it was asked for is still signed in, the round's weak words open as one selected review, a group per chapter
// (as groupSessionsByKey), at the first group's chapter; the flag is cleared however it ends. A completion that lists its
// answers (a device round's: withRecalculatedStats counts its 待加强 from them) has the words it answered wrong; one that
// lists none has the words of the round's course whose device memory is weak (weak or completely_unknown, the
// reinforcing words of CourseUtils.masteryCounts) and were seen since the round started.
class WeakReviewJob(
    private val outcome: Complete,
    private val viewModel: AssessmentViewModel,
    private val accountId: String,
    private val startMillis: Long,
    private val manifests: List<*>,
    private val entry: DailyEntry,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            val course = outcome.target.course
            val manifest = manifests.map { it as app.learning2.CachedCourseManifest }
                .singleOrNull { it.authorizationId == course.authorizationId } ?: return Unit
            // without the device's memory the selected review can't start (SyncWorkflow's refusal of one)
            if (manifest.deviceLearningMemory == null) {
                viewModel.showMessage("当前课程资料暂不能开始指定词汇复习，请联网更新课程资料后重试。")
                return Unit
            }
            val answers = outcome.payload.testAnswerDetails.filterIsInstance<app.learning2.LocalTestAnswerDetail>()
            val weak: Set<Any?> = if (answers.isNotEmpty()) {
                answers.filter { !it.isCorrect }.mapNotNullTo(LinkedHashSet()) { it.courseWordId }
            } else {
                val memory = withContext(Dispatchers.IO) {
                    viewModel.applyProjection(listOf(manifest), accountId, emptyList(), emptyList())[manifest.authorizationId]
                } ?: return Unit
                val synced = manifest.deviceLearningMemory.dailyReview?.lastSeenAtMillis
                memory.words.filter { (id, word) ->
                    (word as app.learning2.DeviceWordMemory).familiarity in setOf("weak", "completely_unknown") &&
                        ((memory.lastSeenAtMillis[id] ?: synced?.get(id)) as Long? ?: 0L) >= startMillis
                }.keys
            }
            if (viewModel.currentUserId() != accountId) return Unit
            val chapters = manifest.chapters.map { it as app.learning2.CachedChapter }
            val groups = chapters.mapNotNull { chapter ->
                val ids = chapter.words.map { (it as app.learning2.CachedWord).id }.filter { it in weak }.toSet()
                if (ids.isEmpty()) null
                else SelectedReviewGroup(course.authorizationId, course.courseId, manifest.packagePublicationId, chapter.id, ids)
            }
            val first = groups.firstOrNull() ?: return Unit
            val chapter = chapters.first { it.id == first.chapterId }
            val review = SelectedWordReview(java.util.UUID.randomUUID().toString(), entry.key, groups, 0)
            AssessmentViewModel.launch(viewModel, course, chapter, "review", null, review, 8)
        } finally {
            viewModel.setLoading(false)
        }
        return Unit
    }
}
