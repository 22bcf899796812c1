package app.practice

data class PracticeClockState(
    val ownerKey: String,
    val day: String,
    val dayStartElapsed: Long,
    val carriedMillis: Long,
    val clock: ClockSnapshot,
)
