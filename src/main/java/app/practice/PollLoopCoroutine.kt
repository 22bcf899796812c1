/*
 * Runs one of two suspending routines, chosen by mode. Mode 0 polls a RecordingController: by the
 * controller's clock it sleeps until the earlier of the pending entry's next query time and
 * deadline, then ticks progress and sleeps again. It ends once recording stops, the controller is
 * stopped or inactive, or nothing is pending. Any other mode treats owner as a k2 and chains its
 * calls on targetTime to return a q_2.
 */
package app.practice

import e3.q_2
import kotlinx.coroutines.delay
import s.k2

class PollLoopCoroutine(
    private val mode: Int,
    private val owner: Any,
    private val targetTime: Long = 0L
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    // RecordingController.startPolling launches mode 0 in this form (owner, completion, mode).
    constructor(owner: Any, completion: kotlin.coroutines.Continuation<*>?, mode: Int) : this(mode, owner)

    /**
     * Lets the object be passed as a coroutine block; the scope argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = invokeSuspend()

    suspend fun invokeSuspend(): Any {
        when (mode) {
            0 -> {
                val recorder = owner as RecordingController
                val sessionClock = recorder.clock
                
                if (!recorder.isRecording() || recorder.stopped || !recorder.active) return Unit
                val initialPending = recorder.pending ?: return Unit
                
                var deviceSources = sessionClock() as Long
                // Example: next query at 5000, deadline at 4000 and clock at 3500 give wakeAt 4000
                // and a 500 ms sleep; a clock already past wakeAt means no sleep.
                var wakeAt = minOf(initialPending.nextQueryMillis, initialPending.deadlineMillis)
                
                if (wakeAt > deviceSources) delay(wakeAt - deviceSources)
                
                while (recorder.isRecording() && !recorder.stopped && recorder.active) {
                    recorder.tickProgress()
                    val stillPending = recorder.pending ?: break
                    
                    val nextWake = minOf(stillPending.nextQueryMillis, stillPending.deadlineMillis)
                    val currentTime = sessionClock() as Long
                    // When the wake time has already passed after a tick, this fixed 100 ms pause
                    // keeps the loop from ticking again with no delay at all.
                    if (nextWake <= currentTime) {
                        delay(100L)
                    }
                    
                    // The state is checked again after each pause, since recording may have ended
                    // meanwhile.
                    if (!recorder.isRecording() || recorder.stopped || !recorder.active) break
                    val finalPending = recorder.pending ?: break
                    
                    deviceSources = sessionClock() as Long
                    wakeAt = minOf(finalPending.nextQueryMillis, finalPending.deadlineMillis)
                    if (wakeAt > deviceSources) delay(wakeAt - deviceSources)
                }
                return Unit
            }
            else -> {
                val toggleState = owner as k2
                val transitions = toggleState.f
                val preResult = transitions.u(targetTime)
                
                val available = q_2.d(targetTime, preResult.a)
                val flingResult = toggleState.a(available)
                
                val leftover = flingResult.a
                val used = q_2.d(available, leftover)
                
                val postResult = transitions.t(used, leftover)
                val totalLeft = q_2.d(leftover, postResult.a)
                
                return q_2(q_2.d(targetTime, totalLeft))
            }
        }
    }
}
