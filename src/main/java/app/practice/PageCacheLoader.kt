/*
 * Exposes page caching as a suspend function of a session and a history record: each call opens a
 * sync store under the app's files directory, specified by the cache key and fallback, then lets
 * PageCache.load combine it with the given cache store and body.
 */
package app.practice

import android.content.Context
import app.broad.BroadHistoryRecord
import app.broad.BroadSession
import app.cache.CacheSpec
import app.codec.openSyncStore
import app.ui.support.Attempt

class PageCacheLoader(
    private val cacheKey: String,
    private val cacheStore: Attempt,
    private val body: suspend (Any?) -> Any?,
    private val fallback: () -> Any?,
    private val context: Context,
    private val ttlMillis: Long,
) : suspend (BroadSession, BroadHistoryRecord) -> Any? {
    override suspend fun invoke(state: BroadSession, request: BroadHistoryRecord): Any? {
        val path = context.filesDir.toPath()
        val syncStore = openSyncStore(path, CacheSpec(cacheKey, fallback))
        return PageCache.load(state, request, cacheKey, cacheStore, syncStore, body, fallback)
    }
}
