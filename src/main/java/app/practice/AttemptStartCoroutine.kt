package app.practice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttemptStartCoroutine(
    private val repository: AssessmentViewModel,
    private val attemptId: String,
    private val startTime: Long,
    private val request: SentencePracticeIdentity,
    private val timeoutMs: Long,
    private val config: SentencePracticeRecoverySource,
    private val settings: SessionListener
) {
    suspend fun invoke(): Any? {
        // Both BurnLambda instances share this one snapshot, taken before the session exists.
        val tracker = repository.practiceTracker.snapshot()
        val session = repository.createSession(
            attemptId,
            startTime,
            PendingSyncLambda(request, attemptId, repository, startTime, timeoutMs, 3),
            ActiveCheck(tracker, repository, timeoutMs, 3)
        )
        // Initial access is checked only after the session has been created.
        val initialAccessGranted = PracticeSyncLoader.matchesEntry(startTime, timeoutMs, attemptId, repository, request)
        val burnLambda = ActiveCheck(tracker, repository, timeoutMs, 4)
        val initialAccess = SentencePracticeInitialAccess(initialAccessGranted, burnLambda)
        // The remaining start work runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            (CacheWarmupCoroutine(initialAccess, request, config, settings, repository, session, attemptId, startTime, timeoutMs, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
        }
    }
}

// The remote session of a sentence-practice start: its requests run for the account and epoch of the start
// (RemoteRequester2 passes them to runAccountTask), with guard as its isEnabled and check around every request.
@Suppress("UNCHECKED_CAST")
fun AssessmentViewModel.createSession(accountId: String, epoch: Long, guard: Function0<*>, check: Function0<*>): RemoteRequester2 =
    RemoteRequester2(epoch, accountId, guard as () -> Boolean, check as () -> Boolean, this, accountId)
