// Stand-in for kotlinx.coroutines.flow.Flow under its renamed name, as a real Flow: c is collect with the caller's
// continuation.
package h7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface a0_2 : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    fun c(collector: Any?, continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = { collect(collector as FlowCollector<Any?>) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
