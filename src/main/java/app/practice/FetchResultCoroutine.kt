/*
 * Sends one answer to the view model's API and returns the server's LearningPayload, picking the
 * call by the ordinal of the state's kind. Ordinal 0 uses the gate call, which gets a boolean in
 * place of the status. Ordinal 1 passes the status, token and flag, plus the current instant as an
 * ISO-8601 string. Both calls send the graph tracker's JSON and the forced flag.
 */
package app.practice

import app.learning2.LearningPayload
import java.time.Instant

internal class FetchResultCoroutine(
    private val uiState: ActiveState,
    private val viewModel: AssessmentViewModel,
    private val status: String,
    private val durationMs: Long,
    private val sessionKey: String,
    private val forced: Boolean,
    private val token: String,
    private val flagged: Boolean
) {
    suspend fun invokeSuspend(questionKey: String): LearningPayload {
        val state = uiState
        val inferenceResult = state.payload
        
        return when (state.kind.ordinal) {
            0 -> {
                // Status "known" sends true; any other status, such as "unknown", sends false.
                viewModel.api.submitGateAnswer(
                    questionKey,
                    inferenceResult.payloadId,
                    status == "known",
                    durationMs,
                    sessionKey,
                    viewModel.graphTracker.toJson(),
                    forced
                )
            }
            1 -> {
                viewModel.api.submitAnswer(
                    questionKey,
                    inferenceResult.payloadId,
                    status,
                    token,
                    flagged,
                    durationMs,
                    sessionKey,
                    Instant.now().toString(),
                    viewModel.graphTracker.toJson(),
                    forced
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
