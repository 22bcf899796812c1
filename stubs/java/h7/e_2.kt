// Stand-in for kotlinx.coroutines.flow.FlowCollector under its renamed name: d is emit.
package h7

fun interface e_2 : kotlinx.coroutines.flow.FlowCollector<Any?> {
    suspend fun d(value: Any?)

    override suspend fun emit(value: Any?) = d(value)
}
