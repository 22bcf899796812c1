// Stand-in for kotlinx.coroutines.flow's SafeFlow.collect under the merged renamed name a3.i_2 (c): the block the
// flow was built from runs with the collector.
package a3

@Suppress("UNCHECKED_CAST")
suspend fun i_2.c(collector: h7.e_2) {
    (e as suspend (Any?) -> Any?).invoke(collector)
}
