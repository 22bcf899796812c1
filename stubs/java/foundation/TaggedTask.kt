// Stand-in for snapshotFlow's flow body under an invented name (the (reader, completion) shape): emits the reader's
// value now and on each snapshot change that alters it.
package foundation

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class TaggedTask(private val reader: () -> Any?, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { (collector as FlowCollector<Any?>).emitAll(snapshotFlow(reader)) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
