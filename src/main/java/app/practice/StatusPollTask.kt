/*
 * Polls the speech status of a recording in one of two modes chosen by kind. Kind 0 sends one
 * status slice through controller.host with a StatusPollListener. Kind 1 runs a kind 0 task under
 * withTimeout and applies the returned status to the RecordingController. Results change the
 * controller only while startedMillis still equals controller.epoch, so a poll from an earlier
 * recording has no effect.
 */
package app.practice

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class StatusPollTask private constructor(
    private val kind: Int,
    private val controller: RecordingController,
    private val query: SpeechPollWindow,
    private val startedMillis: Long
) : suspend (CoroutineScope) -> Any? {

    // Sends a single status request.
    constructor(controller: RecordingController, query: SpeechPollWindow, startedMillis: Long) :
        this(0, controller, query, startedMillis)

    // Runs one status request under a timeout and applies its result to the controller.
    constructor(query: SpeechPollWindow, controller: RecordingController, startedMillis: Long) :
        this(1, controller, query, startedMillis)

    // RecordingController.tickProgress launches it in this form, with a null completion.
    constructor(query: SpeechPollWindow, controller: RecordingController, startedMillis: Long, completion: kotlin.coroutines.Continuation<*>?) :
        this(query, controller, startedMillis)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 0) {
            return controller.host.sendSlice(query.query, StatusPollListener(controller, query, startedMillis, 3))
        }
        val session = query.query
        val isFinal = query.finalProbe
        val clock = controller.clock
        try {
            // The timeout is the time left, capped at 45000 ms. A deadline of 100000 with the
            // clock at 70000 gives 30000; with 60000 left it becomes 45000.
            val remaining = query.deadlineMillis - (clock() as Long)
            // Once the deadline has passed, no request is sent and the pending result is shown.
            if (remaining <= 0L) {
                controller.showPendingResult()
                return Unit
            }
            val status = withTimeout(minOf(remaining, 45000L), StatusPollTask(controller, query, startedMillis)) as SentenceSpeechResult?
            if (startedMillis == controller.epoch &&
                listOf("succeeded", "failed", "unavailable").contains(status?.state)
            ) {
                // A terminal state ends the poll: pending work, recording, finalizing and poll
                // status are all cleared.
                controller.pending = null
                controller.setRecording(false)
                controller.setFinalizing(false)
                controller.setPollStatus(null)
                return Unit
            }
            if (startedMillis == controller.epoch) {
                // A final probe that still has no terminal state shows the pending result instead
                // of scheduling more polling.
                if (isFinal) {
                    controller.showPendingResult()
                    return Unit
                }
                val pending = controller.pending
                // Otherwise the pending window moves forward from the current clock, using any
                // recovery time the status reported.
                controller.pending = pending?.advanceWindow(clock() as Long, status?.recoveryRemainingMillis)
            }
            return Unit
        } catch (e: TimeoutCancellationException) {
            if (controller.isReplayAllowed(session, startedMillis) && isFinal) {
                controller.showPendingResult()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (controller.isReplayAllowed(session, startedMillis) && isFinal) {
                controller.showPendingResult()
            }
        }
        return Unit
    }
}
