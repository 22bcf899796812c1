// Stand-in for collectAsStateWithLifecycle's produceState producer (renamed c0.o0_2, kind 2): while the lifecycle is
// at least minState, collects the flow into the produced value, in context unless it is the empty one.
package c0

import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

class o0_2(
    private val lifecycle: androidx.lifecycle.w_2,
    private val minState: androidx.lifecycle.p_2,
    private val context: CoroutineContext,
    private val flow: h7.o_2<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : t6.p_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, continuation: Any?): Any? {
        val produced = scope as s0.i1_2
        val block: suspend () -> Unit = {
            lifecycle.repeatOnLifecycle(minState.real()) {
                if (context == EmptyCoroutineContext) {
                    flow.flow.collect { produced.value = it }
                } else {
                    withContext(context) { flow.flow.collect { produced.value = it } }
                }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
