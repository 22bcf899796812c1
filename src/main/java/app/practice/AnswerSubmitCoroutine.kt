package app.practice

import android.os.SystemClock
import app.learning2.LearningPayload
import app.learning2.copy
import app.practice.EffectiveInteractionTimer as PhaseClock
import app.study.StateBucket
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.json.JSONArray
import org.json.JSONObject

class AnswerSubmitCoroutine(
        val offlineMode: Boolean, val repository: AssessmentViewModel,
        val request: ActiveState, val session: LearningResponseGeneration,
        val examId: String, val notifyOnResult: Boolean,
        val isLoginFlow: Boolean, val observer: StateBucket,
        val userId: String, val sourceTag: String
) : suspend (CoroutineScope) -> Unit {
    // The form ActionDispatcher kind 5 launches it in, with the (unused) continuation slot last.
    constructor(
            offlineMode: Boolean, repository: AssessmentViewModel, request: ActiveState, session: LearningResponseGeneration,
            examId: String, notifyOnResult: Boolean, isLoginFlow: Boolean, observer: StateBucket, userId: String,
            sourceTag: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : this(offlineMode, repository, request, session, examId, notifyOnResult, isLoginFlow, observer, userId, sourceTag)

    /**
     * Saves the answer offline or submits it, updates the UI state and then retries any pending submission.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            if (offlineMode) {
                repository.saveOffline(request, session)
            } else {
                val result: LearningPayload = repository.runAccountTask(examId, session.accountPublication.accountSessionEpoch) {
                    repository.postAnswer(it, session, userId, examId, sourceTag, isLoginFlow, request)
                }
                        .value
                // The result is applied only while the current gate still matches this session and
                // result; otherwise it is dropped without touching the UI.
                if (
                        isSameGeneration(
                                session,
                                repository.currentGeneration(),
                                result
                        )
                ) {
                    if (notifyOnResult) {
                        result.lastAnswer?.takeIf { it.isCorrect }?.word?.lexeme?.let {
                            repository.showWord(request.target, it)
                        }
                    }

                    repository.clearPending(null)
                    repository.pendingFlag = false

                    repository.resumePending(examId, session.accountPublication.accountSessionEpoch)

                    // Checked again because the suspending calls above may have moved the gate to
                    // another session; a stale result must not replace its state.
                    if (isSameGeneration(session, repository.currentGeneration(), result)) {
                        if (result.isComplete()) {
                            // Without a review kind on the result, derive it from the flow that started the session
                            val kind = result.resultType ?: when {
                                isLoginFlow -> request.target.mode
                                result.gateType == "login_review" -> "login_review"
                                else -> "pretest"
                            }
                            val completed = repository.completeSession(request, LearningPayload.`copy$default`(result, null, null, null, 0, 0, 0, 0, kind, null, null, false, 0, 0, 0, 0, 0, 0.0, 0.0, null, null, null, null, null, -1025, 127))
                            if (kind == "pretest") {
                                repository.recordPretest(request.target, completed)
                            }
                            if (kind == "login_review") {
                                repository.loginReviewTracker.markReviewed(examId)
                            }
                            repository.setOutcome(Complete(request.target, completed))
                        } else {
                            val previous = request.payload
                            // No progress and the same current word: the submission was not confirmed
                            if (result.answeredCount <= previous.answeredCount && result.correctCount <= previous.correctCount &&
                                    result.word?.lexeme == previous.word?.lexeme) {
                                if (notifyOnResult) {
                                    // The clock restarts only when results are shown; the status
                                    // message appears in both cases.
                                    repository.setOutcome(request.copy(payload = result,
                                            answerInteraction = PhaseClock(3, 0L).start(SystemClock.elapsedRealtime())))
                                }
                                repository.showMessage("尚未确认本题提交，请重试；已保存的答案不会重复计入。")
                            } else {
                                val now = SystemClock.elapsedRealtime()
                                repository.setOutcome(repository.nextState(request.copy(payload = result,
                                        answerInteraction = PhaseClock(3, 0L).start(now))))
                            }
                        }
                    }
                }
            }
        } catch (error: Throwable) {
            // Catching Throwable would otherwise swallow cancellation, so it is rethrown to let
            // the coroutine stop normally.
            if (error is CancellationException) {
                throw error
            }

            // Errors are shown only while this session is still the current gate, so a failure
            // from a superseded session stays silent.
            if (repository.currentGeneration() == session) {
                repository.showMessage("暂未确认结果，请稍后重试；不会另建一次作答。")
                if (!repository.isFatal(error)) repository.showError(error)
            }
        } finally {
            repository.submissionLock.notifyChanged(observer)
            // Runs after success, failure and cancellation alike, but clears busy only for a
            // session that is still open.
            if (repository.isActiveGeneration(session)) {
                repository.setSubmitting(false)
            }

            val pendingKey = repository.pendingKey()

            // Skipped after cancellation or without a pending key; a failure here yields null
            // rather than escaping from finally.
            val pendingCount = if (currentCoroutineContext().isActive && pendingKey != null) {
                runCatching {
                    repository.resumePending(pendingKey, session.accountPublication.accountSessionEpoch).count
                }.getOrNull()
            } else {
                null
            }

            // Offline answers are flushed only when a pending resume reported at least one entry.
            if (repository.offlineFlag && pendingKey != null && pendingCount != null && pendingCount > 0) {
                repository.flushOffline()
            }
        }
    }
}

// The current item's answer (the pending answer's response, answer and timed-out flag) posted with the session's token on the path ActionDispatcher kind 5 built
// (learning/gate/{id}/answer, learning/sessions/{id}/answer or .../offline-answer). The event id stays the same for
// the same item and count, so a retry is not counted twice; session answers carry it with their time, as
// LearningApi.submitAnswer does, and an offline answer the items it was learned with.
suspend fun AssessmentViewModel.postAnswer(
        token: String, session: LearningResponseGeneration, endpoint: String, accountId: String, path: String,
        sessionMode: Boolean, request: ActiveState
): LearningPayload {
    val payload = request.payload
    val eventId = "$endpoint-${payload.payloadId}-${payload.answeredCount}"
    val body = JSONObject().put("response_ms", request.answerInteraction.effectiveMillisAt(SystemClock.elapsedRealtime()))
    pendingAnswer()?.let { answer ->
        answer.response?.let { body.put("response", it) }
        answer.answer?.let { body.put("answer", it) }
        if (answer.timedOut) body.put("timed_out", true)
    }
    if (sessionMode) {
        body.put("client_event_id", eventId).put("client_occurred_at", java.time.Instant.now().toString())
    }
    if (endpoint == "offline-answer") {
        val items = JSONArray()
        for (item in payload.offlineItems) items.put((item as app.learning2.OfflineLearningItem).courseWordId)
        body.put("course_word_ids", items)
    }
    val root = api.sendRequest(token, path, body, eventId, emptyMap())
    return api.parseLearningPayload(root.getJSONObject("data"))
}

// An answer given offline stays on the device: marked pending until the offline answers are flushed.
fun AssessmentViewModel.saveOffline(request: ActiveState, session: LearningResponseGeneration) {
    if (isActiveGeneration(session)) {
        pendingFlag = true
        offlineFlag = true
    }
}

// The account's queued requests, counted for its still-current epoch and shown as its pending counters.
suspend fun AssessmentViewModel.resumePending(accountId: String, epoch: Long): PendingCounters {
    val count = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        database.readableDatabase.rawQuery("SELECT COUNT(*) FROM pending_events WHERE account_id = ?", arrayOf(accountId)).use {
            if (it.moveToFirst()) it.getInt(0) else 0
        }
    }
    val counters = PendingCounters(count, null, false)
    if (this.epoch == epoch && currentAccountId() == accountId) {
        applyCounters(counters)
    }
    return counters
}

// The offline answers sent with one sync pass of the account: a new account load, which takes the next loadGeneration.
fun AssessmentViewModel.flushOffline() {
    offlineFlag = false
    loadGeneration++
    viewModelScope.launch { accountSync(this) }
}

// A completed session: it is no longer the one to resume; its result is what the completion shows, and the course's
// progress follows it.
fun AssessmentViewModel.completeSession(request: ActiveState, result: LearningPayload): LearningPayload {
    if (resumedSessionId == request.payload.payloadId) resumedSessionId = null
    refreshCourseProgress(request.target.course)
    return result
}

// The course's package (the student's word memory, the pretests taken) read again from the server and stored
// when it changed (SyncStateTask), the installed manifests read again with their progress, the learning report read
// again, the home's study to continue kept with its chapter's new progress, and an outline on screen shown over its
// course's new manifest (CourseOutline.copy).
fun AssessmentViewModel.refreshCourseProgress(course: app.learning2.CourseSummary) {
    val accountId = currentUserId() ?: return
    val token = accessToken() ?: return
    val startEpoch = epoch
    viewModelScope.launch {
        val manifests = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            runCatching { app.learning2.SyncStateTask({ syncEnabled }, courseCache, accountId, course, token, false)(this) }
            database.listManifests(accountId)
        }
        if (!isCourseSessionCurrent(accountId, startEpoch)) return@launch
        setManifests(manifests)
        refreshLearningReport()
        homeStudyContinuation()?.takeIf { it.matches(course) }?.let { kept ->
            getCachedManifest(course)?.chapters?.filterIsInstance<app.learning2.CachedChapter>()?.singleOrNull { it.chapterId == kept.chapterId }
                ?.let { keepHomeContinuation(course, it) }
        }
        val outline = currentOutcome() as? CourseOutline ?: return@launch
        getCachedManifest(outline.course)?.let { setOutcome(CourseOutline.copy(outline, null, it, 1)) }
    }
}

// A completed chapter pretest, kept by chapter for the chapter's next start.
fun AssessmentViewModel.recordPretest(target: LearningTarget, completed: LearningPayload) {
    pretestResults[target.chapter.id] = completed
}

// The next question of the session: the payload already holds it, its active time starts again.
fun AssessmentViewModel.nextState(state: ActiveState): Marker =
        ActiveState.copy(state, null, null, 0L, null, null, null, null, 0xF6)
