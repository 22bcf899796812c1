package app.practice

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import app.practice.VocabularyBroadAccess
import app.broad.TrialStore

class LoadingJob(
    private val LoadingJobParam: Mutex,
    private val AccountManagerParam: VocabularyBroadAccess,
    private val TrialStoreParam: TrialStore,
    private val ListStateParam: MutableState<*>,
    private val BooleanStateParam: MutableState<*>,
    private val ResultsLoaderParam: MutableState<*>,
    private val UndoCoordinator: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    // The form ToggleAction launches it in: the trial store before the access, the continuation slot always null.
    constructor(lock: Mutex, store: TrialStore, access: VocabularyBroadAccess, listState: MutableState<*>, booleanState: MutableState<*>, resultsState: MutableState<*>, busy: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
        this(lock, access, store, listState, booleanState, resultsState, busy)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Locking inside the outer try resets the flag even if waiting for the lock is
            // cancelled.
            LoadingJobParam.lock()
            try {
                loadResults(
                    TrialStoreParam,
                    ListStateParam,
                    BooleanStateParam,
                    ResultsLoaderParam,
                    AccountManagerParam,
                    true,
                )
            } finally {
                // Unlocked only after the lock was acquired, so it never releases a mutex this job
                // does not hold.
                LoadingJobParam.unlock()
            }
        } finally {
            // The flag is cleared on success, failure and cancellation alike.
            UndoCoordinator.value = false
        }
    }
}

// ToggleAction's load (its default case launches LoadingJob; nothing builds that case), read on IO as RefreshJob
// reads it (CoroutineTask3 kind 16): the store's latest trial, its history into the list state and, once the round
// has stopped, its stored result; published only while the access is current. A failure sets the error flag; with
// `reset` the flag is cleared before the load.
@Suppress("UNCHECKED_CAST")
suspend fun loadResults(
    store: TrialStore, listState: MutableState<*>, errorState: MutableState<*>, resultState: MutableState<*>,
    access: VocabularyBroadAccess, reset: Boolean,
) {
    if (reset) (errorState as MutableState<Any?>).value = false
    try {
        val (history, result) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            val view = QueueTaskAction(store, 1).a() as app.broad.TrialView
            val history = access.diagnostic.trace(TracePhase.HISTORY, QueueTaskAction(store, 0))
            history to if (view.stop != app.broad.RoundState.RUNNING) access.readStoredResult.invoke(store, view.attemptId) else null
        }
        if (access.isCurrent.invoke() as Boolean) {
            (listState as MutableState<Any?>).value = history
            (resultState as MutableState<Any?>).value = result
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        if (access.isCurrent.invoke() as Boolean) (errorState as MutableState<Any?>).value = true
    }
}
