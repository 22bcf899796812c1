/*
 * Two suspend steps drive shared boolean states around answer feedback: one resets fourth and
 * then, after 400 ms, sets it again or clears fifth; the other runs third 650 ms after a correct
 * answer.
 */
package app.practice

import androidx.compose.runtime.MutableState
import app.learning2.LearningAnswerFeedback
import kotlinx.coroutines.delay

internal class DelayedFlagJob(
    private val first: LearningAnswerFeedback?,
    private val second: Boolean,
    private val third: (() -> Unit)?,
    private val fourth: MutableState<Boolean>,
    private val fifth: MutableState<Boolean>
) {
    suspend fun clearFlagsAfterDelay() {
        fourth.value = false
        // Waits only when fifth is set, no feedback exists yet and second is false.
        if (fifth.value && first == null && !second) {
            delay(400)
            if (third != null) {
                fourth.value = true
            } else {
                fifth.value = false
            }
        }
    }

    suspend fun runCallbackAfterDelay() {
        if (second && fourth.value) {
            if (!fifth.value && first!!.isCorrect) {
                delay(650)
                third!!.invoke()
            }
        }
    }
}
