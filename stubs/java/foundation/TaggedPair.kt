// Stand-in for kotlinx.coroutines.flow's dropWhile flow under an invented name (kind 10): drops the upstream's
// values while the suspending predicate holds, then passes every value after.
package foundation

import flows.Stream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.dropWhile

class TaggedPair(private val kind: Int, private val upstream: Any?, private val predicate: Function2<Any?, Any?, Any?>) : Stream {
    override fun collect(collector: Any?, continuation: Continuation<*>): Any? {
        val dropped = Stream.flowOf(upstream).dropWhile { value ->
            suspendCoroutineUninterceptedOrReturn<Any?> { predicate.invoke(value, it) } as Boolean
        }
        return Stream.of(dropped).collect(collector, continuation)
    }
}
