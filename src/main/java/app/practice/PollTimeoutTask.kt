package app.practice

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * RecordingController.uploadIfReady's status send for the submitted ticket: one request through the
 * engine's sendSlice, guarded by the epoch it was started in, given up after 45000 ms (the span tickProgress
 * allows a send before abandoning it).
 */
class PollTimeoutTask(
    private val epoch: Long,
    private val controller: RecordingController,
    private val ticket: SubmittedSentenceSpeechQuery,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return try {
            withTimeout(45000L) {
                controller.host.sendSlice(ticket) { controller.isReplayAllowed(ticket, epoch) }
            }
        } catch (e: TimeoutCancellationException) {
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
