package app.learning2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class BatchMapTask(
    private val items: List<Any?>,
    private val callback: (Any?) -> Any?,
) : suspend (CoroutineScope) -> List<Any?> {
    /**
     * An empty items list yields an empty result.
     */
    override suspend fun invoke(scope: CoroutineScope): List<Any?> {
        // Items of one batch of four run concurrently on the IO dispatcher; batches run one after another.
        return items.chunked(4)
            .fold(mutableListOf<Any?>()) { acc, batch ->
                val deferred = batch.map { item ->
                    scope.async(Dispatchers.IO) { callback(item) }
                }
                // awaitAll returns results in batch order, so output follows input order; one
                // failing callback makes awaitAll throw.
                acc.addAll(deferred.awaitAll())
                acc
            }
    }
}
