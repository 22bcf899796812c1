/*
 * Runs one step that calls p1_2.j with the scheduler and the negated result of scheduler.a.g();
 * all three branches on kind run that same step.
 */
package app.practice

import kotlinx.coroutines.CoroutineScope
import q.u1_2
import app.ui.support.p1_2

class DelayedAction(
    private val scheduler: u1_2,
    private val kind: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> runStep()
            1 -> runStep()
            else -> runStep()
        }
    }

    // Moves by the negated current value.
    private suspend fun runStep() {
        p1_2.j(scheduler, 0 - scheduler.a.g())
    }
}
