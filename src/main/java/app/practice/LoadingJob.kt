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
