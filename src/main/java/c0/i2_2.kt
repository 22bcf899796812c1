package c0

import android.os.SystemClock
import app.practice.RecordingClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * drawElapsedBadge's tick: while the clock runs, the tick and wall-clock states take the current
 * time once a second, so the elapsed text that reads them is recomputed.
 */
class i2_2(
    private val tick: s0.b1_2,
    private val wall: s0.b1_2,
    private val clock: RecordingClock,
    private val toggled: Boolean,
    completion: Continuation<*>?,
) : t6.p_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun f(coroutineScope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            while (clock.isRunning) {
                delay(1000L)
                tick.h(SystemClock.elapsedRealtime())
                wall.h(System.currentTimeMillis())
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
