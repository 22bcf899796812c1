/*
 * Runs one answer submission: it fetches a sync result off the main thread and, only while the
 * screen is still current, publishes it and applies it to the timeout, retry, busy, progress and
 * result-dialog state under a shared mutex. Failures other than cancellation raise the error flag,
 * but only if the screen is still current. The loading flag is cleared on every exit path.
 */
package app.practice

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SubmitAnswerAction(
    private val syncContext: VocabularyBroadAccess,
    private val progressTracker: Mutex,
    private val syncResultFlow: MutableState<Any>,
    private val timeoutFlow: MutableState<Any>,
    private val retryFlow: MutableState<Any>,
    private val busyFlow: MutableState<Any>,
    private val progressFlow: MutableState<Any>,
    private val dismissFlow: MutableState<Any>,
    private val cancelFlow: MutableState<Any>,
    private val visibleFlow: MutableState<Any>,
    private val errorStateFlow: MutableState<Any>,
    private val loadingStateFlow: MutableState<Any>
) {
    suspend operator fun invoke(context: CoroutineScope) {
        try {
            val result = withContext(Dispatchers.IO) {
                syncContext.fetchSyncResult()
            }
            // Checks for cancellation right after the IO call, so a cancelled caller never writes
            // a stale result into state.
            context.ensureActive()

            // Returning early here still runs the finally block, so loading is cleared even when
            // the result is thrown away.
            val isVisible = syncContext.isCurrent.invoke() as Boolean
            if (!isVisible) {
                return
            }

            syncResultFlow.value = result
            // Both updates run under the lock so concurrent submissions don't interleave.
            progressTracker.withLock {
                EvaluationUtils.applySyncResult(
                    syncContext,
                    timeoutFlow,
                    retryFlow,
                    busyFlow,
                    progressFlow,
                    result
                )
                EvaluationUtils.showSubmitResult(
                    syncContext,
                    dismissFlow,
                    cancelFlow,
                    visibleFlow,
                    result,
                    force = false
                )
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Rethrown so cancellation keeps propagating; the Exception handler below would
            // otherwise catch it and wrongly set the error flag.
            throw e
        } catch (e: Exception) {
            if (syncContext.isCurrent.invoke() as Boolean) {
                errorStateFlow.value = true
            }
        } finally {
            loadingStateFlow.value = false
        }
    }
}
