package app.practice

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import model.LoadResult
import app.broad.BroadHistoryRecord as UploadRecord
import app.broad.TrialStore as RefreshOptions
import app.practice.VocabularyBroadAccess as ResultRepository

class LoadingStateTask(private val mutex: Mutex, private val repository: ResultRepository, private val source: UploadRecord, private val options: RefreshOptions, private val titleState: MutableState<String?>, private val resultState: MutableState<LoadResult?>, private val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The mutex keeps concurrent loads from interleaving their state writes.
            mutex.withLock {
                val result = withContext(Dispatchers.IO) { repository.loadResult(options, source) }
                // A task cancelled during the IO load stops here instead of publishing its result.
                scope.ensureActive()
                if (repository.isCurrent() as Boolean) {
                    titleState.value = source.info.title
                    resultState.value = result
                }
            }
        } catch (e: CancellationException) {
            throw e
        } finally {
            // The loading flag is cleared on success, failure and cancellation.
            state.value = false
        }
    }
}
