package app.practice

// One reading of the device clocks; bootCount is null where the boot count is unknown.
data class ClockReading(val monotonicMillis: Long, val wallMillis: Long, val bootCount: Int?)
