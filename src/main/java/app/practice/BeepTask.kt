/*
 * Plays a short answer tone after feedback. BeepTask checks the sound state, the enabled flag, the
 * playSound flag and whether feedback exists. If all pass, it switches to the main handler's
 * dispatcher and runs BeepTaskTone there. BeepTaskTone gives up when the ringer is not normal.
 * Otherwise it plays an acknowledge or negative tone on the music stream, then releases the
 * generator.
 */
package app.practice

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.learning2.LearningAnswerFeedback

class BeepTask(
    private val enabled: Boolean,
    private val playSound: Boolean,
    private val feedback: LearningAnswerFeedback?,
    private val context: Context,
    private val soundState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!soundState.value) return
        if (!enabled || !playSound) return
        // Without feedback there is nothing to signal, so the task ends silently.
        val answer = feedback ?: return
        val isCorrect = answer.isCorrect
        // 在主线程 Handler 上播放提示音
        withContext(
            mainHandler.asCoroutineDispatcher(),
            BeepTaskTone(playSound, context, isCorrect),
        )
    }
}

class BeepTaskTone(
    private val playSound: Boolean,
    private val context: Context,
    private val isCorrect: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!playSound) return

        val audio = context.getSystemService("audio") as? AudioManager
        // A missing AudioManager also ends here, because null never equals RINGER_MODE_NORMAL;
        // silent and vibrate modes likewise skip the tone.
        if (audio?.ringerMode != AudioManager.RINGER_MODE_NORMAL) return

        // If the generator cannot be constructed, the failure is swallowed and the task returns
        // without sound.
        val tone = runCatching {
            ToneGenerator(AudioManager.STREAM_MUSIC, 45)
        }.getOrNull() ?: return

        try {
            tone.startTone(
                if (isCorrect) ToneGenerator.TONE_PROP_ACK else ToneGenerator.TONE_PROP_NACK,
                110,
            )
            // The 130 ms wait outlasts the 110 ms tone so release does not cut it short; release
            // still runs if the coroutine is cancelled during the wait.
            delay(130)
        } finally {
            runCatching { tone.release() }
        }
    }
}
