// Stand-in for Coil's RealInterceptorChain (renamed): b() (proceed) passes the request to the interceptor at index
// with the chain of the next one; the loader's list ends with its own fetch and decode (Engine).
package r7

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class t_2(
    @JvmField val initialRequest: h5.g_2,
    @JvmField val interceptors: List<*>,
    @JvmField val index: Int,
    @JvmField val request: h5.g_2,
    @JvmField val size: i5.h_2,
    @JvmField val eventListener: image.Pipeline,
    @JvmField val isPlaceholderCached: Boolean,
) {
    fun interface Interceptor {
        suspend fun intercept(chain: t_2): Any?
    }

    class Engine(private val loader: t4.q_2) : Interceptor {
        override suspend fun intercept(chain: t_2): Any? =
            withContext(Dispatchers.IO) { images.BitmapImage(loader.execute(chain.request)) }
    }

    suspend fun b(): Any? {
        check(index < interceptors.size) { "Interceptor chain ended without a result" }
        val next = t_2(initialRequest, interceptors, index + 1, request, size, eventListener, isPlaceholderCached)
        return (interceptors[index] as Interceptor).intercept(next)
    }
}
