package headword

import app.broad.RoundState
import app.broad.TrialEvidence

// A headword-size result as ComposeHelpers.validateHeadwordResult reads it.
class HeadwordResult(
    val schemaVersion: Int,
    val schema: String,
    val resultId: String,
    val sourceHash: String,
    val sessionHash: String,
    val itemsHash: String,
    val frameHash: String,
    val referenceHash: String,
    val approvalsHash: String,
    val manifestHash: String,
    val scoringMethod: String,
    val timingMethod: String,
    val trialId: String,
    val sessionId: String,
    val deviceId: String,
    val appVersion: String,
    val startedAt: String,
    val itemSource: String,
    val taskType: String,
    val itemTimeoutMs: Int,
    val cancelled: Boolean,
    val interrupted: Boolean,
    val state: RoundState,
    val elapsedMs: Long,
    val startClock: Clock,
    val endClock: Clock,
    val presentedCount: Int,
    val answeredCount: Int,
    val bands: List<Band>,
    val stoppedEarly: Boolean,
    val estimateRange: IntRange?,
    val outcomeCode: String,
    val evidenceLevel: TrialEvidence,
    val rawEstimate: Double?,
    val roundedEstimate: Int?
) {
    class Clock(val bootId: String, val elapsedMillis: Long, val uptimeMillis: Long)

    class Band(
        val bandId: String,
        val bandSize: Int,
        val presented: Int,
        val answered: Int,
        val correct: Int,
        val stoppedAt: Int?,
        val estimateRange: IntRange
    )
}
