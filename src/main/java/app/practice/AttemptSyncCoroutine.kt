/*
 * Runs one of five attempt operations on the view model, chosen by caseIndex, each with body as
 * its callback. Any index other than 0 to 3 runs finishAttempt.
 */
package app.practice

import kotlinx.coroutines.CoroutineScope

class AttemptSyncCoroutine(
    private val caseIndex: Int,
    private val repository: AssessmentViewModel,
    private val attemptId: String,
    private val body: () -> Unit
) {
    suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> repository.refreshAttempt(body, false)
            1 -> repository.reloadAttempt(body, false)
            2 -> repository.openAttempt(attemptId = attemptId, callback = body)
            3 -> repository.closeAttempt(callback = body)
            else -> repository.finishAttempt(callback = body)
        }
    }
}
