package app.learning2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Database reads run off the caller's thread.
object DatabaseExecutor {
    suspend fun <T> execute(block: () -> T): T = withContext(Dispatchers.IO) { block() }
}
