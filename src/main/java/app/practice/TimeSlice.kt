package app.practice

data class TimeSlice(@JvmField val id: String, @JvmField val durationSeconds: Int, @JvmField val occurredOn: String, @JvmField val release: Boolean)
