package app.practice

import app.learning2.LearningPayload
import java.time.Instant

private class FetchResultCoroutine(
    private val uiState: ActiveState,
    private val viewModel: AssessmentViewModel,
    private val status: String,
    private val durationMs: Long,
    private val sessionKey: String,
    private val forced: Boolean,
    private val token: String,
    private val flagged: Boolean
) {
    /**
     * This dispatches on the ordinal of kind: 0 is the gate submission and 1 is the regular
     * answer. Any other ordinal throws.
     */
    suspend fun invokeSuspend(questionKey: String): LearningPayload {
        val state = uiState
        val inferenceResult = state.payload
        
        return when (state.kind.ordinal) {
            0 -> {
                viewModel.api.submitGateAnswer(
                    questionKey = questionKey,
                    answer = inferenceResult.id,
                    known = status == "known",
                    durationMs = durationMs,
                    sessionKey = sessionKey,
                    correctGraphJson = viewModel.graphTracker.toJson(),
                    forced = forced
                )
            }
            1 -> {
                viewModel.api.submitAnswer(
                    questionKey = questionKey,
                    answer = inferenceResult.id,
                    answerState = status,
                    status = token,
                    confidence = flagged,
                    timeSpentMs = durationMs,
                    sessionKey = sessionKey,
                    submittedAt = Instant.now().toString(),
                    correctGraphJson = viewModel.graphTracker.toJson(),
                    isFlagged = forced
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
