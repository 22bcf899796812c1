// Stand-in for the (job, result) pair that a single-runner holds for its current run, under the invented name the
// files use: job is the run's Job (cancel, and join taking the caller's continuation), value what the run produced.
package jobs

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RunningJob(@JvmField val job: Handle, @JvmField val value: Any?) {
    /** A kotlinx Job, joined with the caller's continuation. */
    class Handle(@JvmField val job: kotlinx.coroutines.Job) {
        fun cancel(cause: java.util.concurrent.CancellationException?) = job.cancel(cause)

        @Suppress("UNCHECKED_CAST")
        fun join(continuation: Continuation<*>): Any? {
            val join: suspend () -> Unit = { job.join() }
            return join.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
    }
}
