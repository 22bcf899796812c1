/*
 * Serializes suspend blocks app-wide through one shared single-permit semaphore, and applies a
 * suspending string transform to items one by one, in order.
 */
package app.learning2

import kotlinx.coroutines.sync.Semaphore

internal object CoroutineHelpers {
    private val mutex = Semaphore(1)

    // Runs the block while holding the single permit, so such blocks never overlap.
    suspend fun <T> withMutex(block: suspend () -> T): T {
        mutex.acquire()
        try {
            return block()
        } finally {
            // The permit is returned in finally, so an exception or cancellation inside block
            // cannot leave it held.
            mutex.release()
        }
    }

    suspend fun mapSequentially(
        items: ArrayList<String>,
        transform: suspend (String) -> String,
    ): List<String> {
        val results = ArrayList<String>(
            items.size,
        )
        for (item in items) {
            results.add(transform(item))
        }
        return results
    }
}
