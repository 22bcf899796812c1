package app.practice

data class PendingEvaluation(
    val sessionId: String,
    val evaluationId: String,
    val sentenceId: String,
    val recordingName: String,
    val sha256: String,
    val roundId: String,
)
