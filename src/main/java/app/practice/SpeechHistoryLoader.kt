package app.practice

import app.learning2.Answer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Replays the pending speech history entries and stores the cursor after each one.
 */
class SpeechHistoryLoader(
    private val recorder: AudioRecorder,
    private val cacheBudget: Long,
    private val stopped: AtomicBoolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val entries = recorder.query { recorder.pendingEntries(stopped) }
        for ((index, text) in entries) {
            // Cancellation is checked between entries only, so a replay that has already started
            // is never cut off midway.
            scope.ensureActive()
            // Once the clock reaches the budget the loop stops by throwing; entries not yet
            // reached stay pending, and the stored cursor points at the last entry attempted.
            if (recorder.clock() >= cacheBudget) {
                throw IllegalStateException("Speech history budget exhausted")
            }
            try {
                recorder.replay(text)
            } finally {
                // The cursor is stored whether or not the entry was replayed successfully.
                recorder.writeState("speech-history-cursor") { recorder.storeCursor(index) }
            }
        }
    }
}
