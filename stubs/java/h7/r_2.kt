// Stand-in for kotlinx.coroutines.flow.SharedFlowImpl under its renamed name, handing on to a real shared flow: p is
// tryEmit, j is collect.
package h7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

open class r_2(override val flow: MutableSharedFlow<Any?>) : n_2 {
    fun p(value: Any?): Boolean = flow.tryEmit(value)

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun j(shared: r_2, collector: Any?, continuation: Continuation<*>): Any? {
            val collect: suspend () -> Nothing = { shared.flow.collect(collector as FlowCollector<Any?>) }
            return collect.startCoroutineUninterceptedOrReturn(continuation as Continuation<Nothing>)
        }
    }
}
