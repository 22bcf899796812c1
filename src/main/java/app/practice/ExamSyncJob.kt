package app.practice

import app.learning2.PendingEvent
import kotlinx.coroutines.CoroutineScope

internal class ExamSyncJob(
    private val variant: Int,
    private val service: AccountManager,
    private val request: PendingEvent,
    private val timeoutMillis: Long,
    private val state: ActiveState,
    private val examId: String,
) {
    /**
     * The same request and timeout go both into the task and to runSyncTask.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val task = RemoteSyncTask(service, request, timeoutMillis, state, examId, variant)
        service.runSyncTask(request, timeoutMillis, task)
    }
}

// ExamSyncJob: the pending event's resume task run for the exam; the task itself bounds it by the timeout under the
// event's account (RemoteSyncTask.run).
internal suspend fun AccountManager.runSyncTask(request: PendingEvent, timeoutMillis: Long, task: RemoteSyncTask): Any? =
    task.run()
