package app.main

// One condition for storing a pending selection (CoroutineTask2 case 14): all must be ready.
fun interface ReadyCheck {
    fun isReady(): Boolean
}
