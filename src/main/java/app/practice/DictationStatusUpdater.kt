/*
 * Two suspend callables gated by a Compose boolean flag: the first either returns at once or waits
 * briefly before its follow-up calls, and the second rewrites an elapsed-time string every second
 * until its coroutine is cancelled.
 */
package app.practice

import app.course2.CourseUtils
import app.learning2.LearningQuestion
import app.learning2.PracticeSession
import androidx.compose.runtime.MutableState
import i2.m2_2
import kotlinx.coroutines.delay
import n1.s_2
import java.time.Clock

class DictationStatusUpdater(
    private val learningQuestion: LearningQuestion,
    private val hasAudio: Boolean,
    private val clockGuard: s_2,
    private val studentUser: m2_2?,
    private val state: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Any one of the three conditions takes the immediate branch, so a dictation question
        // never waits.
        if (!state.value || learningQuestion.type == "dictation" || !hasAudio) {
            studentUser?.a()
            return
        }
        // If the coroutine is cancelled during this wait, neither call below runs.
        delay(180L)
        s_2.a(clockGuard)
        this.studentUser?.b()
    }
}

// Refreshes the elapsed-time text once per second while the state is enabled.
class ElapsedTimeUpdater(
    private val isRunning: Boolean,
    private val session: PracticeSession,
    private val clock: Clock,
    private val state: MutableState<Boolean>,
    private val currentState: MutableState<String>
) {
    suspend operator fun invoke() {
        if (!state.value || !isRunning) {
            return
        }
        // The flag is read only once before this loop, so clearing it later does not stop the
        // loop; only cancellation at delay does.
        while (true) {
            currentState.value = CourseUtils.formatElapsed(session, clock)
            delay(1000L)
        }
    }
}
