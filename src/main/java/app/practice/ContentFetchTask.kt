/*
 * Loads an assessment's start payload inside the view model's account task. Cleanup runs only if
 * the account, epoch and narration request this task captured still match the view model: it may
 * await a prefetch submission, then clears the active request, assessment, briefing policy and
 * narration key. A load failure is shown through showError, and the loading flag is turned off,
 * each only while activeCheck reports true. loadContent starts the assessment and presents the
 * first question when one is returned.
 */
package app.practice

import app.learning2.StudentAssessment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * 内容获取任务。
 * 获取单词或学习内容的后台任务。
 */
class ContentFetchTask(
    private val activeCheck: EventMatcher,
    private val viewModel: AssessmentViewModel,
    private val accountId: String,
    private val epoch: Long,
    private val assessment: StudentAssessment,
    private val clientSessionId: String,
    private val narrationRequestId: Long,
    private val narrationIdentity: AssessmentNarrationIdentity?,
    private val allowPrefetch: Boolean
) : t6.p_2<Any?, Any?, Any?> {
    // app.ui3.ActionDispatcher kind 26 launches it with its (unused) completion.
    constructor(
        activeCheck: EventMatcher,
        viewModel: AssessmentViewModel,
        accountId: String,
        epoch: Long,
        assessment: StudentAssessment,
        clientSessionId: String,
        narrationRequestId: Long,
        narrationIdentity: AssessmentNarrationIdentity?,
        allowPrefetch: Boolean,
        completion: Continuation<*>?,
    ) : this(activeCheck, viewModel, accountId, epoch, assessment, clientSessionId, narrationRequestId, narrationIdentity, allowPrefetch)

    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, continuation: Any?): Any? {
        // Wraps the suspend invoke so it can be started on the given raw continuation; scope and
        // continuation are cast without checks.
        val block: suspend () -> Unit = { invoke(scope as CoroutineScope) }
        // Runs the block on the caller's thread until its first suspension, returning
        // COROUTINE_SUSPENDED in that case, or the finished result if it never suspends.
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        // Any exception from the account task or the load, including a missing access token,
        // becomes a failed Result instead of escaping.
        val response = runCatching {
            viewModel.runAccountTask(accountId, epoch) {
                viewModel.loadContent(assessment, clientSessionId)
            }
        }
        // 仅当请求仍对应当前会话时才处理结果
        if (response.isSuccess &&
            viewModel.currentAccountId() == accountId &&
            viewModel.epoch == epoch &&
            viewModel.narrationRequestId == narrationRequestId
        ) {
            // Prefetch only when the earlier narration identity has this account and the fixed
            // server origin. The origin is compared with its trailing slash removed.
            val origin = narrationIdentity?.takeIf {
                it.accountId == accountId &&
                    it.serverOrigin == "https://www.exam-service.example/api/v1/".trimEnd('/')
            }
            if (origin != null) {
                runCatching {
                    // Submission and await failures are dropped, and the cleanup below runs after
                    // the prefetch finishes either way.
                    viewModel.taskQueue.submit(
                        4096, SubmitRequest(viewModel, origin, allowPrefetch, accountId, epoch, narrationRequestId),
                    ).await()
                }
            }
            // Checked again because the prefetch await can suspend; if, say, the epoch moved from
            // 3 to 4 meanwhile, nothing is cleared.
            if (viewModel.currentAccountId() == accountId &&
                viewModel.epoch == epoch &&
                viewModel.narrationRequestId == narrationRequestId
            ) {
                viewModel.setActiveRequest(null)
                // Only the assessment this task loaded is cleared, so one selected since then
                // stays active.
                if (viewModel.activeAssessment()?.id == assessment.id) {
                    viewModel.setActiveAssessment(null)
                }
                viewModel.briefingPolicy.value = null
                viewModel.lastNarrationKey = null
            }
        }
        response.exceptionOrNull()?.let { error ->
            if (activeCheck() as Boolean) {
                viewModel.showError(error)
            }
        }
        // Runs after both success and failure, including results dropped as stale.
        if (activeCheck() as Boolean) {
            viewModel.setLoading(false)
        }
    }
}

// The assessment started for this client session with the session's token (ContentFetchTask's account
// call): the attempt's first question is shown as an exam shows an attempt's question (presentQuestion).
suspend fun AssessmentViewModel.loadContent(assessment: StudentAssessment, clientSessionId: String): app.learning2.AssessmentStartPayload {
    // requireNotNull throws when no access token is present, which ContentFetchTask records as a
    // failure; the client session id is passed for both of the last two arguments.
    val start = api.startAssessment(requireNotNull(accessToken()), assessment.id, clientSessionId, clientSessionId)
    start.firstQuestion?.let { presentQuestion(start.assessment, start.attempt, it, 0L, clientSessionId, null, null) }
    return start
}
