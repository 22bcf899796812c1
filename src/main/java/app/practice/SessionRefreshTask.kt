/*
 * Refreshes the broad session's stored result under refreshMutex, so overlapping refreshes run one
 * at a time. The read runs on Dispatchers.IO through CoroutineTask3. Its result is published, with
 * the session's attempt id as the status text, only while vocabularyBroadAccess reports the view
 * as current. Other exceptions open the error dialog under the same check, and broadFetchRunning
 * is reset in every outcome, cancellation included.
 */
package app.practice

import app.broad.BroadResultDisplay as BroadPointMemoryProgress
import app.broad.TrialHistory
import app.broad.TrialStore
import app.ui2.CoroutineTask3
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

/**
 * 会话刷新任务。
 * 刷新当前学习会话的数据。
 */
class SessionRefreshTask(
    private val refreshMutex: Mutex,
    private val vocabularyBroadAccess: VocabularyBroadAccess,
    private val broadSession: TrialHistory,
    private val broadHttpClient: TrialStore,
    private val broadStatus: MutableState<String>,
    private val broadProgress: MutableState<BroadPointMemoryProgress?>,
    private val broadDialogVisible: MutableState<Boolean>,
    private val broadFetchRunning: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    // The form UiActionTask launches it in (the continuation slot is always null there).
    constructor(refreshMutex: Mutex, vocabularyBroadAccess: VocabularyBroadAccess, broadSession: TrialHistory, broadHttpClient: TrialStore, broadStatus: MutableState<String>, broadProgress: MutableState<BroadPointMemoryProgress?>, broadDialogVisible: MutableState<Boolean>, broadFetchRunning: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
        this(refreshMutex, vocabularyBroadAccess, broadSession, broadHttpClient, broadStatus, broadProgress, broadDialogVisible, broadFetchRunning)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The lock is released when the block ends or throws, including on cancellation.
            refreshMutex.withLock {
                // The session's stored result, read by its attempt id (CoroutineTask3 kind 18).
                @Suppress("UNCHECKED_CAST")
                val freshProgress = withContext(
                    Dispatchers.IO,
                    CoroutineTask3(vocabularyBroadAccess, broadHttpClient, broadSession, null, 18) as suspend CoroutineScope.() -> BroadPointMemoryProgress?
                )
                // Throws CancellationException if the passed scope was cancelled during the read,
                // so no state is written.
                scope.coroutineContext.ensureActive()
                // 界面已不再对应当前会话时丢弃结果
                if (vocabularyBroadAccess.isCurrent() as Boolean) {
                    broadStatus.value = broadSession.attemptId
                    broadProgress.value = freshProgress
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not treated as a failure and no error dialog
            // appears.
            throw e
        } catch (e: Exception) {
            if (vocabularyBroadAccess.isCurrent() as Boolean) {
                broadDialogVisible.value = true
            }
        } finally {
            // Runs after success, failure or cancellation, so the running flag cannot stay set.
            broadFetchRunning.value = false
        }
    }
}
