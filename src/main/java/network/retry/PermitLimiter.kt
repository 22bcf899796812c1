/*
 * Lets callers suspend in waitForPermit until a resolved bounds value arrives through setNow,
 * which measure calls on every pass before laying out. Waiting continuations sit in the shared
 * waiters list. Once the bounds are resolved, they are split into first and last limits for the
 * returned Range.
 */
package network.retry

import app.ui2.ItemCallback
import checks.LimitChecks
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import layout.Interactor
import layout.LessonSession
import layout.Measured
import layout.Meter
import sizing.FixedLimit
import sizing.Limiter
import sizing.Limits
import sizing.Range
import units.Bounds
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Suspends callers of [waitForPermit] until [setNow] has received resolved bounds. */
class PermitLimiter : Limiter, Meter {
    /** Callers waiting for resolved bounds. */
    var waiters = arrayListOf<Continuation<Unit>>()

    /** Latest bounds passed to [measure]. */
    var lastTimeMillis: Long = 0L

    /**
     * Bounds are recorded before the child is measured, so waiters resume as soon as a resolved
     * value reaches layout.
     */
    override fun measure(u: LessonSession, r: Interactor, l0: Long): Measured {
        setNow(l0)
        val l = r.measure(l0)
        return u.layout(l.width, l.height, emptyMap<Any, Any>(), ItemCallback(l, 7))
    }

    fun setNow(b: Long) {
        lastTimeMillis = b
        // Resolved bounds release every waiting caller
        if (!Bounds.isUnresolved(b) && waiters.isNotEmpty()) {
            // The list is swapped before resuming, so each resumed waiter's removal in its finally
            // touches the new list rather than the one being iterated.
            waiters.also { waiters = arrayListOf() }.forEach { it.resume(Unit) }
        }
    }

    override suspend fun waitForPermit(): Range {
        if (Bounds.isUnresolved(lastTimeMillis)) {
            var continuation: Continuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> {
                    continuation = it
                    waiters.add(it)
                }
            } finally {
                // Runs on resume and on cancellation alike, so a cancelled caller never stays in
                // the list to be resumed later.
                waiters.remove(continuation)
            }
        }

        // Int.MAX_VALUE marks a side without a limit
        val bounds = lastTimeMillis
        val maxFirst = Bounds.maxFirst(bounds)
        // Each side is checked by LimitChecks before becoming a FixedLimit; an unlimited side maps
        // to Limits.unbounded.
        val first = if (maxFirst != Int.MAX_VALUE) {
            LimitChecks.check(maxFirst)
            FixedLimit(maxFirst)
        } else {
            Limits.unbounded
        }
        val maxLast = Bounds.maxLast(bounds)
        val last = if (maxLast != Int.MAX_VALUE) {
            LimitChecks.check(maxLast)
            FixedLimit(maxLast)
        } else {
            Limits.unbounded
        }
        return Range(
            first = first,
            last = last
        )
    }
}
