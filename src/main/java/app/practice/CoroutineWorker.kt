package app.practice

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Several suspend lambdas merged into one class; kind selects the body. Kind 17 is the producer of
 * collectAsState(context) (app.screen.ScreenLambda's image state): it collects the flow into the
 * produced state, switching to context unless that is the empty one.
 */
class CoroutineWorker(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : t6.p_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = when (kind) {
            17 -> {
                val context = first as CoroutineContext
                val flow = second as Flow<Any?>
                val state = scope as s0.i1_2;
                {
                    if (context == EmptyCoroutineContext) {
                        flow.collect { state.value = it }
                    } else {
                        withContext(context) { flow.collect { state.value = it } }
                    }
                }
            }
            else -> return null
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
