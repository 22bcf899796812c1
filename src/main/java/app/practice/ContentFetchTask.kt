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
    private val broadAccessUrl: String,
    private val accountKey: Long,
    private val broadProgress: StudentAssessment,
    private val requestedLessonKey: String,
    private val previousPageSample: Long,
    private val previousSkippedUnitIds: AssessmentNarrationIdentity?,
    private val allowPrefetch: Boolean
) : t6.p_2<Any?, Any?, Any?> {
    // app.ui3.ActionDispatcher kind 26 launches it with its (unused) completion.
    constructor(
        activeCheck: EventMatcher,
        viewModel: AssessmentViewModel,
        broadAccessUrl: String,
        accountKey: Long,
        broadProgress: StudentAssessment,
        requestedLessonKey: String,
        previousPageSample: Long,
        previousSkippedUnitIds: AssessmentNarrationIdentity?,
        allowPrefetch: Boolean,
        completion: Continuation<*>?,
    ) : this(activeCheck, viewModel, broadAccessUrl, accountKey, broadProgress, requestedLessonKey, previousPageSample, previousSkippedUnitIds, allowPrefetch)

    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { invoke(scope as CoroutineScope) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        // Failures are captured instead of thrown, so the loading flag below is still cleared.
        val response = runCatching {
            viewModel.runAccountTask(broadAccessUrl, accountKey) {
                viewModel.loadContent(broadProgress, requestedLessonKey)
            }
        }
        // 仅当请求仍对应当前会话时才处理结果
        if (response.isSuccess &&
            viewModel.currentAccountId() == broadAccessUrl &&
            viewModel.epoch == accountKey &&
            viewModel.narrationRequestId == previousPageSample
        ) {
            // Prefetch only when the earlier origin matches this URL and the fixed key. The key is
            // compared with its trailing slash removed.
            val origin = previousSkippedUnitIds?.takeIf {
                it.accountId == broadAccessUrl &&
                    it.serverOrigin == "https://www.exam-service.example/api/v1/".trimEnd('/')
            }
            if (origin != null) {
                // A prefetch failure is ignored. await holds the cleanup until the prefetch ends.
                runCatching {
                    viewModel.taskQueue.submit(
                        4096, SubmitRequest(viewModel, origin, allowPrefetch, broadAccessUrl, accountKey, previousPageSample),
                    ).await()
                }
            }
            // The prefetch suspended, so the active request may have changed. This checks it again
            // before clearing anything.
            if (viewModel.currentAccountId() == broadAccessUrl &&
                viewModel.epoch == accountKey &&
                viewModel.narrationRequestId == previousPageSample
            ) {
                viewModel.setActiveRequest(null)
                // The active assessment is cleared only if it is the one this task loaded.
                if (viewModel.activeAssessment()?.id == broadProgress.id) {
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
        if (activeCheck() as Boolean) {
            viewModel.setLoading(false)
        }
    }
}

// csync2: the assessment started for this client session with the session's token (ContentFetchTask's account
// call): the attempt's first question is shown as an exam shows an attempt's question (presentQuestion).
suspend fun AssessmentViewModel.loadContent(assessment: StudentAssessment, clientSessionId: String): app.learning2.AssessmentStartPayload {
    val start = api.startAssessment(requireNotNull(accessToken()), assessment.id, clientSessionId, clientSessionId)
    start.firstQuestion?.let { presentQuestion(start.assessment, start.attempt, it, 0L, clientSessionId, null, null) }
    return start
}
