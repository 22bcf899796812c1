/*
 * Runs one refresh step for a recording controller: in mode 0 it finishes speech and updates the
 * controller's message from the outcome, and in any other mode it iterates sessions with every
 * failure ignored.
 */
package app.practice

import kotlinx.coroutines.CoroutineScope

class EvaluationRefreshTask(
    private val viewModel: RecordingController,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            val result = runCatching { viewModel.host.finishSpeech() }
            // A failure shows the host's hint text, or the fixed fallback when that hint is null,
            // and only while the controller is not stopped.
            if (result.exceptionOrNull() != null && !viewModel.stopped) {
                val message = viewModel.host.hintText.value as String?
                // Fallback text: the evaluation result has not been refreshed yet, try again later.
                viewModel.setMessage(
                    message ?: "\u8bc4\u6d4b\u7ed3\u679c\u6682\u672a\u5237\u65b0\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002"
                )
            }
            if (result.isSuccess) {
                if (!viewModel.stopped) {
                    // Success clears any earlier message.
                    viewModel.setMessage(null)
                }
            }
        } else {
            runCatching { viewModel.host.forEachSession(null) }
        }
    }
}
