/*
 * Polls the server for one attempt and, once the server reports it ended, tears down the local
 * attempt state in the view model. Each tick first checks that the view model's interaction
 * generation, account and epoch still match the captured attempt, and stops polling if not.
 * Requests go through runAccountTask with that account and epoch. A failed request is ignored and
 * the next tick tries again.
 */
package app.practice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class AttemptPollCoroutine(
    private val repository: AssessmentViewModel,
    private val attempt: AssessmentInteractionGeneration
) {
    suspend fun invoke(lessonId: String) =
        repository.api.sendHeartbeat(lessonId, attempt.attemptId)

    // Checks every 15 seconds whether the server has ended this attempt; stops once the active attempt changes.
    suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // The delay comes first, so the first request is made 15 seconds after start.
            delay(15_000L)
            if (repository.interactionGeneration != attempt) return
            val lessonId = repository.currentAccountId()
            if (lessonId == null || lessonId != attempt.accountId) return
            val recordId = attempt.accountSessionEpoch
            if (repository.epoch != recordId) return
            runCatching {
                repository.runAccountTask(lessonId, recordId) { id -> invoke(id) }
            }.onSuccess { response ->
                val latest = response.value
                // The generation is checked again because it may have changed while the request
                // was running.
                if (repository.interactionGeneration == attempt && latest.id == attempt.attemptId && latest.status in setOf("abandoned", "submitted", "auto_submitted")) {
                    val stateAssessment = when (val state = repository.getQuestionState()) {
                        is ActiveQuestion -> state.assessment
                        is Instruction -> state.assessment
                        else -> return@onSuccess
                    }
                    repository.interactionGeneration = null
                    repository.clearAnswerDraft()
                    repository.attemptJob?.cancel()
                    repository.stopCountdown()
                    repository.pendingQuestion = null
                    repository.setSubmitting(false)
                    repository.setSelectedAnswer(null)
                    // An abandoned attempt returns to LineSpan with a notice; a submitted one is
                    // shown as completed and its result is applied.
                    if (latest.status == "abandoned") {
                        repository.setQuestionState(LineSpan)
                        repository.setNotice("本次考试已中止，按未参加处理；有效期内可重新开始。")
                    } else {
                        repository.setQuestionState(CompletedAssessment(stateAssessment, latest, false))
                        repository.applySubmission(stateAssessment, latest)
                        repository.setNotice(null)
                    }
                    // Persists the cleared state so it is not restored later.
                    repository.saveState()
                }
            }
        }
    }
}
