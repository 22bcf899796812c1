/*
 * Runs ExamAttemptLoader through the account's task runner and, only while the interaction key,
 * user and epoch still match, either ends a timed-out exam, saves matching narration and presents
 * the next question, or stores the unfinished progress. Errors are shown, and an exam's 422
 * triggers a refetch that can mark the attempt submitted. presentQuestion records a new
 * interaction generation and shows either the question's pending instruction gate or the question
 * with its timer started. Each exit of invoke after the error check releases the busy flag for
 * examConfig.
 */
package app.practice

import android.os.SystemClock
import app.learning2.ApiException
import app.practice.EvaluationUtils.saturatingSubtract as remainingMillis
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExamSubmitTask(
    private val accountManager: AccountManager,
    private val examConfig: BusyOwner,
    private val userId: String,
    private val answerKey: AssessmentInteractionGeneration,
    private val isRetry: Boolean,
    private val config: Instruction,
    private val session: String,
    private val token: String,
) : t6.p_2<Any?, Any?, Any?> {
    // ActionDispatchLambda kind 8 launches it with its (unused) completion.
    constructor(
        accountManager: AccountManager,
        examConfig: BusyOwner,
        userId: String,
        answerKey: AssessmentInteractionGeneration,
        isRetry: Boolean,
        config: Instruction,
        session: String,
        token: String,
        completion: Continuation<*>?,
    ) : this(accountManager, examConfig, userId, answerKey, isRetry, config, session, token)

    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, continuation: Any?): Any? {
        // Starts invoke on the caller's continuation without a dispatcher hop, returning
        // COROUTINE_SUSPENDED while it suspends.
        val block: suspend () -> Unit = { invoke(scope as CoroutineScope) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        // runCatching keeps loader failures, cancellation included, in result so the error
        // handling below decides whether to show them.
        val result = runCatching {
            accountManager.runAccountTask(userId, answerKey.accountSessionEpoch) {
                ExamAttemptLoader(accountManager, answerKey, isRetry, config, userId, session, token)(it)
            }
        }
        if (result.isSuccess) {
            val response = result.getOrThrow()
            // These checks drop a result that arrives after the user switched, the account epoch
            // changed or another interaction replaced answerKey.
            if (AssessmentKeys.sameKey(answerKey, accountManager.interactionGeneration) &&
                accountManager.currentUserId() == userId &&
                accountManager.epoch == answerKey.accountSessionEpoch
            ) {
                val (progress, question, remaining) = response.value
                // A completed exam step takes the server's remaining value as its deadline, and
                // requireNotNull throws if it is missing; anything else keeps the instruction's
                // examDeadlineMillis.
                val deadline =
                    if (progress.status == "completed" && config.assessment.type == "exam") {
                        requireNotNull(remaining)
                    } else {
                        config.examDeadlineMillis
                    }
                // A zero remaining time means the exam deadline is reached, so the instruction is
                // stored with that deadline and the exam finished instead of showing a question.
                if (config.assessment.type == "exam" && remainingMillis(deadline, SystemClock.elapsedRealtime()) == 0L) {
                    accountManager.setQuestionState(Instruction.`copy$default`(config, null, null, deadline, 12))
                    accountManager.finishExam()
                } else {
                    accountManager.setNotice(null)
                    if (progress.status == "completed") {
                        // Saved narration is only considered for a completed tts_complete session
                        // on a first attempt, not a retry.
                        if (session == "tts_complete" && !isRetry) {
                            // Only reuse speech that belongs to this user, this server and the audio now playing
                            val speech = config.narrationHistoryIdentity?.takeIf {
                                it.accountId == userId &&
                                    it.serverOrigin == "https://www.learning.example/api/v1/".trimEnd('/') &&
                                    accountManager.pendingSelection == Pair(answerKey, it.storageKey())
                            }
                            if (speech != null) {
                                // A failed save is swallowed so the question still advances.
                                runCatching {
                                    accountManager.taskQueue.submit(
                                        4096, SaveResultTask(accountManager, userId, progress, config, speech, answerKey, deadline),
                                    ).await()
                                }
                            }
                        }
                        // Rechecked because the awaited save can suspend long enough for the user,
                        // epoch or interaction to change.
                        if (AssessmentKeys.sameKey(answerKey, accountManager.interactionGeneration) &&
                            accountManager.currentUserId() == userId &&
                            accountManager.epoch == answerKey.accountSessionEpoch
                        ) {
                            if (config.assessment.type == "exam" &&
                                remainingMillis(deadline, SystemClock.elapsedRealtime()) == 0L
                            ) {
                                accountManager.setQuestionState(Instruction.`copy$default`(config, null, null, deadline, 12))
                                accountManager.finishExam()
                            } else {
                                val exam = config.assessment
                                val attempt = config.attempt
                                // Negative pause settings count as zero: -5 seconds gives 0 ms, 30
                                // gives 30000 ms.
                                val pauseMs = config.instructionGate.maxPauseSeconds.coerceAtLeast(0) * 1000L
                                val feedbackText =
                                    if (exam.type == "exam" && session != "tts_complete") {
                                        config.instructionGate.guidance?.displayText
                                    } else {
                                        null
                                    }
                                accountManager.presentQuestion(
                                    exam,
                                    attempt,
                                    question,
                                    pauseMs,
                                    answerKey.clientSessionId,
                                    feedbackText,
                                    remaining,
                                )
                            }
                        }
                    } else {
                        // An unfinished step replaces the state with a copy of the instruction
                        // built from the loaded question and progress.
                        accountManager.setQuestionState(Instruction.`copy$default`(config, question, progress, 0L, 32))
                    }
                }
            }
        }

        val error = result.exceptionOrNull()
        // Success, and errors from a superseded interaction, end here without showing anything.
        if (error == null || !AssessmentKeys.sameKey(answerKey, accountManager.interactionGeneration)) {
            accountManager.releaseBusy(examConfig)
            return
        }
        accountManager.showError(error)
        // Only an exam's ApiException with status 422 goes on to refetch the attempt; other errors
        // are shown and stop here.
        if (config.assessment.type != "exam" || error !is ApiException || error.statusCode != 422) {
            accountManager.releaseBusy(examConfig)
            return
        }

        val refreshed = runCatching {
            accountManager.runAccountTask(userId, answerKey.accountSessionEpoch) {
                accountManager.fetchAttempt(config, answerKey)
            }
        }
        if (refreshed.isSuccess) {
            val attempt = refreshed.getOrThrow().value
            // A refetched attempt that is submitted or auto_submitted is shown as completed, its
            // submission applied and the interaction cleared; a failed refetch or other status
            // only releases busy.
            if (AssessmentKeys.sameKey(answerKey, accountManager.interactionGeneration) &&
                listOf("submitted", "auto_submitted").contains(attempt.status)
            ) {
                accountManager.setQuestionState(CompletedAssessment(config.assessment, attempt, false))
                accountManager.applySubmission(config.assessment, attempt)
                accountManager.interactionGeneration = null
                accountManager.setNotice(null)
            }
        }
        accountManager.releaseBusy(examConfig)
    }
}

// The question an exam moves on to once its instruction is done (ExamSubmitTask): shown from now with its answer
// timer running, the instruction's display text as its notice and the deadline the server gave (none: 0).
internal fun AccountManager.presentQuestion(
    assessment: app.learning2.StudentAssessment,
    attempt: app.learning2.AssessmentAttempt,
    question: app.learning2.AssessmentQuestion,
    pauseMs: Long,
    clientSessionId: String,
    notice: String?,
    deadline: Long?,
) {
    // now is read once so the exam deadline and the question timer share one instant; an exam
    // question with 600 seconds and no server deadline ends at now + 600000 ms.
    val now = SystemClock.elapsedRealtime()
    // Without a signed-in user nothing is shown.
    val userId = currentUserId() ?: return
    // Replacing interactionGeneration makes results still pending for the previous question fail
    // their sameKey checks.
    interactionGeneration = AssessmentInteractionGeneration(userId, epoch, assessment.id, attempt.id,
        question.questionId, question.position, assessment.courseId, clientSessionId, 0L)
    // The first question's whole-exam timer gives the seconds left of the exam (as ExamAttemptLoader counts them)
    val examDeadline = deadline ?: if (assessment.type == "exam") now + question.seconds.coerceAtLeast(0) * 1000L else 0L
    // A question behind a required instruction gate not yet completed waits at its instruction (LessonTask's
    // showGuide), whose continue ActionDispatchLambda kind 8 completes; the gate is started on the server now
    val gate = question.instructionGate
    if (gate.required && gate.status != "completed") {
        setQuestionState(Instruction(assessment, attempt, question, gate, 0L, examDeadline, null, false, null))
        // The epoch is captured before launching so the gate start runs for the session this
        // question belongs to, even if epoch changes meanwhile.
        val startEpoch = epoch
        appScope.launch {
            // A failed gate start is only shown; the instruction state stays in place.
            runCatching {
                runAccountTask(userId, startEpoch) { token ->
                    client.startInstructionGate(token, attempt.id, gate.position,
                        AssessmentViewModel.buildEventKey(attempt.id, gate.position, userId, assessment.id, "start"))
                }
            }.onFailure { showError(it) }
        }
        // Returning here keeps a gated question from also being shown as active.
        return
    }
    setQuestionState(
        ActiveQuestion(assessment, attempt, question, now, 0L, 0L, examDeadline, notice,
            EffectiveInteractionTimer(3, 0L).start(now), null, null, null, null, null, null, null, false, null)
    )
}
