// Stand-in for kotlinx.coroutines.flow.Flow under the invented name the files use: collect(collector, continuation)
// takes the caller's continuation; asFlow and of cross to and from the real Flow.
package flows

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun interface Stream {
    fun collect(collector: Any?, continuation: Continuation<*>): Any?

    fun asFlow(): Flow<Any?> = kotlinx.coroutines.flow.flow {
        val collector = this
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { collect(collector, it) }
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(flow: Any?): Stream = flow as? Stream ?: Stream { collector, continuation ->
            val collect: suspend () -> Unit = { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }
            collect.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun flowOf(flow: Any?): Flow<Any?> = (flow as? Stream)?.asFlow() ?: flow as Flow<Any?>
    }
}
