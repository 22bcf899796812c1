/*
 * Finishes an answer recorded on the device for the current round. It checks the round's
 * generation and, for rounds drawn from device course sources, the cached course identity, then
 * stores the event on the IO dispatcher. It then advances the round's cursor plan and shows the
 * next offline item or the answered state. After an offline save, or once no plan items remain,
 * requestNextPlan syncs the plan's stored events and fetches the server's session, showing it only
 * while the same generation is active. Failures other than cancellation go to showError, and the
 * submitting flag clears only for the active generation.
 */
package app.practice

import app.learning2.CacheIdentityChangedException
import app.learning2.LearningEvent
import app.learning2.LearningServerPlan
import app.learning2.LearningSnapshot
import app.learning2.OfflineLearningItem
import app.learning2.copy
import app.learning2.AudioResolver
import app.learning2.LearningPayload
import f6.m_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.withContext
import app.learning2.fetchLearningSession
import org.json.JSONObject

private class SubmitAnswerCoroutine(
    private val session: LearningResponseGeneration,
    private val viewModel: AssessmentViewModel,
    private val uiState: ActiveState,
    private val answer: LearningServerPlan,
    private val questionId: Int,
    private val question: LearningEvent,
    private val progress: LearningSnapshot?,
    private val items: ArrayList<OfflineLearningItem>,
    private val payload: JSONObject,
    private val position: Int,
    private val slot: OfflineLearningItem,
    private val subjectId: String,
    private val courseId: String,
    private val isRetry: Boolean,
    private val startTime: Long,
    private val endTime: Long,
    private val isOffline: Boolean,
    private val isOfflineSave: Boolean,
    private val contentId: String,
    private val timestamp: Long,
) {
    suspend fun invokeSuspend() {
        try {
            val statePayload = uiState.payload
            val committedSession = uiState.target
            val winner = session
            // A superseded round returns quietly here; the finally block still runs but leaves the
            // submitting flag alone unless this generation is active.
            if (!isSameGeneration(winner, viewModel.currentGeneration(), statePayload)) return
            
            if (committedSession.deviceSources.isNotEmpty() && !viewModel.matchesCacheIdentity(committedSession)) {
                throw CacheIdentityChangedException()
            }
            
            val persistAction = PersistLearningEventAction(viewModel, question, answer, items, isOfflineSave, payload, timestamp, null)
            // Storing happens before any state change, so a failure here leaves the shown round as
            // it was before reaching the catch block.
            withContext(Dispatchers.IO, persistAction as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            
            val validSession = session
            val currentGeneration = viewModel.currentGeneration()
            // The check is repeated because another round may have started while the event was
            // being stored.
            if (!isSameGeneration(validSession, currentGeneration, statePayload)) return
            
            // The cursor records the id and hash of the event just stored, with the progress
            // snapshot's JSON when there is one.
            val finalCursorPlan = LearningServerPlan.withCursorAndSnapshot(
                cursor = this.answer,
                lastProcessedEventId = this.questionId,
                lastEventSha256 = this.question.eventSha256,
                itemSnapshot = this.progress?.toJson()
            )
            
            val nextPayload = statePayload.with(plan = finalCursorPlan)
            val state = uiState
            val nextState = state.copy(payload = nextPayload)
            val snapshot = progress
            
            // With no progress snapshot the payload stays null, and applyAnswerResult then shows
            // nextState carrying only the new plan, keeping the answered view.
            val pLearnPayload = if (snapshot == null) {
                null
            } else {
                val committedPayload = nextState.payload
                val itemQuestion = m_2.K0(items)?.question
                val itemWord = m_2.K0(items)?.word
                
                // getInt throws JSONException when either count is absent, which ends the method
                // in the catch block.
                val answeredCount = payload.getInt("answered_count")
                val correctCount = payload.getInt("correct_count")
                val progressSummary = AudioResolver.recognitionOf(snapshot)
                
                committedPayload.with(
                    question = itemQuestion,
                    word = itemWord,
                    completed = position,
                    answered = answeredCount,
                    correct = correctCount,
                    recognition = progressSummary,
                    offlineItems = items
                )
            }
            
            viewModel.applyAnswerResult(
                nextState,
                slot,
                subjectId,
                courseId,
                isRetry,
                startTime,
                endTime,
                false,
                isOffline,
                pLearnPayload
            )
            
            viewModel.setPendingAnswer(null)
            
            if (isOfflineSave) {
                val currentViewState = viewModel.currentOutcome() as? ActiveState
                val validatedState = currentViewState?.let { viewModel.refreshActiveState(it) }
                // Uses the open round when it still equals the current outcome, otherwise the
                // payload of the current Complete outcome.
                val basePayload = validatedState?.payload ?: (viewModel.currentOutcome() as Complete).payload
                
                val finalOfflinePayload = basePayload.with(
                    state = "offline_pending_sync",
                    plan = finalCursorPlan
                ).also { it.message = "本题答案已安全保存在本机，正在取得后续学习计划。" }
                // The round gives way to a completion marked "offline_pending_sync" that keeps the
                // new plan. nextState is passed on so requestNextPlan can still show the next step
                // while that completion is on screen.
                viewModel.setOutcome(Complete(committedSession, finalOfflinePayload))
                viewModel.setPendingItems(null)
                
                viewModel.requestNextPlan(contentId, finalCursorPlan, winner, nextState)
            } else if (items.isEmpty()) {
                viewModel.setPendingItems(null)
                // Only a Gate round sets gateCompleted.
                if (uiState.kind == LaunchMode.Gate) viewModel.gateCompleted = true
                viewModel.requestNextPlan(contentId, finalCursorPlan, winner)
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine still ends as cancelled instead of showing
            // an error.
            if (t is CancellationException) throw t
            
            val validCurrentWinner = viewModel
            if (validCurrentWinner.isActiveGeneration(session)) validCurrentWinner.showError(t)
        } finally {
            if (viewModel.isActiveGeneration(session)) {
                viewModel.setSubmitting(false)
            }
        }
    }
}

// the payload with the given fields replaced, the others kept (LearningPayload.copy$default).
private fun LearningPayload.with(
    state: String = this.state,
    question: app.learning2.LearningQuestion? = this.question,
    word: app.learning2.QuestionItem? = this.word,
    completed: Int = this.completed,
    answered: Int = this.answeredCount,
    correct: Int = this.correctCount,
    offlineItems: List<*> = this.offlineItems,
    plan: LearningServerPlan? = this.localPlan,
    recognition: app.learning2.LearningRecognitionPresentation? = this.recognition,
): LearningPayload = LearningPayload.`copy$default`(this, state, question, word, completed, 0, answered, correct, null, null, null, false,
    0, 0, 0, 0, 0, 0.0, 0.0, null, offlineItems, null, plan, recognition,
    (2 or 8 or 16 or 32 or 256 or 512 or (1 shl 30)).inv(), (2 or 64).inv())

// the installed course still holds the publication the round was started from (SubmitAnswerCoroutine
// checks it before it stores an answer of a round drawn from the device's course sources).
fun AssessmentViewModel.matchesCacheIdentity(target: LearningTarget): Boolean =
    cachedManifests.any { it.authorizationId == target.course.authorizationId && it.packagePublicationId == target.packagePublicationId }

// a stored local answer applied to the round: its next item (next), with the answer time started
// again; with none in hand the answered state stays until the plan's next step comes (requestNextPlan).
fun AssessmentViewModel.applyAnswerResult(state: ActiveState, slot: OfflineLearningItem, accountId: String, courseId: String, isRetry: Boolean,
                                          startedAt: Long, answeredAt: Long, replayed: Boolean, offline: Boolean, next: LearningPayload?) {
    if (next == null) return setOutcome(state)
    // The next item gets a fresh answer timer started at the device's elapsed realtime, so its
    // answer time counts from when it is shown.
    setOutcome(nextState(state.copy(payload = next,
        answerInteraction = EffectiveInteractionTimer(3, 0L).start(android.os.SystemClock.elapsedRealtime()))))
}

// the round still open as the given state, or null.
fun AssessmentViewModel.refreshActiveState(state: ActiveState): ActiveState? = (currentOutcome() as? ActiveState)?.takeIf { it == state }

// the plan's items still to answer on the device; cleared once the plan has none left.
fun AssessmentViewModel.setPendingItems(items: List<OfflineLearningItem>?) {
    localPlanItems = items
}

// a plan answered to its end on the device: its stored events go to the server in batches
// (POST learning/local-plans/{id}/sync, acknowledged as LearningActionContinuation kind 10 records receipts), then
// the plan's session as the server now has it (GET learning/sessions/{id}) is shown: its completion, or its next step,
// in place of the round, or of the completion that waits for it after an offline save of the round (saved).
fun AssessmentViewModel.requestNextPlan(sessionId: String, plan: LearningServerPlan, generation: LearningResponseGeneration, saved: ActiveState? = null) {
    val accountId = generation.accountPublication.accountId
    viewModelScope.launch {
        try {
            // The task is bound to the generation's account and session epoch; its value is the
            // fetched session.
            val result = runAccountTask(accountId, generation.accountPublication.accountSessionEpoch) { token ->
                withContext(Dispatchers.IO) {
                    // Drains the plan's pending events in batches of at most 100 and stops early
                    // when the continuation does not return true. Example: 250 pending events go
                    // as 100, 100 and 50, provided each acknowledged batch leaves the pending
                    // list.
                    while (true) {
                        val events = database.pendingPlanEvents(100, accountId, plan.planId)
                        if (events.isEmpty()) break
                        val batch = api.syncLocalPlan(token, localStore.deviceId, plan.planId, plan.planSha256, events)
                        // single throws unless exactly one stored plan has this id, and that error
                        // reaches the catch below.
                        val stored = database.loadPlans(accountId).single { it.planId == plan.planId }
                        if (app.learning.LearningActionContinuation(this@requestNextPlan, accountId, stored, batch, 10).a() != true) break
                    }
                }
                api.fetchLearningSession(token, sessionId)
            }.value
            // A result for a superseded generation is dropped.
            if (!isActiveGeneration(generation)) return@launch
            // Shows the result in the open round; failing that, in the saved round when the
            // current Complete outcome has the same target; otherwise nothing is shown.
            val state = currentOutcome() as? ActiveState ?: saved?.takeIf { (currentOutcome() as? Complete)?.target == it.target } ?: return@launch
            showNextPayload(state, result)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            // Errors show only while this generation is active.
            if (isActiveGeneration(generation)) showError(t)
        }
    }
}
