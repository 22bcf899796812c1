/*
 * Runs WarmupJob(1, presenter) under a 60-second timeout, but only while the presenter can retry,
 * its buildKey() still equals sessionId and the host's status index equals expectedVersion;
 * otherwise it returns without touching anything. Unless the presenter has stopped, a failure
 * shows the host's status text or a fixed fallback message, and success shows the status text and
 * calls watchTicket(false).
 */
package app.practice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

class RecordingTimeout(private val presenter: RecordingController, private val sessionId: String, private val expectedVersion: Int, ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val recorder = presenter.host
        if (!presenter.canRetry() ||
            presenter.buildKey() != sessionId || recorder.status().index != expectedVersion ) return
        try {
            withTimeout(60_000L) { WarmupJob(1, presenter)() }
        } catch (error: Throwable) {
            if (!presenter.stopped) {
                val currentMessage = recorder.statusText.value as String?
                presenter.setMessage(
                    currentMessage
                        ?: "\u8bf7\u5148\u5f55\u5236\u672c\u8f6e\u53e5\u5b50\uff0c\u8bc4\u6d4b\u5f55\u97f3\u9700\u5728 60 \u79d2\u4ee5\u5185\uff1b\u539f\u5f55\u97f3\u4ecd\u4fdd\u7559\u3002",
                )
            }
            return
        }
        if (!presenter.stopped) {
            presenter.setMessage(recorder.statusText.value as String?)
            presenter.watchTicket(false)
        }
    }
}
