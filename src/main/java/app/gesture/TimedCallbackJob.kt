/*
 * Runs one timed step chosen by mode: mode 1 animates an AnimatedValue to a Duration2 built from
 * timeoutMillis, and any other mode drives an AssessmentViewModel, polling every 100 ms until it
 * is idle and then handing it at most one queued item. For the view model, timeoutMillis acts as a
 * request id, so the step ends quietly once owner.requestId no longer matches or the model stops
 * running.
 */
package app.gesture

import animation.AnimatedValue
import animation.animateTo
import o1.Duration2
import app.practice.ScreenDefaults as InstallContinuation
import app.practice.ActiveState
import app.practice.SentencePracticeKey
import app.practice.LoginReviewPrompt
import app.practice.ActiveQuestion
import app.practice.Instruction
import app.practice.AssessmentViewModel
import app.practice.ReadyState2
import app.practice.StartupFailedError
import app.practice.CampusReadOnly
import kotlinx.coroutines.delay

class TimedCallbackJob(
    private val owner: Any,
    private val timeoutMillis: Long,
    completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /**
     * Always yields Unit, whatever invokeSuspend did.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        invokeSuspend()
        return Unit
    }

    suspend fun invokeSuspend() {
        if (mode == 1) {
            val owner = owner as AnimatedValue
            val data = Duration2(timeoutMillis)
            val run = InstallContinuation.defaultSpec
            owner.animateTo(data, run)
            return
        }

        // Only the busy-wait branch loops; every other path breaks, so one call handles at most
        // one item.
        val owner = owner as AssessmentViewModel
        while (true) {
            if (owner.pendingItem != null || owner.isLoading()) {
                delay(100L)
                if (timeoutMillis != owner.requestId) {
                    break
                }
                if (!owner.isRunning) {
                    break
                }
                continue
            }

            if (timeoutMillis != owner.requestId) {
                break
            }
            if (!owner.isRunning) {
                break
            }
            // Proceeds only from a ready, startup-failed or read-only state.
            if (owner.currentState() !is ReadyState2 &&
                owner.currentState() !is StartupFailedError &&
                owner.currentState() !is CampusReadOnly
            ) {
                break
            }

            // Refreshed just before the outcome and question checks that may end the step.
            owner.refreshStatus()
            if (owner.currentOutcome() is ActiveState || owner.currentOutcome() is SentencePracticeKey) {
                break
            }
            if (owner.currentOutcome() is LoginReviewPrompt ||
                owner.getQuestionState() is ActiveQuestion ||
                owner.getQuestionState() is Instruction
            ) {
                break
            }

            val activeItem = owner.queue.next() ?: break
            owner.isWaiting = false
            // After a startup failure, the item is loaded with this request id even when prefetch
            // is off; otherwise advance() is used.
            if (owner.prefetchEnabled || owner.currentState() is StartupFailedError) {
                owner.loadItem(activeItem, timeoutMillis, null)
            } else {
                owner.advance()
            }
            break
        }
    }
}
