package app.practice

data class TimeSlice(val id: String, val durationSeconds: Int, val occurredOn: String, val release: Boolean)
