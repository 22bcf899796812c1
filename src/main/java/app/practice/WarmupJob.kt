/*
 * Mode 0 releases the host and mode 1 runs speech. Any other mode runs speech for at most 20
 * seconds and ignores its failures.
 */
package app.practice

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

internal class WarmupJob(
    private val mode: Int,
    private val owner: RecordingController,
) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> owner.host.release()
            1 -> owner.host.runSpeech()
            else -> {
                try {
                    withTimeoutOrNull(20_000) { owner.host.runSpeech() }
                } catch (error: CancellationException) {
                    throw error
                } catch (ignored: Exception) {
                    // Failures of the flush are ignored.
                }
            }
        }
    }
}
