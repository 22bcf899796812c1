/*
 * Decides what happens after an answer, but only while the feedback view is visible and enabled.
 * With pending feedback, it waits a short pause and then either passes a deferred result to the
 * callback or hides the view. Otherwise, when retry is allowed and no error is set, it checks a
 * backoff countdown on every frame and starts playback once the countdown reaches zero.
 */
package app.practice

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.lifecycle.w_2
import app.learning2.LearningAnswerFeedback
import app.learning2.LearningQuestion
import kotlinx.coroutines.delay

class VisibilityDelayCoroutine(
    private val enabled: Boolean,
    private val pending: LearningAnswerFeedback?,
    private val callback: (Any?, Any?) -> Any?,
    private val onHide: () -> Unit,
    private val retryEnabled: Boolean,
    private val backoffPolicy: ElapsedTimer,
    private val delayTimer: CountdownTimer,
    private val isVisibleFlow: MutableState<Any>,
    private val pendingResultFlow: MutableState<Any?>,
    private val hasErrorFlow: MutableState<Any>,
    private val tag: String,
    private val lifecycleOwner: w_2,
    private val onShow: () -> Unit,
    private val message: String?,
    private val resultHolder: LearningQuestion,
    private val loadingFlow: MutableState<Any>,
    private val retryFlow: MutableState<Any>,
    private val cancelledFlow: MutableState<Any>
) {
    suspend operator fun invoke() {
        if (!(isVisibleFlow.value as Boolean) || !enabled) return

        val result = pending
        if (result != null) {
            // Correct answers stay on screen for 800 ms and wrong ones for 1500 ms before moving
            // on.
            delay(if (result.isCorrect) 800L else 1500L)
            val deferredResult = pendingResultFlow.value as LearningAnswerFeedback?
            if (deferredResult != null) {
                // Cleared before the callback runs, so each deferred result is delivered only
                // once.
                pendingResultFlow.value = null
                callback.invoke(deferredResult.submittedAnswer, deferredResult.timedOut)
            } else {
                onHide()
            }
            return
        }

        if (!retryEnabled) return
        if (hasErrorFlow.value as Boolean) return

        while (true) {
            if (hasErrorFlow.value as Boolean) return
            val backoffPolicy = backoffPolicy
            // Exits without starting playback while backoffPolicy is active or has no start time.
            if (backoffPolicy.active || backoffPolicy.startedAt == null) return

            // elapsedRealtime is a monotonic clock, so changes to the wall clock do not shift the
            // countdown.
            val remaining = backoffPolicy.remainingMillis(SystemClock.elapsedRealtime())
            delayTimer.setMillisLeft(remaining)
            if (delayTimer.millisLeft.longValue <= 0L) break
            // Re-check the countdown on the next frame.
            withFrameNanos { }
        }

        // Reached only after the countdown hits zero; onShow and the answer callback are passed on
        // wrapped in lambdas.
        CourseDetailScreenKt.startPlayback(
            tag,
            lifecycleOwner,
            delayTimer,
            backoffPolicy,
            t6.a_2 { onShow() },
            message,
            resultHolder,
            t6.p_2<Any?, Any?, Any?> { answer, timedOut -> callback.invoke(answer, timedOut) },
            loadingFlow as s0.u0_2<*>,
            hasErrorFlow as s0.u0_2<*>,
            retryFlow as s0.u0_2<*>,
            cancelledFlow as s0.u0_2<*>,
            isVisibleFlow as s0.u0_2<*>,
            pendingResultFlow as s0.u0_2<*>,
            null,
            true,
            false,
        )
    }
}
