// Stand-in for SharingStarted.WhileSubscribed()'s command transform (for each subscriber count: START while there are
// subscribers, else STOP and then, never with the default replay expiry, STOP_AND_RESET_REPLAY_CACHE) under the
// invented name the files use; started is the policy it was made for.
package flows

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector

class PolicyCommands(@JvmField val started: StartPolicy?, completion: Continuation<*>?) : functions.Callable3 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, count: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            val commands = collector as FlowCollector<Any?>
            if ((count as Number).toInt() > 0) {
                commands.emit(ShareSignal.START)
            } else {
                commands.emit(ShareSignal.STOP)
                awaitCancellation()
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
