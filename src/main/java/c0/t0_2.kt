package c0

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The batch of androidx.lifecycle.d0_2 kind 24 (kind 5), run in coroutineScope: each item goes to the listener in a
// child coroutine of its own, holding one of the semaphore's permits while it runs.
class t0_2(
    private val items: List<*>,
    private val permits: m7.g_2,
    private val listener: exam.BatchListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            for (item in items) {
                (scope as CoroutineScope).launch {
                    permits.acquire()
                    try {
                        listener.onItem(item)
                    } finally {
                        permits.release()
                    }
                }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
