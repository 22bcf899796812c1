/*
 * Gives a pointer handler a density scope and a wait that can time out, both tied to a
 * PointerNode. Every unit conversion is forwarded to the owner. setPriorityAndAwait parks the
 * caller's continuation in a field, and runWithTimeout fails that continuation once its timer
 * fires. The scope is itself a Continuation: when resumed, it leaves owner.handlers under
 * owner.lock and passes the result on to resultContinuation.
 */
package app.gesture

import units.LayoutAnchor
import app.node.Dispatch
import app.touch.TouchTarget
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException

internal class DensityTimeoutScope(
    private val owner: PointerNode,
    private val resultContinuation: CancellableContinuation<Any?>,
) : LayoutAnchor, Continuation<Any?> {

    /**
     * Set by setPriorityAndAwait and failed with RecordingSession by runWithTimeout; while it is
     * null, the timeout resumes nothing.
     */
    var continuation: CancellableContinuation<Any?>? = null
    private val density: PointerNode = owner
    var priority: ScreenLambda = ScreenLambda.Main

    override val context: CoroutineContext = EmptyCoroutineContext

    // Half of the amount by which the touch target exceeds the node's size on each axis,
    // packed as two floats (x in the high 32 bits, y in the low 32 bits).
    val centerOffset: Long
        get() {
            val targetSize = owner.toDpOffset(
                Dispatch.hostOf(owner).touchTarget.size(),
            )
            val hitSize = owner.boundsSize
            // Target size is read as float bits but node size as an int; e.g. a 48-wide target on
            // a 40-wide node gives (48 - 40) / 2 = 4, and a node wider than its target gives 0.
            val x = maxOf(0f, Float.fromBits((targetSize shr 32).toInt()) - (hitSize shr 32).toInt()) / 2f
            val y = maxOf(0f, Float.fromBits((targetSize and 0xffffffffL).toInt()) - (hitSize and 0xffffffffL).toInt()) / 2f
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

    val bounds: TouchTarget
        get() = Dispatch.hostOf(owner).touchTarget

    override fun getDensity(): Float = density.getDensity()

    override fun getFontScale(): Float = density.getFontScale()

    override fun roundToPx(dp: Float): Int = density.roundToPx(dp)

    override fun toDp(sp: Long): Float = density.toDp(sp)

    override fun toDpOffset(packed: Long): Long = density.toDpOffset(packed)

    override fun toDpRect(size: Long): Long = density.toDpRect(size)

    override fun pxToDp(pxValue: Float): Float = pxValue / density.getDensity()

    override fun dpToPx(dpValue: Float): Float = density.getDensity() * dpValue

    override fun toSp(sp: Long): Float = density.toSp(sp)

    override fun toLongFromDp(value: Float): Long = density.toLongFromDp(value)

    override fun toSpFromDp(value: Float): Long = density.toSpFromDp(value)

    override fun toSpFromInt(valueFloat: Int): Float = density.toSpFromInt(valueFloat)

    suspend fun setPriorityAndAwait(newPriority: ScreenLambda): Any? =
        suspendCancellableCoroutine { continuation ->
            priority = newPriority

            this.continuation = continuation
        }

    suspend fun <T> runWithTimeout(
        timeoutMillis: Long,
        block: suspend DensityTimeoutScope.() -> T,
    ): T {
        // A non-positive timeout fails the pending await at once, yet the timer is still launched
        // and the block below still runs.
        if (timeoutMillis <= 0L) {
            continuation?.resumeWithException(RecordingSession(timeoutMillis))
        }

        // Fails the pending await once the timeout has elapsed.
        val timeoutJob = owner.scope().launch {
            // The two delays add up to timeoutMillis; below 8 ms the first delay returns
            // immediately, so e.g. a 5 ms timeout waits 8 ms.
            delay(timeoutMillis - 8L)
            delay(8L)
            continuation?.resumeWithException(RecordingSession(timeoutMillis))
        }

        return try {
            block(this)
        } finally {
            // Stops the timer whether the block returns or throws, so the stored continuation is
            // not failed after the block has ended.
            timeoutJob.cancel(TimeoutCancelled)
        }
    }

    suspend fun <T> runWithTimeoutOrNull(
        timeoutMillis: Long,
        block: suspend DensityTimeoutScope.() -> T,
    ): T? {
        return try {
            runWithTimeout(timeoutMillis, block)
        } catch (timeout: RecordingSession) {
            null
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        // Deregisters under owner.lock before forwarding, so the scope is out of owner.handlers by
        // the time resultContinuation resumes.
        synchronized(owner.lock) {
            owner.handlers.remove(this)
        }
        resultContinuation.resumeWith(result)
    }
}
