/*
 * Times out a pending request: after the delay it checks that the owner still awaits the same
 * request id in one of two stages. If so, it marks the request timed out, stops waiting and
 * launches recovery in the view-model scope.
 */
package app.practice

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeferredCheck(
    private val fast: Int,
    private val expectedId: Long,
    private val owner: AssessmentViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only fast == 1 selects 400 ms.
        val delayMillis = if (fast == 1) 400L else 1_500L
        delay(delayMillis)
        // Still waiting on the same request after the delay.
        if (
            expectedId == owner.activeRequestId &&
            owner.isAwaitingResponse &&
            (owner.currentStage() is ExamSpeakingOrchestrator || owner.currentStage() is PracticeScreenEffects)
        ) {
            owner.timedOut = true
            owner.stopWaiting()
            owner.viewModelScope.launch(block = RecoveryTask(false, owner, null))
        }
    }
}
