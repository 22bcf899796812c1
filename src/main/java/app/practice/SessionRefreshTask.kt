package app.practice

import app.trial.BroadPointMemoryProgress
import app.broad.TrialHistory
import app.broad.TrialStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import s0.u0_2

/**
 * 会话刷新任务。
 * 刷新当前学习会话的数据。
 */
class SessionRefreshTask(
    private val refreshMutex: Mutex,
    private val vocabularyBroadAccess: VocabularyBroadAccess,
    private val broadSession: TrialHistory,
    private val broadHttpClient: TrialStore,
    private val broadStatus: u0_2<String>,
    private val broadProgress: u0_2<BroadPointMemoryProgress?>,
    private val broadDialogVisible: u0_2<Boolean>,
    private val broadFetchRunning: u0_2<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // The lock keeps refreshes from overlapping, so two refreshes never interleave their
            // updates to the session and the shown state.
            refreshMutex.withLock {
                val freshProgress = withContext(Dispatchers.IO) {
                    broadSession.refresh(broadHttpClient, vocabularyBroadAccess)
                }
                // This throws CancellationException once the scope is cancelled, so a late result
                // is never published.
                scope.coroutineContext.ensureActive()
                // 界面已不再对应当前会话时丢弃结果
                if (vocabularyBroadAccess.isCurrent() as Boolean) {
                    broadStatus.value = broadSession.unitWord
                    broadProgress.value = freshProgress
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it propagates and never opens the error dialog.
            throw e
        } catch (e: Exception) {
            if (vocabularyBroadAccess.isCurrent() as Boolean) {
                broadDialogVisible.value = true
            }
        } finally {
            // Runs on success, failure and cancellation alike, so the running flag never stays
            // set.
            broadFetchRunning.value = false
        }
    }
}
