package app.practice

import app.learning2.Answer
import app.learning2.AssessmentAnswerResult
import app.learning2.PendingEvent

// The answer to one assessment question, sent with the token of the authenticated call SyncTask runs it in: the
// attempt and question of its interaction, the response time, the elapsed seconds and the client event id (also the
// idempotency key), as ApiClient.submitAnswer puts them.
class SubmitAnswerTask(
    private val viewModel: AssessmentViewModel,
    private val event: PendingEvent,
    private val generation: AssessmentInteractionGeneration,
    private val question: ActiveQuestion,
    private val answer: Answer,
    private val responseMillis: Long,
    private val elapsedSeconds: Int,
    private val clientEventId: String,
) : suspend (String) -> AssessmentAnswerResult {
    override suspend fun invoke(token: String): AssessmentAnswerResult =
        viewModel.api.submitAnswer(token, generation.attemptId, generation.questionId, answer, responseMillis, elapsedSeconds, clientEventId)
}
