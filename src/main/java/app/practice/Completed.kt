package app.practice

/** The pending event was sent. */
data object Completed : PendingState
