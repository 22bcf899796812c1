/*
 * Loads an assessment item for the task's user and offset, then opens it through the view model's
 * busy gate. Variant 0 treats the loaded value as a StudentAssessmentArrangement; any other
 * variant treats it as a StudentAssignment. Cancellation is rethrown, and other failures show a
 * variant-specific message. Whatever happens, the finally block clears the active choice if it
 * still points at this task and releases the gate.
 */
package app.practice

import app.exam.ExamActionTask
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.learning2.StudentAssessmentArrangement
import app.learning2.StudentAssignment

class RetryLoadLambda(private val variant: Int, private val repo: AssessmentViewModel, private val task: OffsetTracker, private val taskId: String) : suspend (CoroutineScope) -> Unit {
    // The form SelectionUpdater launches it in (the continuation slot is always null there).
    constructor(repo: AssessmentViewModel, task: OffsetTracker, taskId: String, continuation: Any?, variant: Int) : this(variant, repo, task, taskId)

    override suspend fun invoke(value: CoroutineScope) {
        try {
            // The loader's last argument comes from the variant: 0 passes 1, any other value
            // passes 2.
            val input = this.repo.runAccountTask(this.task.axis as String, this.task.offset, block = VocabularyResultsLoader(this.repo, this.taskId, null, if (this.variant == 0) 1 else 2))
            if (this.variant == 0) {
                // The lambda runs only if runIfCurrent accepts this task. The cast expects
                // runAccountTask to return an AuthenticatedResult.
                this.repo.busyGate().runIfCurrent(this.task) { ExamActionTask(this.repo, (input as AuthenticatedResult<*>).value as StudentAssessmentArrangement, this.task, 22).invoke() }
            } else {
                this.repo.busyGate().runIfCurrent(this.task) { ExamActionTask(this.repo, (input as AuthenticatedResult<*>).value as StudentAssignment, this.task, 23).invoke() }
            }
        } catch (input: Exception) {
            // Rethrowing keeps coroutine cancellation from being reported as a load failure.
            if (input is CancellationException) {
                throw input
            }
            // Report the failure only while this task is still the selected one.
            if (this.repo.activeChoice === this.task && this.repo.currentUserId() == this.task.axis as String && this.repo.epoch == this.task.offset) {
                this.repo.showMessage(if (this.variant == 0) "\u672c\u4efd\u8003\u8bd5\u5b89\u6392\u6682\u4e0d\u53ef\u67e5\u770b\uff0c\u8bf7\u5237\u65b0\u901a\u77e5\u540e\u91cd\u8bd5\u3002" else "\u672c\u9879\u4f5c\u4e1a\u6682\u4e0d\u53ef\u67e5\u770b\uff0c\u8bf7\u5237\u65b0\u901a\u77e5\u540e\u91cd\u8bd5\u3002")
            }
        } finally {
            // The identity check means a newer selection made meanwhile is left in place.
            if (this.repo.activeChoice === this.task) {
                this.repo.activeChoice = null
            }
            // The gate is released after success, failure or cancellation alike.
            this.repo.busyGate().release(this.task)
        }
    }
}
