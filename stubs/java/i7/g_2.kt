// Stand-in for kotlinx.coroutines.flow.Flow under its renamed name: a is collect, with the
// continuation passed as the callers pass it.
package i7

interface g_2 : kotlinx.coroutines.flow.Flow<Any?> {
    fun a(collector: h7.e_2, continuation: kotlin.coroutines.Continuation<Any?>): Any?

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        val renamed = collector as? h7.e_2 ?: h7.e_2 { collector.emit(it) }
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { a(renamed, it) }
    }
}
