package app.practice

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.practice.AssessmentKeys.sameKey as isSameGeneration

class AnswerSubmitJob2(
    private val currentState: AssessmentViewModel,
    private val stateMut: AssessmentInteractionGeneration,
    private val answer: String,
    private val index: ActiveQuestion,
    private val job: BusyOwner,
    private val currentSession: AssessmentSentenceSubmission,
    private val questionId: ActiveQuestion,
    private val `val`: Long,
    private val answerMs: Long
) : suspend (CoroutineScope) -> Unit {
    // The form SubmitTaskLambda launches it in, with the (unused) continuation slot last.
    constructor(
        currentState: AssessmentViewModel, stateMut: AssessmentInteractionGeneration, answer: String, index: ActiveQuestion,
        job: BusyOwner, currentSession: AssessmentSentenceSubmission, questionId: ActiveQuestion, `val`: Long, answerMs: Long,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : this(currentState, stateMut, answer, index, job, currentSession, questionId, `val`, answerMs)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        val uploader = currentState.uploader
        var confirmed = false
        var cleanupJob: Job? = null
        var submission: AssessmentSentenceSubmission? = null
        try {
            currentState.endLearningRound(stateMut)
            val uploaded = uploader.runAsync { currentSession.upload() }.await()
            submission = uploaded
            // The upload suspends, so the generation is checked again before the answer is sent.
            currentState.endLearningRound(stateMut)
            val response = currentState.submitAnswer(answer, stateMut.requestId) {
                confirmed = true
                cleanupJob = currentState.startCleanup(questionId, uploaded, `val`, answerMs)
            }
            // cleanupJob is set only inside the confirmation callback; if submitAnswer returns
            // without calling it, this throws and the catch path runs with confirmed still false.
            val pending = requireNotNull(cleanupJob)
            currentState.attachJob(pending, false)
            // A stale generation leaves the UI untouched, but the cleanup job is already attached.
            if (!isSameGeneration(stateMut, currentState.interactionGeneration)) {
                return
            }
            currentState.setNotice(null)
            val answerResult = response.answerResult
            if (answerResult.feedback == null) {
                currentState.showResultMessage(response.message, index.copy(pendingId = null))
            } else {
                currentState.setQuestionState(
                    index.copy(
                        submittedText = uploaded.recognizedText,
                        feedback = answerResult.feedback,
                        pendingId = null
                    )
                )
            }
            // The answer is already accepted; a failed local cleanup only produces a notice.
            val failure = runCatching { pending.join() }.exceptionOrNull()
            if (failure != null && isSameGeneration(stateMut, currentState.interactionGeneration)) {
                currentState.setNotice("\u7b54\u6848\u5df2\u7531\u670d\u52a1\u5668\u786e\u8ba4\uff0c\u672c\u673a\u6e05\u7406\u5c1a\u672a\u5b8c\u6210\uff1b\u8bf7\u52ff\u91cd\u590d\u4f5c\u7b54\u3002")
            }
        } catch (e: Exception) {
            val uploaded = submission
            // The upload is discarded only before server confirmation; once confirmed, the answer
            // stands.
            if (!confirmed && uploaded != null) {
                currentState.scheduleRollback(
                    stateMut,
                    uploader.runAsync { uploaded.discard() },
                    { currentState.restoreQuestion(index) },
                    { currentState.clearPending() }
                )
            }
            // Rethrown after scheduling the rollback, so a cancelled submit still discards an
            // unconfirmed upload.
            if (e is CancellationException) {
                throw e
            }
            if (isSameGeneration(stateMut, currentState.interactionGeneration)) {
                currentState.showError(e)
            }
        } finally {
            // Runs on every exit, including the stale-generation return and rethrown cancellation.
            currentState.releaseBusy(job)
        }
    }
}
