package app.practice

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * finishSpeech's timed part: the batch check (RecordingSubmitTask's default step) gives the sentences whose submitted
 * evaluation is still pending or running, those after the resume index first; each is asked for again (defaults 0: no
 * fresh response required, its event must exist, so uploadAndSync re-requests the existing evaluation instead of
 * uploading). No new request starts once the deadline has passed.
 */
class SpeechRequestFlow(
    private val engine: AudioEngine,
    private val deadlineMillis: Long,
    private val busy: AtomicBoolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pending = engine.performAction(RecordingSubmitTask(engine, busy, 7)) as List<*>
        for (entry in pending) {
            coroutineContext.ensureActive()
            if (engine.clock() >= deadlineMillis) break
            AudioEngine.sendCommandWithDefaults(engine, (entry as e6.f_2<*, *>).e as String, 0)
        }
    }
}
