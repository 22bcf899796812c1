package app.practice

import app.learning2.CacheIdentityChangedException
import app.learning2.LearningEvent
import app.learning2.LearningServerPlan
import app.learning2.LearningSnapshot
import app.learning2.OfflineLearningItem
import app.learning2.summarizeProgress
import f6.m_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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
    /**
     * Every view-state write is gated on this coroutine's generation still being current. A stale
     * submit returns early, and the submitting flag is cleared only when the generation is
     * current.
     */
    suspend fun invokeSuspend() {
        try {
            val statePayload = uiState.payload
            val committedSession = uiState.target
            val winner = session
            // A newer generation has replaced this one, so return without changing state.
            // Otherwise an old answer could overwrite newer results.
            if (!isSameGeneration(winner, viewModel.currentGeneration(), statePayload)) return
            
            // The cache identity is checked only when the committed session has device sources. A
            // mismatch throws, and the catch below reports it.
            if (committedSession.deviceSources.isNotEmpty() && !viewModel.matchesCacheIdentity(committedSession)) {
                throw CacheIdentityChangedException()
            }
            
            val persistAction = PersistLearningEventAction(viewModel, question, answer, items, isOfflineSave, payload, timestamp, null)
            // This suspends on the IO dispatcher, and the generation can change meanwhile. That is
            // why it is checked again right after.
            withContext(Dispatchers.IO, persistAction as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            
            val validSession = session
            val currentGeneration = viewModel.currentGeneration()
            if (!isSameGeneration(validSession, currentGeneration, statePayload)) return
            
            // The plan records the answered event's id and hash. The item snapshot is null when
            // there is no progress.
            val finalCursorPlan = LearningServerPlan.withCursorAndSnapshot(
                cursor = this.answer,
                lastProcessedEventId = this.questionId,
                lastEventSha256 = this.question.eventSha256,
                itemSnapshot = this.progress?.toJson()
            )
            
            val nextPayload = statePayload.copy(serverPlan = finalCursorPlan)
            val state = uiState
            val nextState = state.copy(payload = nextPayload)
            val snapshot = progress
            
            // Without a progress snapshot, applyAnswerResult receives null instead of a learning
            // payload.
            val pLearnPayload = if (snapshot == null) {
                null
            } else {
                val committedPayload = nextState.payload
                val itemQuestion = m_2.K0(items)?.question
                val itemWord = m_2.K0(items)?.word
                
                // getInt throws if a key is missing or not numeric. The catch then reports it as a
                // submit failure.
                val answeredCount = payload.getInt("answered_count")
                val correctCount = payload.getInt("correct_count")
                val progressSummary = summarizeProgress(snapshot)
                
                committedPayload.copy(
                    progressText = itemQuestion,
                    deviceSources = itemWord,
                    answer = position,
                    accessSubject = answeredCount,
                    totemicNames = correctCount,
                    roundCount = progressSummary,
                    items = items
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
            
            // This is reached only after applyAnswerResult returns normally. On any exception the
            // pending answer stays set.
            viewModel.setPendingAnswer(null)
            
            if (isOfflineSave) {
                val currentViewState = viewModel.currentOutcome() as? ActiveState
                val validatedState = currentViewState?.let { viewModel.refreshActiveState(it) }
                // If the view is not ActiveState, or the refresh yields null, the view must be
                // Complete. Any other state throws ClassCastException, which is caught below.
                val basePayload = validatedState?.payload ?: (viewModel.currentOutcome() as Complete).payload
                
                val finalOfflinePayload = basePayload.copy(
                    errorCode = "offline_pending_sync",
                    message = "本题答案已安全保存在本机，正在取得后续学习计划。",
                    serverPlan = finalCursorPlan
                )
                viewModel.setOutcome(Complete(committedSession, finalOfflinePayload))
                viewModel.setPendingItems(null)
                
                viewModel.requestNextPlan(contentId, finalCursorPlan, winner)
            } else if (items.isEmpty()) {
                viewModel.setPendingItems(null)
                if (uiState.kind == LaunchMode.Gate) viewModel.gateCompleted = true
                viewModel.requestNextPlan(contentId, finalCursorPlan, winner)
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so it propagates and is never reported as a failure. The
            // finally block still runs.
            if (t is CancellationException) throw t
            
            val validCurrentWinner = viewModel
            if (validCurrentWinner.isActiveGeneration(session)) validCurrentWinner.showError(t)
        } finally {
            // A stale job must not clear the submitting flag that belongs to a newer submission.
            if (viewModel.isActiveGeneration(session)) {
                viewModel.setSubmitting(false)
            }
        }
    }
}
