// Stand-in for repeatOnLifecycle's lifecycle observer (renamed f0_2): on the start event it launches
// the block (one at a time, under the mutex), on the stop event it cancels it, and on destroy it
// resumes the waiting continuation.
package androidx.lifecycle

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class f0_2(
    private val startEvent: o_2?,
    private val jobHolder: u6.u_2,
    private val scope: CoroutineScope,
    private val stopEvent: o_2?,
    private val continuation: CancellableContinuation<Any?>,
    private val mutex: Mutex,
    private val block: Function2<*, *, *>,
) : s_2 {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val e = o_2.of(event)
        if (e == startEvent) {
            jobHolder.d = e7.c1_2(scope.launch {
                mutex.withLock { coroutineScope { (block as suspend CoroutineScope.() -> Unit)(this) } }
            })
            return
        }
        if (e == stopEvent) {
            (jobHolder.d as e7.c1_2?)?.d(null)
            jobHolder.d = null
        }
        if (e == o_2.ON_DESTROY && continuation.isActive) continuation.resume(kotlin.Unit)
    }
}
