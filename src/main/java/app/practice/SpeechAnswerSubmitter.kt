package app.practice

import app.learning2.Answer

/**
 * Submits a recognised transcript for the active question.
 */
class SpeechAnswerSubmitter(
    private val manager: AccountManager,
    private val question: ActiveQuestion,
    private val answer: Answer,
    private val durationMs: Long,
    private val attempt: Int,
    private val language: String,
) {
    suspend operator fun invoke(transcript: String) =
        manager.api.submitAnswer(
            transcript,
            question.attempt.id,
            question.question.questionId,
            answer,
            durationMs,
            attempt,
            language,
        )
}
