package app.data

// Raised when the server did not take a pushed document (CoroutineTask2 case 15).
class PushFailedException(message: String? = null) : Exception(message)
