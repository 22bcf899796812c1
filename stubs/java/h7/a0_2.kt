// Stand-in for kotlinx.coroutines.flow.Flow under its renamed name: the real Flow itself; c is collect with the
// caller's continuation.
package h7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias a0_2 = Flow<Any?>

@Suppress("UNCHECKED_CAST")
fun Flow<*>.c(collector: Any?, continuation: Continuation<*>): Any? {
    val block: suspend () -> Unit = { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
