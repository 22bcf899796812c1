/*
 * Routes a task load by variant. Variants 0 and 2 call loadTasks with false, 3 with true, and 1
 * calls fetchTasks. Any other variant loads a snapshot on the main dispatcher, then builds the
 * result from it on IO.
 */
package app.practice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import task.TaskInput

internal class TaskFetcher(
    private val variant: Int,
    private val service: AccountManager,
    private val userId: String,
    private val delayMillis: Long,
) {
    suspend operator fun invoke(key: Any?): Any? {
        return when (variant) {
            0, 2 -> service.loadTasks(userId, key as String, delayMillis, false)
            1 -> service.fetchTasks(userId, key as String, delayMillis)
            3 -> service.loadTasks(userId, key as String, delayMillis, true)
            else -> {
                val input = key as TaskInput
                val snapshot = withContext(Dispatchers.Main.immediate) {
                    TaskSnapshotLoader(delayMillis, userId, service).invoke(this)
                } ?: return null
                withContext(Dispatchers.IO) {
                    TaskResultBuilder(service, userId, delayMillis, snapshot, input, 8).invoke(this)
                }
            }
        }
    }
}
