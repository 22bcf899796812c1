/*
 * Reads the retained result for one upload record on the IO dispatcher, publishes the record's
 * attempt id and that result to Compose state, then clears a busy flag. The mutex serialises runs
 * that share it. The two states are written only when the repository reports itself current after
 * the read.
 */
package app.practice

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.broad.BroadResultDisplay as LoadResult
import app.broad.BroadHistoryRecord as UploadRecord
import app.broad.TrialStore as RefreshOptions
import app.practice.VocabularyBroadAccess as ResultRepository

class LoadingStateTask(private val mutex: Mutex, private val repository: ResultRepository, private val source: UploadRecord, private val options: RefreshOptions, private val titleState: MutableState<String?>, private val resultState: MutableState<LoadResult?>, private val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    // The form LearningEventHandler launches it in (the continuation slot is always null there).
    constructor(mutex: Mutex, repository: ResultRepository, source: UploadRecord, options: RefreshOptions, titleState: MutableState<String?>, resultState: MutableState<LoadResult?>, state: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
        this(mutex, repository, source, options, titleState, resultState, state)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            mutex.withLock {
                // The record's retained result, read by its attempt id as the store keeps it (readStoredResult).
                val result = withContext(Dispatchers.IO) { repository.readStoredResult(options, source.receipt.attempt) as LoadResult? }
                // Throws if the scope was cancelled during the read, so a cancelled run writes
                // neither state.
                scope.ensureActive()
                // When not current, the fetched result is dropped and both states keep their
                // earlier values.
                if (repository.isCurrent() as Boolean) {
                    titleState.value = source.receipt.attempt
                    resultState.value = result
                }
            }
        } catch (e: CancellationException) {
            throw e
        } finally {
            // Runs on every exit, including cancellation or failure, so the busy flag is cleared
            // however the run ends.
            state.value = false
        }
    }
}
