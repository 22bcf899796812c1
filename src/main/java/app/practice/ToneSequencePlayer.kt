/*
 * Plays a short tone pattern chosen by event name through a ToneGenerator on the music stream at
 * volume 55 of 100. It stays silent when the ringer mode is silent or vibrate, or when the audio
 * service or the generator is unavailable.
 */
package app.practice

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ToneSequencePlayer(
    private val context: Context,
    private val eventName: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_NORMAL) {
            return
        }
        // ToneGenerator construction can throw when the audio system cannot create one, and in
        // that case the method returns without sound.
        val toneGenerator = runCatching { ToneGenerator(AudioManager.STREAM_MUSIC, 55) }.getOrNull() ?: return
        try {
            // Unknown event names fall back to the two-tone default.
            val pattern = when (eventName) {
                "simulation_success" -> listOf(
                    ToneGenerator.TONE_DTMF_5,
                    ToneGenerator.TONE_DTMF_8,
                    ToneGenerator.TONE_DTMF_9
                )
                "gentle_encouragement" -> listOf(
                    ToneGenerator.TONE_PROP_PROMPT,
                    ToneGenerator.TONE_PROP_ACK
                )
                "memory_complete" -> listOf(
                    ToneGenerator.TONE_DTMF_3,
                    ToneGenerator.TONE_DTMF_6,
                    ToneGenerator.TONE_DTMF_9
                )
                "review_complete" -> listOf(
                    ToneGenerator.TONE_DTMF_4,
                    ToneGenerator.TONE_DTMF_7,
                    ToneGenerator.TONE_DTMF_8
                )
                else -> listOf(
                    ToneGenerator.TONE_PROP_ACK,
                    ToneGenerator.TONE_DTMF_8
                )
            }
            pattern.forEach { tone ->
                toneGenerator.startTone(tone, 150)
                // Each tone lasts 150 ms and the next one starts after 190 ms, leaving 40 ms of
                // silence, so a three-tone pattern takes about 570 ms.
                delay(190)
            }
        } finally {
            // Released in finally so that cancellation during a delay still frees the generator;
            // release errors are ignored.
            runCatching { toneGenerator.release() }
        }
    }
}
