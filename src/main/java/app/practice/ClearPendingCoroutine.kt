/*
 * Waits delayMs, then either advances the question (mode 0) or launches a CoroutineTask3 refresh
 * on the view model's scope (any other mode). Either step runs only while the view model still
 * shows the question key and version captured when the wait was scheduled.
 */
package app.practice

import androidx.lifecycle.viewModelScope
import app.ui2.CoroutineTask3
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private class ClearPendingCoroutine(
    private val mode: Int,
    private val delayMs: Long,
    private val viewModel: AssessmentViewModel,
    private val expectedKey: String,
    private val expectedVersion: Long
) {
    suspend fun invokeSuspend() {
        delay(delayMs)
        
        if (mode == 0) {
            // The job field is cleared before the check, so a stale timer still frees its slot.
            viewModel.pendingAdvanceJob = null
            if (viewModel.questionVersion == expectedVersion && viewModel.currentQuestionKey() == expectedKey) {
                viewModel.advanceQuestion()
            }
        } else {
            viewModel.pendingRefreshJob = null
            if (viewModel.currentQuestionKey() != expectedKey || viewModel.questionVersion != expectedVersion || viewModel.activeRequest() != null) return
            
            val model = viewModel
            model.viewModelScope.launch(block = CoroutineTask3(model, null, null, 12) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }
}
