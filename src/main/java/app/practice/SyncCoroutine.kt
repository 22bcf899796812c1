package app.practice

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class SyncCoroutine(
    private val forceRefresh: Boolean,
    private val timing: ActiveQuestion,
    private val timer: CountdownTimer,
    private val deadline: Long,
    private var stopped: Boolean,
    private val callback: () -> Unit,
    private val target: MutableState<Boolean>,
    private val key: MutableState<Boolean>,
) {
    suspend fun CoroutineScope.runTimer() {
        val elapsedStart: Long
        val questionStart: Long
        elapsedStart = timing.presentedAt
        questionStart = timing.questionElapsedMillis
        // A terminal error always stops here; feedback or review status stops only without a
        // forced refresh.
        if (!forceRefresh && (timing.feedback != null || timing.reviewStatus != null) || timing.terminalErrorCode != null) return
        // Without a presentation time, show the remaining time once and skip polling.
        if (!forceRefresh && elapsedStart <= 0L) {
            val remaining: Long
            remaining = deadline - questionStart
            timer.setMillisLeft(if (remaining < 0L) 0L else remaining)
            return
        }
        while (true) {
            val active: Long
            var elapsed: Long
            val remaining: Long
            elapsed = SystemClock.elapsedRealtime() - elapsedStart
            // Clamp so an elapsed time below zero never adds negative time.
            if (elapsed < 0L) {
                elapsed = 0L
            }
            // Example: questionStart 2000, elapsed 500, deadline 10000 gives active 2500,
            // remaining 7500.
            active = questionStart + elapsed
            remaining = if (forceRefresh) {
                EvaluationUtils.saturatingSubtract(timing.examDeadlineMillis, SystemClock.elapsedRealtime())
            } else {
                val t: Long
                t = deadline - active
                if (t < 0L) 0L else t
            }
            timer.setMillisLeft(remaining)
            if (remaining == 0L) {
                if (forceRefresh) target.value = false
                val emptyList: List<Any?>
                emptyList = AssessmentHelper.emptyItems
                // Setting key first makes the callback fire at most once while key stays true.
                if (!key.value && !stopped) {
                    key.value = true
                    callback()
                }
                break
            }
            // Poll every 50 ms until zero or cancellation.
            delay(50)
        }
    }
}

internal class SyncRunner(
    private val generation: Long,
    private val sessionId: String,
    private val repo: AssessmentViewModel,
) : suspend (CoroutineScope) -> Unit {
    // The form ViewModelActionRef kind 13 starts it in: the account's epoch, the continuation slot, the account id.
    constructor(generation: Long, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, sessionId: String, repo: AssessmentViewModel) :
        this(generation, sessionId, repo)

    override suspend fun invoke(scope: CoroutineScope) = scope.runSync()

    suspend fun CoroutineScope.runSync() {
        try {
            // Wait for the queued work before reading the pending records.
            repo.taskQueue.currentJob().join()
            repo.manualSyncResult = null
            val records = repo.pendingRecords(sessionId, generation)
            val offline = repo.isOfflineMode()
            val pendingUpload = repo.hasPendingUpload()
            var restored = true
            if (records.isEmpty()) {
                // Restore locally only when no records are pending for this session and
                // generation.
                restored = repo.taskQueue.submit(4096, LocalRestoreTask(offline, repo, sessionId, pendingUpload)).await()
            }
            // Only act if this is still the current session and sync generation.
            if (repo.currentUserId() == sessionId && repo.epoch == generation) {
                if (restored) {
                    repo.isSyncing = false
                    runCatching {
                        repo.runAccountTask(sessionId, generation, block = SessionCommitJob(repo, sessionId, generation, null, 3))
                    }.getOrThrow()
                    return
                }
                repo.manualSyncResult = ManualSyncResult(0, 0, 0, 0, 0, 0, 0)
                repo.isRestoring = false
            }
        } catch (e: Exception) {
            // Rethrow cancellation so it propagates instead of showing the message.
            if (e is CancellationException) throw e
            if (repo.currentUserId() == sessionId && repo.epoch == generation) {
                repo.showMessage("\u672c\u673a\u540c\u6b65\u6682\u672a\u5b8c\u6210\uff0c\u539f\u8bb0\u5f55\u5df2\u4fdd\u7559\uff1b\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002")
            }
        } finally {
            if (repo.epoch == generation && repo.currentUserId() == sessionId) {
                repo.isSyncing = false
                // Skip finishing when this coroutine was cancelled.
                if (isActive) {
                    repo.finishSync(sessionId, generation)
                }
            }
        }
    }
}

// SyncRunner's offline flag is the network's validated reachability turned round (NetworkStateCallback keeps
// cloudReachable in step with it).
fun AssessmentViewModel.isOfflineMode(): Boolean = !cloudReachable

// The end of a sync (SyncRunner's finally, for the still-current account and epoch): the Syncing state that
// ViewModelActionRef kind 13 set before the launch becomes the pass's outcome from its counts (none when it failed
// before it counted), and the last sync's message tells them.
fun AssessmentViewModel.finishSync(accountId: String, epoch: Long) {
    if (!isCourseSessionCurrent(accountId, epoch) || syncState.value != SyncState.Syncing) return
    val result = manualSyncResult
    manualSyncResult = null
    syncState.value = when {
        result == null || result.syncedCount == 0 && result.pendingCount > 0 -> SyncState.Failure
        result.pendingCount > 0 -> SyncState.PartialFailure
        result.syncedCount > 0 -> SyncState.Success
        else -> SyncState.NoPending
    }
    syncError.value = when (syncState.value) {
        SyncState.NoPending -> "没有待同步的记录"
        SyncState.Success -> "已同步 ${result!!.syncedCount} 条记录"
        SyncState.PartialFailure -> "已同步 ${result!!.syncedCount} 条，${result.pendingCount} 条未同步，已保留在本机"
        else -> "学习记录暂未同步，已保留在本机。"
    }
}

// The account's queued records (OfflineCourseDatabase.enqueue's queue), read while its epoch is still the
// signed-in one.
suspend fun AssessmentViewModel.pendingRecords(accountId: String, epoch: Long): List<app.learning2.PendingEvent> {
    markActive(epoch, accountId)
    return kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { database.pendingEvents(accountId) }
}

// Answers still waiting to go up: one submitted and unconfirmed, or saved offline and not flushed.
fun AssessmentViewModel.hasPendingUpload(): Boolean = pendingFlag || offlineFlag

// SyncRunner's step on the task queue when the account has nothing queued: offline there is nothing to
// restore from; otherwise a waiting upload, a local plan still in play or a device round holding answers the server has
// not acknowledged (RecordingRecoveryTask mode 0) is restored and committed.
internal class LocalRestoreTask(
    private val offline: Boolean,
    private val repo: AssessmentViewModel,
    private val accountId: String,
    private val pendingUpload: Boolean,
) : functions.Callback<Boolean> {
    override fun invoke(): Boolean {
        if (offline) return false
        val restored = pendingUpload || RecordingRecoveryTask(true, repo, accountId, true).invoke() as Boolean
        if (restored) repo.isRestoring = true
        return restored
    }
}

// The session's call made with its token (runAccountTask's block). Kind 3, the one SyncRunner makes, commits
// the account's queued records: each is sent as it was stored and leaves the queue once taken; a failed one counts
// an attempt, stays queued and ends the pass; ActivityRecordTask 0 takes it off the queue (and an activity record
// off the local test history). Then the account's device rounds are synced (syncDeviceRounds).
internal class SessionCommitJob(
    private val repo: AssessmentViewModel,
    private val accountId: String,
    private val epoch: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (String) -> Any? {
    override suspend fun invoke(token: String): Any? {
        val records = repo.pendingRecords(accountId, epoch)
        var synced = 0
        for (event in records) {
            try {
                repo.api.dispatchRequest(token, event.endpoint, event.payload, event.eventId, event.method)
            } catch (e: Exception) {
                if (e !is kotlinx.coroutines.CancellationException) {
                    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { PendingEventsDao(repo, accountId, event.eventId, 1).a() }
                    repo.manualSyncResult = ManualSyncResult(synced, 1, records.size - synced, 0, records.size - synced, 0, 0)
                }
                throw e
            }
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { ActivityRecordTask(repo, accountId, event, 0).a() }
            synced++
        }
        repo.syncDeviceRounds(token, accountId)
        repo.markActive(epoch, accountId)
        repo.isRestoring = false
        repo.lastSyncTimeState.value = System.currentTimeMillis()
        repo.manualSyncResult = ManualSyncResult(synced, 0, 0, 0, 0, 0, 0)
        return Unit
    }
}

// Each device round of the account holding answers the server has not acknowledged (ProtocolUtil.findRecord),
// sent with its declaration, its state and its answer events in order (ApiClient.syncDeviceRound) and acknowledged at
// its cursor;
// the round's completion on screen then shows it acknowledged, and its course's progress is read again (refreshCourseProgress).
suspend fun AssessmentViewModel.syncDeviceRounds(token: String, accountId: String) {
    while (true) {
        val round = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            app.learning3.ProtocolUtil.findRecord(database, accountId, null, 6)
        } ?: return
        val events = org.json.JSONArray()
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            database.readableDatabase.rawQuery("SELECT payload, event_sha256 FROM device_learning_round_events WHERE account_id=? AND round_id=? ORDER BY ordinal",
                arrayOf(accountId, round.roundId)).use { while (it.moveToNext()) events.put(org.json.JSONObject(it.getString(0)).put("event_sha256", it.getString(1))) }
        }
        api.syncDeviceRound(token, deviceId(), org.json.JSONObject().put("round_id", round.roundId).put("declaration", round.declaration)
            .put("declaration_sha256", round.declarationSha256).put("state", round.snapshot?.optString("state")).put("events", events))
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            database.writableDatabase.update("device_learning_rounds", android.content.ContentValues().apply { put("acknowledged_cursor", round.cursor) },
                "account_id=? AND round_id=?", arrayOf(accountId, round.roundId))
        }
        (currentOutcome() as? Complete)?.takeIf { it.payload.deviceRoundId == round.roundId }?.let { showDeviceCompletion(accountId, it, true, it) }
        courseList().singleOrNull { it.authorizationId == round.declaration.getString("course_authorization_id") }?.let { refreshCourseProgress(it) }
    }
}

// The view model's task queue is an OwnerBarrier: submit is its durable launch (launchDurable), awaited as the
// Deferred it hands on to; currentJob its control job, which the page cache's one consumer runs after the work queued
// before it.
@Suppress("UNCHECKED_CAST")
fun <T> OwnerBarrier.submit(bytes: Int, task: () -> T): Deferred<T> =
    launchDurable(bytes, task as? functions.Callback<*> ?: object : functions.Callback<T> { override fun invoke(): T = task() }).job as Deferred<T>

fun OwnerBarrier.currentJob(): Job = getOrCreateControlJob().job
