package app.practice

import app.learning2.BootstrapPayload as GroupPayload
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refreshes the record count for a user; an I/O failure leaves the previous count in place.
 */
class CountRefreshTask(
    private val manager: AccountManager,
    private val username: String,
    private val startedSession: Long,
) {
    suspend operator fun invoke() {
        val count = try {
            withContext(Dispatchers.IO) { manager.loadRecordCount(username) }
        } catch (error: CancellationException) {
            throw error
        } catch (error: IOException) {
            // An I/O failure returns without touching recordCount, keeping the earlier value.
            return
        }
        // Only publish the count if the user and session are unchanged.
        if (manager.currentUserId() == username && manager.epoch == startedSession) {
            manager.recordCount.value = count
        }
    }
}

/**
 * Stores a group payload and clears the syncing flag if the session and user are unchanged.
 */
class CacheWriteTask(
    private val manager: AccountManager,
    private val payload: GroupPayload,
    private val startedSession: Long,
) : suspend (Any?) -> Any? {

    // The launch form of the callers: a completion that is not kept and the task's kind (1).
    constructor(manager: AccountManager, payload: GroupPayload, startedSession: Long, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(manager, payload, startedSession)

    override suspend fun invoke(scope: Any?): Any? {
        invoke()
        return Unit
    }

    suspend operator fun invoke() {
        // If syncGroup throws, the syncing flag stays set.
        manager.syncGroup(payload)
        // Clears the flag only when neither the session nor the user has changed, so an older
        // write cannot end a newer sync.
        if (startedSession == manager.epoch && manager.currentUserId() == payload.user.id) {
            manager.isSyncing = false
        }
    }
}

// The plan's bootstrap cached for the next start (cached_bootstrap, which StartupConfigLoader variant 0 reads), the
// write BootstrapTask kind 0 makes under the model's epoch and current generation, off the main thread.
suspend fun AccountManager.syncGroup(payload: GroupPayload) {
    val task = BootstrapTask(this, epoch, generation.snapshot(), payload)
    withContext(Dispatchers.IO) { task.a() }
}
