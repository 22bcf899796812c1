/*
 * Counts down to a narration deadline in 100 ms steps, pushing the remaining time into a countdown
 * holder. It then ends the active phase and fires the callback unless once is set or running is
 * already true. It does nothing unless repeating is set and the deadline is positive.
 */
package app.practice

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PollingTimerTask(private val repeating: Boolean,
                       private val config: Instruction,
                       private val sleeper: CountdownTimer,
                       private val once: Boolean,
                       private val onComplete: () -> Unit,
                       private val running: MutableState<Boolean>,
                       private val active: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val deadline = config.narrationDeadlineMillis
        if (!repeating || deadline <= 0) return
        while (true) {
            // Remaining time is capped at the question length; e.g. a 20-second question with 5000
            // ms to the deadline gives 5000, and a true running flag forces 0.
            val remaining = if (running.value) 0L else minOf((config.question.seconds * 1000L), EvaluationUtils.saturatingSubtract(deadline, SystemClock.elapsedRealtime()))
            sleeper.setMillisLeft(remaining)
            if (remaining == 0L) break
            delay(100L)
        }
        sleeper.setMillisLeft(0)
        active.value = false
        if (!once && !running.value) {
            running.value = true
            onComplete.invoke()
        }
    }
}
