/*
 * Waits for a background Deferred and reports its result to AssessmentViewModel only while the
 * same user and epoch are still current, so results from an earlier session are dropped.
 */
package app.practice

import kotlinx.coroutines.Deferred

internal class OfflineHistorySaveJob(
    private val deferred: Deferred<*>,
    private val holder: AssessmentViewModel,
    private val session: String,
    private val timestamp: Long,
) {
    suspend fun saveHistory() {
        // A thrown error and a non-Boolean result both count as failure here. A result of false
        // does not count as failure and shows no message.
        val result = runCatching { deferred.await() as Boolean }
        if (result.isFailure && holder.epoch == timestamp && holder.currentUserId() == session) {
            holder.resultMessage.value = "\u5f53\u524d\u6210\u7ee9\u5df2\u786e\u8ba4\uff0c\u4f46\u672a\u80fd\u4fdd\u5b58\u79bb\u7ebf\u5386\u53f2\uff1b\u8bf7\u4fdd\u6301\u8054\u7f51\u3002"
        }
    }

    suspend fun loadCounters() {
        val result = runCatching { deferred.await() as PendingCounters }
        val error = result.exceptionOrNull()
        if (error == null) {
            val counters = result.getOrThrow()
            if (holder.currentUserId() == session && holder.epoch == timestamp) {
                holder.applyCounters(counters)
                holder.refreshCounts()
                holder.notifyHistoryChanged()
            }
            return
        }
        // The error is shown only to the session that started the load.
        if (holder.currentUserId() == session && holder.epoch == timestamp) {
            holder.showError(error)
        }
    }
}
