// Stand-in for OkHttp's RoutePlanner under the invented name the files use: state.canceled, nextAttempt() (plan),
// queue (deferred plans), retryAllowed(failed connection); its Plan and ConnectResult are Attempt and Progress.
package app.practice

interface RetryCall {
    val state: State
    val queue: ArrayDeque<Attempt>

    fun nextAttempt(): Attempt

    fun retryAllowed(failedConnection: CallResponse?): Boolean

    interface State {
        val canceled: Boolean
    }

    /** isFinished is isReady, result() connectTcp(), retry() connectTlsEtc(), response() handleSuccess(). */
    interface Attempt {
        fun isFinished(): Boolean

        fun result(): Progress

        fun retry(): Progress

        fun response(): CallResponse
    }

    class Progress(@JvmField val plan: Attempt, @JvmField val next: Attempt?, @JvmField val error: Throwable?)
}
