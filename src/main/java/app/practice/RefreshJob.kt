package app.practice

import androidx.compose.runtime.MutableState
import app.jobs.JobState
import app.jobs.JobStatus
import app.jobs.JobSummary
import app.jobs.ValidationContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class RefreshJob(
    private val repository: Mutex,
    private val session: AssessmentSessionEngine,
    private val repositoryFinal: ValidationContext,
    private val sessionFinal: (Any?) -> Unit,
    private val source: MutableState<JobStatus?>,
    private val processor: MutableState<List<Any?>>,
    private val statusState: MutableState<JobSummary?>,
    private val itemsState: MutableState<Any?>,
    private val pageState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val progressState: MutableState<Boolean>,
    private val syncState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The lock lets only one refresh load and publish at a time, so two runs cannot
            // interleave their writes to the shared states.
            repository.withLock {
                val result = withContext(Dispatchers.IO) {
                    session.loadSnapshot(repositoryFinal, sessionFinal)
                }
                // If the scope was cancelled during the IO load, stop here so a stale snapshot is
                // never published.
                scope.ensureActive()
                if (session.isAttached()) {
                    source.value = result.first
                    processor.value = result.second
                    statusState.value = result.third
                    val status = result.first
                    // Only a finished job publishes its id.
                    val finished = if (status.state == JobState.RUNNING) null else status
                    itemsState.value = finished?.id
                    pageState.value = null
                    errorState.value = null
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it ends the coroutine and is not recorded as a failure
            // in progressState.
            throw e
        } catch (e: Exception) {
            if (session.isAttached()) {
                progressState.value = true
            }
        } finally {
            // Runs on success, failure and cancellation, so the loading state is always cleared.
            finishLoading(syncState)
        }
    }
}
