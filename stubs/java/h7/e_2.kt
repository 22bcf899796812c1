// Stand-in for kotlinx.coroutines.flow.FlowCollector under its renamed name: d is emit.
package h7

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

fun interface e_2 : kotlinx.coroutines.flow.FlowCollector<Any?> {
    suspend fun d(value: Any?)

    override suspend fun emit(value: Any?) = d(value)

    /** d with the continuation passed by hand, for state machines written out in full. */
    @Suppress("UNCHECKED_CAST")
    fun d(value: Any?, continuation: Any?): Any? {
        val emit: suspend () -> Unit = { d(value) }
        return emit.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }
}
