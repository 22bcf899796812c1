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
            BurnLambda(tracker, repository, timeoutMs, 3)
        )
        // Initial access is checked only after the session has been created.
        val initialAccessGranted = PracticeSyncLoader.matchesEntry(startTime, timeoutMs, attemptId, repository, request)
        val burnLambda = BurnLambda(tracker, repository, timeoutMs, 4)
        val initialAccess = SentencePracticeInitialAccess(initialAccessGranted, burnLambda)
        // The remaining start work runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            (CacheWarmupCoroutine(initialAccess, request, config, settings, repository, session, attemptId, startTime, timeoutMs, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
        }
    }
}
