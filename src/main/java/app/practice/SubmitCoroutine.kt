package app.practice

import app.learning2.PendingEvent
import app.learning2.copy
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Fetches a result for `key` at `version` and runs it inside the account and session given by
 * `config` and `settings`.
 */
internal class SubmitCoroutine(
    val  repository: AccountManager,
    val  config: PendingEvent,
    val  settings: LearningResponseGeneration,
    val  owner: ActiveState,
    val  key: String,
    val  version: Long,
    val  label: String,
    val  force: Boolean,
    val  source: String,
    val verbose: Boolean
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val id =  config.accountId
        val name =  settings.accountPublication.accountSessionEpoch
        val action = FetchResultCoroutine(
            owner,
            repository,
            key,
            version,
            label,
            force,
            source,
            verbose
        )
        // The fetch runs scoped to this account id and session id, and its result is returned as
        // is.
        return repository.runAccountTask(id, name, block = action::invokeSuspend)
    }
}

// s19-newwords: a learning item's answer in a session the server runs whose answers app.ui3.ActionDispatcher kind 5
// does not post (kind 5 takes a gate's and a session's only in spelling, posttest, simulation and pronunciation; new
// words, reviews, dictation and cloze come here): the pending answer as the session answer event (its status known or
// unknown, its text or choice, its time and the timed-out flag, under one client event id per item) sent through
// SubmitCoroutine; the server's reply moves the round on to its next item, or to its completion. False when the round
// is not such a session.
fun AssessmentViewModel.answerServerSession(state: ActiveState): Boolean {
    if (state.kind != LaunchMode.Session || state.target.mode in setOf("spelling", "posttest", "simulation", "pronunciation")) return false
    val answer = pendingAnswer() ?: return false
    val generation = currentGeneration() ?: return false
    if (isBusy()) return true
    val accountId = currentUserId() ?: return true.also { setSignInRequired(true) }
    val payload = state.payload
    val eventId = "answer-${payload.payloadId}-${payload.answeredCount}"
    val responseMs = state.answerInteraction.effectiveMillisAt(android.os.SystemClock.elapsedRealtime())
    val event = AssessmentViewModel.buildEvent(accountId, payload.payloadId, "answer", eventId, state.target.chapter.id)
    setSubmitting(true)
    viewModelScope.launch {
        try {
            val result = SubmitCoroutine(this@answerServerSession, event, generation, state, answer.response.orEmpty(), responseMs, eventId, false,
                answer.answer.orEmpty(), answer.timedOut).invoke().let { (it as AuthenticatedResult<*>).value as app.learning2.LearningPayload }
            if (!isSameGeneration(generation, currentGeneration(), result)) return@launch
            setPendingAnswer(null)
            if (result.isComplete()) {
                setOutcome(Complete(state.target, completeSession(state, result)))
            } else {
                setOutcome(nextState(state.copy(payload = result,
                    answerInteraction = EffectiveInteractionTimer(3, 0L).start(android.os.SystemClock.elapsedRealtime()))))
            }
        } catch (t: Throwable) {
            if (t is kotlinx.coroutines.CancellationException) throw t
            if (isActiveGeneration(generation)) {
                showMessage("暂未确认结果，请稍后重试；不会另建一次作答。")
                if (!isFatal(t)) showError(t)
            }
        } finally {
            if (isActiveGeneration(generation)) setSubmitting(false)
        }
    }
    return true
}
