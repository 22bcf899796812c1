/*
 * Reloads a round under a mutex and publishes it to Compose state. The load runs on the IO
 * dispatcher while the lock is held, so refreshes that share the mutex run one at a time. Results
 * are written only if the session still reports itself current, and a failure sets progressState
 * instead. finishLoading on syncState runs in every outcome.
 */
package app.practice

import androidx.compose.runtime.MutableState
import app.broad.RoundState
import app.broad.BroadResultDisplay
import app.broad.TrialStore
import app.broad.TrialView
import app.ui2.CoroutineTask3
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class RefreshJob(
    private val repository: Mutex,
    private val session: VocabularyBroadAccess,
    private val repositoryFinal: TrialStore,
    private val sessionFinal: (Any?) -> Unit,
    private val source: MutableState<TrialView?>,
    private val processor: MutableState<List<Any?>>,
    private val statusState: MutableState<BroadResultDisplay?>,
    private val itemsState: MutableState<Any?>,
    private val pageState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val progressState: MutableState<Boolean>,
    private val syncState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            repository.withLock {
                // The round's view, its history and, once it has stopped, its stored result (CoroutineTask3 kind 16).
                @Suppress("UNCHECKED_CAST")
                val result = withContext(
                    Dispatchers.IO,
                    CoroutineTask3(session, repositoryFinal, sessionFinal, null, 16) as suspend CoroutineScope.() -> e6.j_2<TrialView, List<Any?>, BroadResultDisplay?>
                )
                // Stops here if the job was cancelled during the load, before any state is
                // written.
                scope.ensureActive()
                if (session.isCurrent() as Boolean) {
                    source.value = result.d
                    processor.value = result.e
                    statusState.value = result.f
                    val status = result.d
                    // Only a finished job publishes its id.
                    val finished = if (status.stop == RoundState.RUNNING) null else status
                    itemsState.value = finished?.attemptId
                    // Page and error state are cleared on each successful publish.
                    pageState.value = null
                    errorState.value = null
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the generic handler below does not swallow it.
            throw e
        } catch (e: Exception) {
            if (session.isCurrent() as Boolean) {
                progressState.value = true
            }
        } finally {
            // Runs on success, failure and cancellation alike.
            finishLoading(syncState)
        }
    }
}
