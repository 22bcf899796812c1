package app.practice

// A saved clock with copies of both record queues, restored only for the same account and round.
data class PracticeSnapshot(
    val account: Any?,
    val roundKey: String?,
    val roundId: String,
    val clockState: LearningRoundJournal,
    val totalMillis: Long,
    val uploadJson: String,
    val offlineJson: String,
)
