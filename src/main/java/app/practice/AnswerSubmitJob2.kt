package app.practice

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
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
        val uploader = currentState.repository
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
                        submittedText = uploaded.answerText,
                        feedback = answerResult.feedback,
                        pendingId = null
                    )
                )
            }
            // The answer is already accepted; a failed local cleanup only produces a notice.
            val failure = runCatching { pending.join(); check(!pending.isCancelled) }.exceptionOrNull()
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

// The answer's request id: one for each interaction and submission epoch, so a resend of the same answer is taken once.
val AssessmentInteractionGeneration.requestId: String
    get() = AssessmentKeys.deriveAssessmentId("answer-request", clientSessionId, attemptId, questionId, submissionEpoch.toString())

// A question copy in the fields AnswerSubmitJob2 sets: the answer's text, its feedback and the pending sentence answer
// (sentenceSubmission, which ui3 ActionDispatcher kind 16 reads as the pending result).
fun ActiveQuestion.copy(
    submittedText: String? = submittedAnswer,
    feedback: app.learning2.AssessmentFeedback? = this.feedback,
    pendingId: AssessmentSentenceSubmission? = sentenceSubmission
): ActiveQuestion = ActiveQuestion.`copy$default`(this, 0L, 0L, 0L, 0L, null, submittedText, feedback, null, null, pendingId, null, null, false, null, 121336)

// A step over the device's sentence answers, run as the pipeline runs its store steps (createStream); its value or
// failure comes back through the deferred.
@Suppress("UNCHECKED_CAST")
fun <T> StreamPipeline.runAsync(step: SubmissionSteps.() -> T): Deferred<T> =
    createStream(t6.l_2<Any?, Any?> { SubmissionSteps(it as SentenceSubmissionStore).step() }).job as Deferred<T>

// The stored copy of a sentence answer: marked ANSWERING while it is sent (StateTransitionAction kind 1), back to
// READY_LOCAL when the send failed before the server confirmed it (kind 2).
class SubmissionSteps(private val store: SentenceSubmissionStore) {
    fun AssessmentSentenceSubmission.upload(): AssessmentSentenceSubmission =
        StateTransitionAction(this, 1).invoke(store) as AssessmentSentenceSubmission

    fun AssessmentSentenceSubmission.discard(): AssessmentSentenceSubmission =
        StateTransitionAction(this, 2).invoke(store) as AssessmentSentenceSubmission
}

// What the server answered to a sentence answer.
class SentenceAnswerReceipt(@JvmField val answerResult: app.learning2.AssessmentAnswerResult) {
    val message: String? get() = answerResult.message
}

// The shown question's sentence answer sent with the token under requestId (the answer's client event id); onConfirmed
// runs once the server has taken it, before its result is handed back.
suspend fun AssessmentViewModel.submitAnswer(token: String, requestId: String, onConfirmed: () -> Unit): SentenceAnswerReceipt {
    val question = getQuestionState() as ActiveQuestion
    val responseMillis = question.answerInteraction.effectiveMillisAt(android.os.SystemClock.elapsedRealtime())
    val elapsedSeconds = ((question.elapsedActiveMillis + responseMillis) / 1000L).toInt()
    val text = question.sentenceSubmission?.answerText ?: ""
    val result = api.submitAnswer(token, question.attempt.id, question.question.questionId, app.learning2.TextValue(text), responseMillis, elapsedSeconds, requestId)
    onConfirmed()
    return SentenceAnswerReceipt(result)
}

// An answer accepted without feedback: the question as it now stands, and the server's message.
fun AssessmentViewModel.showResultMessage(message: String?, question: ActiveQuestion) {
    setQuestionState(question)
    showMessage(message)
}

// The question as it was before a send that failed unconfirmed.
fun AssessmentViewModel.restoreQuestion(question: ActiveQuestion) {
    setQuestionState(question)
}

// An unconfirmed answer's rollback: once its stored copy is back (discard), the question is restored while its
// interaction is still the current one, and the pending mark is cleared.
fun AssessmentViewModel.scheduleRollback(generation: AssessmentInteractionGeneration, discard: Deferred<*>, restore: () -> Unit, clear: () -> Unit): Job =
    viewModelScope.launch(NonCancellable) {
        runCatching { discard.await() }
        if (AssessmentKeys.sameKey(generation, interactionGeneration)) restore()
        clear()
    }

// The confirmed answer's local cleanup: its stored copy goes to ANSWERED and its files are removed
// (RecordCleanupCallback kind 1), run on the pipeline.
fun AssessmentViewModel.startCleanup(question: ActiveQuestion, uploaded: AssessmentSentenceSubmission, totalMillis: Long, answerMillis: Long): Job =
    viewModelScope.launch {
        (repository.createStream(RecordCleanupCallback(uploaded, repository, 1)).job as Deferred<*>).await()
    }
