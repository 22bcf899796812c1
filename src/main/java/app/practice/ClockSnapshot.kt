package app.practice

data class ClockSnapshot(
    val elapsedMillis: Long,
    val monotonicMillis: Long,
    val wallMillis: Long,
    val bootCount: Int?,
    val running: Boolean,
) {
    // Monotonic time only counts while running within the same known boot.
    fun elapsedAt(monotonic: Long, boot: Int?): Long {
        if (!running || boot == null || boot != bootCount) return elapsedMillis
        return elapsedMillis + (monotonic - monotonicMillis).coerceAtLeast(0L)
    }

    fun restartedAt(monotonic: Long, wall: Long, boot: Int?): ClockSnapshot =
        copy(monotonicMillis = monotonic, wallMillis = wall, bootCount = boot, running = true)
}
