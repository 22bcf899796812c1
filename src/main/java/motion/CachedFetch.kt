package motion

import app.learning2.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// The network read behind the response cache (androidx.lifecycle.e0_2 variant 26): the request's JSON body as text,
// which the cache keeps for the token, URL and query.
class CachedFetch(
    private val client: ApiClient,
    private val request: n7.Request,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> String {
    override suspend fun invoke(): String =
        withContext(Dispatchers.IO) { client.executeJson(request.r, client.httpClient).toString() }
}
