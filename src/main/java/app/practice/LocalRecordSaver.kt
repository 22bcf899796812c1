/*
 * Awaits a deferred local save and turns its failure into a user message; cancellation is rethrown
 * so the coroutine still stops.
 */
package app.practice

import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

class LocalRecordSaver(
    private val scope: Deferred<*>,
    private val showError: Boolean,
    private val generation: Long,
    private val host: AssessmentViewModel
) {
    suspend fun run() {
        try {
            scope.await()
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Exception) {
            // A changed host epoch means the save belongs to an older session, so its error stays
            // silent.
            if (showError && generation == host.epoch) {
                val message = if (throwable is RequestException) throwable.message
                    else "本机记录暂未保存完成，请稍后重试；原有记录已保留。"
                host.showMessage(message)
            }
        }
    }
}
