// Stand-in for collectAsStateWithLifecycle's repeatOnLifecycle block (renamed, a suspend lambda): collects the flow
// into the produce-state scope's value, in context unless it is the empty one.
package c4

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class c_2(
    private val context: CoroutineContext,
    private val flow: Flow<Any?>,
    private val scope: s0.i1_2,
    completion: Continuation<*>?,
    private val variant: Int,
) : kotlin.jvm.functions.Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(coroutineScope: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Unit = {
            if (context == EmptyCoroutineContext) {
                flow.collect { scope.value = it }
            } else {
                withContext(context) { flow.collect { scope.value = it } }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
