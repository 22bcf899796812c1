// Stand-in for kotlinx.coroutines.flow's first(predicate) under its renamed name: f takes the flow (a real Flow, a
// renamed StateFlow or a flows.Stream), the predicate and the caller's continuation.
package h7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object s_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(flow: Any?, predicate: Any?, continuation: Continuation<*>): Any? {
        val real: Flow<Any?> = (flow as? c0_2<Any?>)?.flow ?: flows.Stream.flowOf(flow)
        val test = predicate as suspend (Any?) -> Boolean
        val block: suspend () -> Any? = { real.first(test) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
