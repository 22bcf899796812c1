/*
 * Opens the current question of an assessment attempt and works out how long it may run. invoke
 * ends the learning round and can run a remote identity check, which must pass before the
 * instruction gate is completed with the client credentials. The gate status then decides whether
 * the starting question is reused or fetched again. For exams, the returned deadline is the
 * earlier of the exam deadline and the question's own time limit.
 */
package app.practice

import android.os.SystemClock
import app.learning2.AssessmentInstructionGate as AssessmentAttemptStatus
import app.learning.LearningActionContinuation
import app.learning2.AssessmentQuestion
import app.practice.EvaluationUtils.saturatingSubtract as remainingMillis

internal class ExamAttemptLoader(
    private val service: AccountManager,
    private val generation: AssessmentInteractionGeneration,
    private val requireRemoteCheck: Boolean,
    private val instruction: Instruction,
    private val examId: String,
    private val clientId: String,
    private val clientKey: String,
) {
    suspend operator fun invoke(token: String): Triple<AssessmentAttemptStatus, AssessmentQuestion, Long?> {
        val params = instruction
        val attemptResponse = params.attempt
        val deadline = params.examDeadlineMillis
        val initialQuestion = params.question
        val assessment = params.assessment
        // The round is ended again after the remote check, so both paths leave it ended before the
        // gate call.
        service.endLearningRound(generation)
        if (requireRemoteCheck) {
            val narrationIdentity = requireNotNull(params.narrationHistoryIdentity)
            // The awaited result is cast to Boolean, so any other result type throws instead of
            // passing.
            val authoritative = service.taskQueue.submit(
                4096, LearningActionContinuation(service, examId, params, narrationIdentity, 15),
            ).await() as Boolean
            service.endLearningRound(generation)
            require(authoritative && narrationIdentity.accountId == examId)
            // The identity must belong to the same server the client talks to.
            require(narrationIdentity.serverOrigin == "https://www.exam-service.example/api/v1/".trimEnd('/'))
            // An exam with no time left before its deadline is rejected here, before the gate is
            // completed.
            require(!(assessment.type == "exam" && remainingMillis(deadline, SystemClock.elapsedRealtime()) <= 0L))
        }
        val attemptStatus = service.client.completeInstructionGate(
            token,
            attemptResponse.id,
            initialQuestion.position,
            clientId,
            clientKey,
        )
        // Taken after the gate call returns, so the question's seconds count from here.
        val playbackStartedAtMs = SystemClock.elapsedRealtime()
        // Only a completed gate on an exam fetches the question again; every other case merges the
        // gate status into the starting question.
        val question = if (
            attemptStatus.status != "completed" ||
            assessment.type != "exam"
        ) {
            AssessmentQuestion.withInstructionGate(initialQuestion, attemptStatus)
        } else {
            service.client.getAssessmentAttemptQuestion(
                token,
                attemptResponse.id,
                initialQuestion.position,
            )
        }
        val examDeadlineForQuestion = if (assessment.type == "exam") {
            // Example: deadline 100000, seconds 30, start 80000 gives min(100000, 110000) =
            // 100000. Negative seconds count as 0, which gives the start time.
            minOf(
                deadline,
                question.seconds.coerceAtLeast(0) * 1_000L + playbackStartedAtMs,
            )
        } else {
            null
        }
        return Triple(attemptStatus, question, examDeadlineForQuestion)
    }
}
