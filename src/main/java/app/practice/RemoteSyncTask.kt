/*
 * Runs a SessionResumeJob, built from the listener, token and mode, as the account task of the
 * pending event's account, passing timeoutMs, and returns that task's result.
 */
package app.practice

import app.learning2.PendingEvent

internal class RemoteSyncTask(
    private val repo: AssessmentViewModel,
    private val config: PendingEvent,
    private val timeoutMs: Long,
    private val listener: ActiveState,
    private val token: String,
    private val mode: Int,
) {
    suspend fun run(): Any? {
        val accountId = config.accountId
        val sessionJob = SessionResumeJob(repo, listener, token, mode)
        return repo.runAccountTask(accountId, timeoutMs, block = sessionJob::invoke)
    }
}
