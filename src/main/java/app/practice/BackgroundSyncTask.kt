/*
 * Runs one of three suspend jobs picked by kind: a callback repeated after growing delays, a short
 * toast posted on the main thread, or an endless loop that writes the current time into a
 * MutableLongState and sleeps until the next entry in payload expires.
 */
package app.practice

import android.content.Context
import android.os.Handler
import android.widget.Toast
import runtime.MutableLongState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class BackgroundSyncTask(
    private val enabled: Boolean,
    private val payload: Any?,
    private val target: Any?,
    private val kind: Int,
) : t6.p_2<Any?, Any?, Any?> {
    constructor(enabled: Boolean, callback: () -> Unit) : this(enabled, null, callback, 0)

    // The LaunchedEffect blocks of the course screen build it with their (unused) completion.
    constructor(enabled: Boolean, callback: () -> Unit, completion: Continuation<*>?) : this(enabled, callback)
    constructor(enabled: Boolean, payload: Any?, target: Any?, completion: Continuation<*>?, kind: Int) : this(enabled, payload, target, kind)

    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, continuation: Any?): Any? {
        // Lets f start invoke directly on the caller's continuation, returning COROUTINE_SUSPENDED
        // when invoke suspends.
        val block: suspend () -> Unit = { invoke(scope as CoroutineScope) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any kind other than 0 or 1 needs target to be a MutableLongState; a mismatched target
        // fails the cast.
        when (kind) {
            0 -> runCallbackSchedule(target as () -> Unit)
            1 -> showMessage(target as Context, payload as String?)
            else -> pruneExpiredEntries(target as MutableLongState)
        }
    }

    suspend fun runCallbackSchedule(callback: () -> Unit) {
        if (enabled) return

        // The delays add up, so the callback fires at 0, 5, 15, 35, 75 and 135 seconds after
        // start.
        for (interval in listOf(0L, 5_000L, 10_000L, 20_000L, 40_000L, 60_000L)) {
            delay(interval)
            callback()
        }
    }

    suspend fun showMessage(context: Context, key: String?) {
        if (!enabled || key.isNullOrBlank()) return

        val handler: Handler = mainHandler
        withContext(handler.asCoroutineDispatcher()) {
            Toast.makeText(context, key, Toast.LENGTH_SHORT).show()
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun pruneExpiredEntries(buffer: MutableLongState) {
        if (!enabled) return

        while (true) {
            val now = System.currentTimeMillis()
            buffer.longValue = now
            val nextExpiry =
                (payload as List<ExpiringEntry>).asSequence().map { it.expiresAt }.filter { it > now }.minOrNull()
            // Sleeps one millisecond past the nearest future expiry, clamped to 250 ms to 60 s: an
            // expiry 1000 ms ahead waits 1001 ms, one 100 ms ahead waits 250 ms, and no future
            // entry waits 60 s.
            val delayMs = if (nextExpiry == null) 60_000L else (nextExpiry - now + 1L).coerceIn(250L, 60_000L)
            delay(delayMs)
        }
    }
}
