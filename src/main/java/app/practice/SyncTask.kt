/*
 * Submits an answer through the view model's account task and applies the result only while the
 * request still matches the view model's interaction generation. If the fetched data carries
 * feedback, the active question is copied with the saved answer and that feedback. Otherwise
 * processing continues with the returned access token. Errors are shown only for a still-current
 * request, cancellation propagates, and the busy owner is always released.
 */
package app.practice

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.practice.AssessmentKeys.sameKey
import app.learning2.Answer
import app.learning2.PendingEvent

/** 提交答案：有反馈时更新当前题目，否则用返回的令牌继续处理。 */
class SyncTask(
    private val viewModel: AssessmentViewModel,
    private val existingConversation: PendingEvent,
    private val request: AssessmentInteractionGeneration,
    private val interaction: ActiveQuestion,
    private val currentAnswer: String,
    private val fetchTime: BusyOwner,
    private val baseInteraction: ActiveQuestion,
    private val service: Answer,
    private val timeoutMs: Long,
    private val retryCount: Int,
    private val fetchToken: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val fetched = viewModel.runAccountTask(
                existingConversation.accountId,
                request.accountSessionEpoch,
                block = SubmitAnswerTask(
                    viewModel,
                    existingConversation,
                    request,
                    baseInteraction,
                    service,
                    timeoutMs,
                    retryCount,
                    fetchToken,
                ),
            )
            // A stale result is dropped without clearing the active request or touching the
            // question; the finally block still releases busy.
            if (!sameKey(request, viewModel.interactionGeneration)) return
            viewModel.setActiveRequest(null)
            val data = fetched.value
            val response = data.feedback
            if (response != null) {
                // When the saved answer does not parse, the answer held at submit time is used
                // instead.
                val parsed = parseStringOrArray(data.savedAnswer)
                // The mask evaluates to 131064 minus 1536, that is 129528.
                viewModel.setQuestionState(
                    // Only the submitted answer (512) and the feedback (1024) are replaced.
                    ActiveQuestion.`copy$default`(this.interaction, 0L, 0L, 0L, 0L, null, parsed ?: currentAnswer, response, null, null, null, null, null, false, null, 131064 and (512 or 1024).inv()),
                )
                return
            }
            viewModel.continueWithToken(fetched.accessToken, this.interaction)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is never reported through showError.
            throw e
        } catch (t: Throwable) {
            // 只有仍是当前这一轮请求时才上报错误
            if (!sameKey(request, viewModel.interactionGeneration)) return
            viewModel.showError(t)
        } finally {
            // This runs on success, on a stale result, on error and on cancellation alike, so this
            // fetch's busy owner is never left held.
            viewModel.releaseBusy(fetchTime)
        }
    }
}
