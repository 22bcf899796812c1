// Stand-in for collectLatest's transform (emit the action's result for each value, a suspend lambda) under the
// invented name the files use: action is a suspend (value) -> result.
package flows

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class SignalCollector(@JvmField val action: Any?, completion: Continuation<*>?) : functions.Callable3 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, value: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            (collector as FlowCollector<Any?>).emit((action as suspend (Any?) -> Any?)(value))
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
