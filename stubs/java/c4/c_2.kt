// Stand-in for a merged suspend lambda class (renamed c4.c_2); variant selects the body. 0: collectAsStateWithLifecycle's
// repeatOnLifecycle block, which collects the flow into the produce-state scope's value, in context unless it is the
// empty one. 4: the magnifier's position effect, which moves the Animatable to each new target value.
package c4

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class c_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val variant: Int,
) : kotlin.jvm.functions.Function2<Any?, Continuation<Any?>, Any?> {
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, variant: Int) :
        this(first, second, null, completion, variant)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(coroutineScope: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Unit = when (variant) {
            4 -> {
                val target = first as s0.f2_2<Any?>
                val animatable = second as o.c_2;
                {
                    androidx.compose.runtime.snapshotFlow { target.value }
                        .collect { o.c_2.c(animatable, it, null, null, null, 0) }
                }
            }
            else -> {
                val context = first as CoroutineContext
                val flow = second as Flow<Any?>
                val scope = third as s0.i1_2;
                {
                    if (context == EmptyCoroutineContext) {
                        flow.collect { scope.value = it }
                    } else {
                        withContext(context) { flow.collect { scope.value = it } }
                    }
                }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
