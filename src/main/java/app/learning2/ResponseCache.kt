package app.learning2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The last body of each cached student read (androidx.lifecycle.e0_2 variant 26), keyed by token, URL and query: a
// fresh fetch replaces it, and a fetch that fails with an I/O error gives the kept body back, else the error.
class ResponseCache {
    private val bodies = java.util.concurrent.ConcurrentHashMap<List<Any?>, String>()

    private suspend fun load(token: String, url: String, query: Map<*, *>, fetch: suspend () -> String): String {
        val key = listOf(token, url, query.toMap())
        return try {
            fetch().also { bodies[key] = it }
        } catch (e: java.io.IOException) {
            bodies[key] ?: throw e
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun fetch(token: String, url: String, query: Map<*, *>, fetch: suspend () -> String, continuation: Continuation<*>): Any? {
        val body: suspend () -> String = { load(token, url, query, fetch) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<String>)
    }
}
