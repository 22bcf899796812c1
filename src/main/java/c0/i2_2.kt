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
) : kotlin.jvm.functions.Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(coroutineScope: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Unit = {
            while (clock.isRunning) {
                delay(1000L)
                tick.h(SystemClock.elapsedRealtime())
                wall.h(System.currentTimeMillis())
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
