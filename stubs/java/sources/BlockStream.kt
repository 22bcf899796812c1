// Stand-in for kotlinx.coroutines.flow's SafeFlow (flow { }) under an invented name: collecting runs the block with
// the collector.
package sources

import flows.Stream
import kotlin.coroutines.Continuation

class BlockStream(private val block: Function2<Any?, Any?, Any?>) : Stream {
    override fun collect(collector: Any?, continuation: Continuation<*>): Any? = block.invoke(collector, continuation)
}
