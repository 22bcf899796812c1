package app.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LoadActions {
    // Fetches the key's value off the main thread, then tells onLoaded; the result is loaded either way, its value
    // null when the fetch failed (cancellation still ends it).
    suspend fun load(request: LoadRequest, key: String, onLoaded: () -> Any?): LoadResult {
        val value = try {
            withContext(Dispatchers.IO) { request.fetch(key) }
        } catch (e: java.util.concurrent.CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        onLoaded()
        return LoadResult(true, value)
    }
}
