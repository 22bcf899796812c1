/*
 * Runs one of five suspending jobs behind a single function type, chosen by the variant number
 * that each secondary constructor fixes. The jobs are: handing a produced file to a callback,
 * starting a sentence read-along evaluation, loading and reporting a course projection, submitting
 * or resolving a reading answer, and syncing a course's cached items and metadata. Each
 * constructor packs its arguments into the same ten generic slots, and invoke casts them back, so
 * what a slot holds depends on the variant. Before touching shared view-model or UI state,
 * branches recheck that their request, lesson or condition is still current. Only branches 2 and 3
 * read arg.
 */
package app.practice

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import callbacks.LessonCallback
import conditions.StateCheck
import coursedata.CachedItem
import coursedata.Course
import coursedata.CourseItem
import app.practice.CourseRepository
import coursedata.CourseSection
import coursedata.CourseSyncResult
import coursedata.CourseSyncRunner
import app.learning2.AssessmentAnswerResult as GradingResult
import coursedata.MetadataSyncTask
import handlers.UploadHandler
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import tasks.SuspendTask

/**
 * Holds several suspending blocks in one class; [variant] selects which block [invoke] runs
 * and how the captured values are read.
 */
class CourseSyncCoroutine2 private constructor(
    private val variant: Int,
    private val subject: Any?,
    private val owner: Any?,
    private val state: Any?,
    private val source: Any?,
    private val target: Any?,
    private val requestId: Long,
    private val callback: Any?,
    private val option: Any?,
    private val provider: Any?
) : suspend (Any?) -> Any? {

    /**
     * Variant 0 stores tag in subject, context in owner, tagState in state, activeState in source,
     * busyState in target, onFileReady in callback, requestCounter in option and fileProvider in
     * provider.
     */
    constructor(
        fileProvider: suspend () -> File?,
        tag: String,
        requestId: Long,
        context: Context,
        tagState: MutableState<String>,
        activeState: MutableState<Boolean>,
        requestCounter: s0.b1_2,
        busyState: MutableState<Boolean>,
        onFileReady: MutableState<(File) -> Unit>
    ) : this(0, tag, context, tagState, activeState, busyState, requestId, onFileReady, requestCounter, fileProvider)

    /**
     * Variant 2 stores key in subject, viewModel in source, course in target, list in callback and
     * filter in option.
     */
    constructor(
        viewModel: CourseViewModel,
        course: Course,
        key: String,
        list: List<*>,
        filter: ProjectionFilter,
        requestId: Long
    ) : this(2, key, null, null, viewModel, course, requestId, list, filter, null)

    /**
     * Variant 4, served by the else branch, stores courseId in subject, course in source,
     * repository in target, condition in callback and syncTag in option, with requestId fixed at
     * 0.
     */
    constructor(
        course: Course,
        repository: CourseRepository,
        courseId: String,
        condition: () -> Boolean,
        syncTag: String
    ) : this(4, courseId, null, null, course, repository, 0L, condition, syncTag, null)

    /**
     * Variant 1 stores viewModel in subject, lesson in owner, item in state, section in source,
     * cached in target, condition in callback and targetSection in option.
     */
    constructor(
        viewModel: CourseViewModel,
        lesson: LessonRef,
        item: CourseItem,
        section: CourseSection,
        cached: CachedItem,
        requestId: Long,
        condition: StateCheck,
        targetSection: CourseSection
    ) : this(1, viewModel, lesson, item, section, cached, requestId, condition, targetSection, null)

    /**
     * Variant 3 stores key in subject, sessionRef in state, gradedFlag in source, jobRef in
     * target, viewModel in callback and prompt in option.
     */
    constructor(
        sessionRef: Ref.ObjectRef<Any?>,
        gradedFlag: Ref.BooleanRef,
        jobRef: Ref.ObjectRef<Any?>,
        viewModel: CourseViewModel,
        key: String,
        prompt: ReadingPrompt,
        requestId: Long
    ) : this(3, key, null, sessionRef, gradedFlag, jobRef, requestId, viewModel, prompt, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? {
        return when (variant) {
            0 -> {
                // The provider always runs before the staleness check, so a file can be produced
                // even for a request that is no longer wanted.
                val file = (provider as suspend () -> File?).invoke()
                val tagState = state as MutableState<String>
                // The result counts as current only if the tag is unchanged, the active flag is
                // still true and requestId equals what option.g() returns; any mismatch takes the
                // else-if path.
                if (tagState.value == subject && (source as MutableState<Boolean>).value &&
                    requestId == (option as s0.b1_2).g()
                ) {
                    (target as MutableState<Boolean>).value = false
                    // busyState is cleared only on the current path, whether or not a file
                    // arrived; a null file shows a fixed short toast instead of calling the
                    // callback.
                    if (file != null) {
                        (callback as MutableState<(File) -> Unit>).value.invoke(file)
                    } else {
                        Toast.makeText(
                            owner as Context,
                            "\u56fe\u7247\u6682\u65f6\u65e0\u6cd5\u5904\u7406\uff0c\u8bf7\u9009\u62e9\u5176\u4ed6\u56fe\u7247",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (file != null) {
                    // A stale but non-null file is handed to FileDeleteContinuation on the IO
                    // dispatcher under NonCancellable, so that work still runs while the caller is
                    // being cancelled.
                    withContext(NonCancellable + Dispatchers.IO, FileDeleteContinuation(file, null, 0) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }
            1 -> {
                val condition = callback as StateCheck
                val cached = target as CachedItem
                val item = state as CourseItem
                val lesson = owner as LessonRef
                val viewModel = subject as CourseViewModel
                val tracker = viewModel.lessonRequests
                val section = source as CourseSection
                // Null sourceKey or sourceHash, or any failure in the evaluation task other than
                // cancellation, ends up in result instead of escaping. Such failures lead to the
                // message below.
                val result = runCatching {
                    val request = SentenceRequest(
                        lesson.id,
                        item.id,
                        item.title,
                        section.id,
                        requireNotNull(item.sourceKey),
                        requireNotNull(item.sourceHash)
                    )
                    val segments = buildSegments(section.id, cached)
                    val lessonCallback = LessonCallback(23, viewModel, lesson)
                    val progressListener = ProgressListener(requestId, lesson, viewModel)
                    val snapshot = viewModel.sessionState.snapshot()
                    val scorer = CourseViewModel.createSentenceScorer(
                        viewModel,
                        lesson.id,
                        lesson.payload,
                        LessonAction(viewModel, lesson, requestId, 0),
                        SessionAction(snapshot, viewModel, requestId, 0)
                    )
                    // This flag is computed once, before the task starts, so later changes to the
                    // lesson, tracker or condition do not reach the recorder config.
                    val recordingEnabled = viewModel.isCurrentLesson(lesson) &&
                        (tracker.isCurrent(requestId) && condition() as Boolean)
                    val sessionAction = SessionAction(snapshot, viewModel, requestId, 1)
                    val recorderConfig = RecorderConfig(recordingEnabled, sessionAction)
                    withContext(
                        Dispatchers.IO,
                        SentenceEvaluationTask(
                            recorderConfig,
                            viewModel,
                            request,
                            segments,
                            lessonCallback,
                            progressListener,
                            condition,
                            scorer,
                            lesson,
                            requestId,
                            null
                        )
                    )
                }
                // runCatching also captures CancellationException, so it is rethrown here before
                // any UI update; a cancelled evaluation therefore sets no session, shows no
                // message and leaves the loading flag untouched.
                result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
                val targetSection = option as CourseSection
                // A successful evaluation is applied only if the lesson, the tracked request and
                // the condition all still hold; otherwise it is dropped without any message.
                result.onSuccess { evaluation ->
                    if (viewModel.isCurrentLesson(lesson) && tracker.isCurrent(requestId) && condition() as Boolean) {
                        val scope = androidx.lifecycle.o0_2.g(viewModel)
                        val session = ReadAlongSession(evaluation, scope, SuspendTask(viewModel, lesson, null, 4))
                        viewModel.readAlongSession.value = session
                        viewModel.setReadAlongError(null)
                        viewModel.setReadAlongTarget(ReadAlongTarget(item, cached, targetSection))
                    }
                }
                // The error message needs only the current lesson and request, not the condition,
                // so a failure can be reported even when a success would have been discarded.
                if (result.exceptionOrNull() != null && viewModel.isCurrentLesson(lesson) && tracker.isCurrent(requestId)) {
                    viewModel.showReadAlongMessage("\u53e5\u5b50\u8ddf\u8bfb\u6682\u4e0d\u53ef\u7528\uff0c\u8bf7\u66f4\u65b0\u8bfe\u7a0b\u540e\u91cd\u8bd5\u3002")
                }
                // Clearing the loading flag depends only on the lesson being current, not on
                // requestId or on the outcome.
                if (viewModel.isCurrentLesson(lesson)) {
                    viewModel.setReadAlongLoading(false)
                }
                Unit
            }
            2 -> {
                // The caller's scope is passed on to ProjectionReportTask.
                val scope = arg as CoroutineScope
                val viewModel = source as CourseViewModel
                val course = target as Course
                val load = CourseViewModel.loadProjection(viewModel, course, subject as String)
                val json = load.json
                var outcome = if (json != null) {
                    val timezone = json.optJSONObject("device_projection")?.optString("business_timezone")
                    // Reporting runs when device_projection or its timezone is missing or blank,
                    // or the timezone is "Asia/Shanghai"; for example "Europe/Berlin" gives a null
                    // outcome, and the branch returns null.
                    if (timezone.isNullOrBlank() || timezone == "Asia/Shanghai") {
                        viewModel.runStage(
                            "report-projection",
                            ProjectionReportTask(scope, viewModel, course, json, callback as List<*>, null)
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
                val filter = option as ProjectionFilter
                // A projection the filter rejects is treated like no outcome, so the branch
                // returns null.
                outcome = outcome?.takeIf { filter.accepts(it.projection) }
                if (outcome != null) {
                    // Because && binds tighter than ||, fresh is outcome.fresh, or else requestId
                    // 0 with json lacking device_projection; with requestId 5, only outcome.fresh
                    // counts.
                    ProjectionReport(
                        outcome.projection,
                        json?.toString(),
                        filter,
                        load.info.timing,
                        requestId,
                        outcome.fresh || requestId == 0L && (json == null || !json.has("device_projection"))
                    )
                } else {
                    null
                }
            }
            3 -> {
                // The answer text is used only on the resolveAnswer path below.
                val answer = arg as String
                val sessionRef = state as Ref.ObjectRef<Any?>
                val key = subject as String
                val jobRef = target as Ref.ObjectRef<Any?>
                val gradedFlag = source as Ref.BooleanRef
                val prompt = option as ReadingPrompt
                val viewModel = callback as CourseViewModel
                val session = sessionRef.element as ReadingSession
                // Without a remoteAnswerId the recorded answer is uploaded and checked against the
                // response; with one, resolveAnswer handles it instead.
                if (session.remoteAnswerId == null) {
                    // The SessionTask result is awaited first, so the upload starts only after the
                    // file exists.
                    val file = viewModel.sessionExecutor.submit(SessionTask(session, 4)).await()
                    val snapshot = viewModel.sessionState.snapshot()
                    // The upload's SessionAction carries the view model's current sequence value,
                    // while AnswerUploadTask also receives this coroutine's requestId.
                    val sequence = viewModel.requestSequence.get()
                    val sessionAction = SessionAction(snapshot, viewModel, sequence, 2)
                    val uploadTask = UploadTask(sessionAction, viewModel, key, prompt.questionId, null)
                    val handler = UploadHandler(uploadTask, viewModel, prompt)
                    val response = withContext(
                        Dispatchers.IO,
                        AnswerUploadTask(viewModel, key, prompt, sessionRef, file, requestId, sessionAction, handler, null)
                    )
                    // org.json's optString returns an empty string for a missing key, so blank
                    // values become null and the status falls back to review_status; for example
                    // {"review_status":"PENDING"} yields "PENDING".
                    val status = response.optString("system_grading_status").ifBlank { null }
                        ?: response.optString("review_status").ifBlank { null }
                    // Only a JSON number becomes points, so a string "3" gives null; likewise
                    // is_correct must be a real boolean.
                    val points = (response.opt("awarded_points") as? Number)?.toDouble()
                    val isCorrect = response.opt("is_correct") as? Boolean
                    val message = response.optString("message").ifBlank { null }
                    val result = GradingResult(status, points, isCorrect, message, 0)
                    // The response is accepted only as SYSTEM_GRADING with neither is_correct nor
                    // message; for example SYSTEM_GRADING with is_correct true falls through to
                    // error and throws IllegalStateException.
                    if (status == "SYSTEM_GRADING" && result.isCorrect == null && result.message == null) {
                        // The Ref holders are shared with the caller, which reads the graded flag
                        // and the follow-up job after this returns.
                        gradedFlag.element = true
                        jobRef.element = viewModel.sessionExecutor.submit(SessionTask(session, 5))
                        return result
                    }
                    error("Reading answer was not confirmed by the system-grading contract")
                } else {
                    val result = resolveAnswer(
                        session,
                        StateCheck(prompt, viewModel, key, 26),
                        AnswerTask(viewModel, answer, session, null, 3)
                    )
                    gradedFlag.element = true
                    jobRef.element = viewModel.sessionExecutor.submit(SessionTask(session, 3))
                    result
                }
            }
            else -> {
                val course = source as Course
                val courseId = subject as String
                val repository = target as CourseRepository
                val condition = callback as () -> Boolean
                // The context is captured once so that requireCondition and ItemSyncTask check
                // this coroutine's Job.
                val context = coroutineContext
                // requireCondition runs between every stage, so cancellation or a false condition
                // stops the sync before the next stage changes the repository.
                requireCondition(context, condition)
                val itemIds = course.items.map { it.id }.toSet()
                // Items whose ids are not in this set are handed to retainItems; duplicate ids
                // collapse in the set.
                repository.retainItems(courseId, itemIds)
                requireCondition(context, condition)
                // Each name returned for this course is resolved to a file through the repository
                // and passed to p6.i_2.V0.
                for (name in repository.store.staleFileNames(courseId, itemIds)) {
                    p6.i_2.V0(repository.resolveFile(courseId, name))
                }
                requireCondition(context, condition)
                // The clock starts after cleanup, so the logged elapsed time covers only the
                // query, item sync and metadata stages.
                val startedAt = SystemClock.elapsedRealtime()
                val store = repository.store
                val cached = CourseSyncRunner.runQuery(SuspendTask(store, courseId, null, 5))
                // If cached rows share an id, associateBy keeps the last one.
                val cachedById = cached.associateBy { it.id }
                // distinctBy keeps the first item for each id, so each id is synced once.
                val outcomes = CourseSyncRunner.mapItems(
                    course.items.distinctBy { it.id },
                    ItemSyncTask(cachedById, repository, courseId, option as String, context, condition, null)
                )
                requireCondition(context, condition)
                val metadata = withContext(Dispatchers.IO, MetadataSyncTask(true, repository, courseId, null))
                requireCondition(context, condition)
                Log.i(
                    "DemoLocalRead",
                    "stage=course-metadata-sync elapsed_ms=" + (SystemClock.elapsedRealtime() - startedAt)
                )
                // Each outcome pairs a synced flag with an optional failed id; for example
                // [(true,null),(false,"a"),(false,"a")] gives syncedCount 1 and failedIds {"a"}.
                val syncedCount = outcomes.count { it.first }
                val failedIds = outcomes.mapNotNull { it.second }.toSet()
                CourseSyncResult(metadata, syncedCount, failedIds)
            }
        }
    }

    companion object {

        /** Throws when the coroutine is no longer active or [condition] no longer holds. */
        @JvmStatic
        fun requireCondition(context: CoroutineContext, condition: () -> Boolean) {
            // Cancellation is checked first, so a cancelled job throws CancellationException even
            // when the condition would also fail.
            context.ensureActive()
            if (!condition()) {
                throw i7.h_2()
            }
        }
    }
}
