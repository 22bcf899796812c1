// Stand-in for kotlinx.coroutines.channels.ChannelIterator under its renamed name: b is hasNext, c is next.
package g7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class b_2(@JvmField val iterator: kotlinx.coroutines.channels.ChannelIterator<Any?>) {
    @Suppress("UNCHECKED_CAST")
    fun b(continuation: Continuation<*>): Any? {
        val hasNext: suspend () -> Boolean = { iterator.hasNext() }
        return hasNext.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
    }

    fun c(): Any? = iterator.next()
}
