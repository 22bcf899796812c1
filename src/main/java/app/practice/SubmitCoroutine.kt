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

// a learning item's answer in a session the server runs whose answers app.ui3.ActionDispatcher kind 5
// does not post (kind 5 takes a gate's and a session's only in spelling, posttest, simulation and pronunciation; new
// words, reviews, dictation and cloze come here): the pending answer as the session answer event (its status known or
// unknown, its text or choice, its time and the timed-out flag, under one client event id per item) sent through
// SubmitCoroutine; the server's reply moves the round on to its next item, or to its completion. A device round's
// answer, whatever its kind and mode, stays on the device (answerDeviceRound). False when the round is neither.
fun AssessmentViewModel.answerServerSession(state: ActiveState): Boolean {
    val answer = pendingAnswer() ?: return false
    if (state.payload.deviceRoundId != null) return answerDeviceRound(state, answer)
    if (state.kind != LaunchMode.Session || state.target.mode in setOf("spelling", "posttest", "simulation", "pronunciation")) return false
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
            showNextPayload(state, result)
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

// a device round's answer (payload.deviceRoundId: the round the device holds, LearningRoundBuilder's
// "device-round:" payload): the round's next answer event appended to device_learning_round_events as the readers
// check it (SwitchingCallback kind 10, AnswerEventValidator, collectDeviceAnswers: the ordinal after the round's
// cursor, the round id and declaration hash, the word presented (a recognition round's queue's) or else the remaining
// queue's first word, the raw answer as RoundValidator
// takes it, local_correct, occurred_at_ms, its active time (the answer's effective interaction time, as a server
// round's answer reports it), the previous event's hash; event_sha256 = AudioResolver.sha256), the
// round's snapshot replayed from its events as kind 10 rebuilds it and stored with the new cursor, and the round shown
// again from the record as CoroutineTask3 kind 5 rebuilds it; its last answer shows the round's completion, waiting for
// the sync (offline_pending_sync), which the sync pass started here sends.
fun AssessmentViewModel.answerDeviceRound(state: ActiveState, answer: PendingLearningAnswer): Boolean {
    if (isBusy()) return true
    val accountId = currentUserId() ?: return true.also { setSignInRequired(true) }
    val roundId = state.payload.deviceRoundId ?: return false
    val responseMs = state.answerInteraction.effectiveMillisAt(android.os.SystemClock.elapsedRealtime())
    setSubmitting(true)
    viewModelScope.launch {
        try {
            var correct = false
            val built = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                val round = app.sync2.CourseSyncKt.loadRound(database, accountId, roundId) ?: throw IllegalStateException("round")
                correct = recordDeviceRoundAnswer(accountId, round, answer, responseMs, state.target.deviceSources)
                val saved = app.sync2.CourseSyncKt.loadRound(database, accountId, roundId)!!
                app.learning2.LearningRoundBuilder.buildLearningRound(saved, buildRecords(accountId, state.target.deviceSources, saved))
            }
            // the spelling screen's feedback on the answered word (拼写正确 / 再记一遍这个词) before the next word
            val shown = app.learning2.AudioResolver.currentQuestionItem(state.payload)
            val next = if (state.target.mode != "spelling" || shown == null) built else app.learning2.LearningPayload.`copy$default`(built,
                null, null, null, 0, 0, 0, 0, null, null, null, false, 0, 0, 0, 0, 0, 0.0, 0.0,
                app.learning2.LearningAnswerFeedback(state.payload.question?.type ?: "spelling", state.payload.question, correct,
                    answer.answer, shown.lexeme, answer.timedOut, shown), null, null, null, null, -536870913, 127)
            setPendingAnswer(null)
            if (needsPendingRecovery(next)) {
                showDeviceCompletion(accountId, Complete(state.target, next), false, currentOutcome())
                manualSync()
            } else {
                setOutcome(nextState(state.copy(payload = next,
                    answerInteraction = EffectiveInteractionTimer(3, 0L).start(android.os.SystemClock.elapsedRealtime()))))
            }
        } catch (t: Throwable) {
            if (t is kotlinx.coroutines.CancellationException) throw t
            showError(t)
        } finally {
            setSubmitting(false)
        }
    }
    return true
}

// A finished device round's completion (its last answer here, its sync's receipt in syncDeviceRounds): the round's
// answers as CoroutineTask3 kind 9 reads them and the counts they give (withRecalculatedStats), its completed words,
// and its state: waiting for the sync until the server has acknowledged the round. It replaces the screen only while
// the round (shown) is still the outcome.
suspend fun AssessmentViewModel.showDeviceCompletion(accountId: String, complete: Complete, acknowledged: Boolean, shown: Marker?) {
    @Suppress("UNCHECKED_CAST")
    val details = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO,
        app.ui2.CoroutineTask3(this, accountId, complete, null, 9) as suspend kotlinx.coroutines.CoroutineScope.() -> List<*>)
    if (currentOutcome() !== shown) return
    val p = complete.payload
    setOutcome(Complete(complete.target, withRecalculatedStats(app.learning2.LearningPayload(p.payloadId, if (acknowledged) "completed" else p.state, p.gateType,
        p.question, p.word, p.completed, p.total, p.elapsedSeconds, p.answeredCount, p.correctCount, p.resultType, p.completionTitle,
        p.encouragement, p.celebrationSound, p.passed, p.totalWords, p.completed, p.knownWords, p.incorrectWords, p.reinforcedWords,
        p.newlyMasteredWords, p.weakWords, p.nextReviewAt, p.nextReviewHint, p.accuracyPercent, p.scorePercent, p.chapterComplete,
        p.weakWordPreview, details, p.lastAnswer, p.offlineItems, p.packagePublicationId, p.gateIdentity, p.localPlan, p.deviceRoundId,
        p.deviceRoundMode, p.pointSettlements, p.duration, p.recognition))))
}

private fun AssessmentViewModel.recordDeviceRoundAnswer(accountId: String, round: app.learning2.DeviceLearningRoundRecord,
                                                        answer: PendingLearningAnswer, responseMs: Long, sources: List<*>): Boolean {
    val declaration = round.declaration
    val wordId = if (app.learning2.AudioResolver.isRecognitionRound(declaration)) app.learning2.AudioResolver.currentSnapshot(round).presentedWordId
        else round.snapshot!!.getJSONArray("remaining_course_word_ids").getString(0)
    val questionType = declaration.getJSONObject("question_types").getString(wordId)
    val rawAnswer = org.json.JSONObject()
    if (questionType == "recognition") rawAnswer.put("response", answer.response) else rawAnswer.put("answer", answer.answer.orEmpty())
    rawAnswer.put("response_ms", responseMs.coerceIn(0L, 3_600_000L).toInt())
    if (answer.timedOut) rawAnswer.put("timed_out", true)
    app.learning2.RoundValidator.validateAnswer(questionType, rawAnswer)
    val word = buildRecords(accountId, sources, round).flatMap { it.chapters.filterIsInstance<app.learning2.CachedChapter>() }
        .flatMap { it.words.filterIsInstance<app.learning2.CachedWord>() }.firstOrNull { it.id == wordId }
    val correct = when (questionType) {
        "recognition" -> answer.response == "known"
        "multiple_choice" -> answer.answer == word?.definitionZh
        else -> answer.answer.orEmpty().trim().equals(word?.lexeme, ignoreCase = true)
    } && !answer.timedOut
    val ordinal = round.cursor + 1
    val previous = round.snapshot.opt("last_event_sha256").takeIf { it is String }
    val event = org.json.JSONObject().put("event_id", "device-answer-${round.roundId}-$ordinal").put("ordinal", ordinal)
        .put("round_id", round.roundId).put("declaration_sha256", round.declarationSha256).put("course_word_id", wordId)
        .put("raw_answer", rawAnswer).put("local_correct", correct).put("occurred_at_ms", System.currentTimeMillis())
        .put("active_duration_ms", responseMs.coerceAtLeast(0L))
        .put("previous_event_sha256", previous ?: org.json.JSONObject.NULL)
    val eventSha = app.learning2.AudioResolver.sha256(event)
    val db = database.writableDatabase
    db.beginTransaction()
    try {
        db.insertOrThrow("device_learning_round_events", null, android.content.ContentValues().apply {
            put("account_id", accountId); put("round_id", round.roundId); put("ordinal", ordinal)
            put("event_id", event.getString("event_id")); put("payload", event.toString()); put("event_sha256", eventSha)
        })
        val snapshot = replayDeviceRound(db, round)
        db.update("device_learning_rounds", android.content.ContentValues().apply { put("cursor", ordinal); put("snapshot", snapshot.toString()) },
            "account_id=? AND round_id=?", arrayOf(accountId, round.roundId))
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
    return correct
}

// The round's snapshot from its declaration and stored events, built as SwitchingCallback kind 10 rebuilds it to check it.
private fun replayDeviceRound(db: android.database.sqlite.SQLiteDatabase, round: app.learning2.DeviceLearningRoundRecord): org.json.JSONObject {
    val declaration = round.declaration
    val learning = refs.Holder(0).also { it.value = if (app.learning2.AudioResolver.isRecognitionRound(declaration)) app.learning2.AudioResolver.readSnapshot(declaration) else null }
    val remaining = refs.Holder(0).also { holder ->
        val snapshot = learning.value as app.learning2.LearningSnapshot?
        holder.value = if (snapshot != null) app.learning2.AudioResolver.remainingWordIds(snapshot)
        else declaration.getJSONArray("course_word_ids").let { ids -> (0 until ids.length()).map { ids.getString(it) } }
    }
    val answered = app.lang.IntHolder()
    val correct = app.lang.IntHolder()
    val completed = app.lang.IntHolder()
    val elapsed = refs.LongBox()
    val lastSha = refs.Holder(0)
    val memory = org.json.JSONObject(declaration.getJSONObject("memory_baseline").toString())
    db.rawQuery("SELECT round_id, ordinal, event_sha256, payload FROM device_learning_round_events WHERE account_id=? AND round_id=? ORDER BY ordinal",
        arrayOf(round.accountId, round.roundId)).use { cursor ->
        app.learning2.AnswerEventValidator(emptyList<Any>(), answered, round, remaining, lastSha, declaration, learning, declaration.getString("mode"),
            correct, completed, memory, elapsed).g(cursor)
    }
    val rest = remaining.value as List<*>
    val snapshot = org.json.JSONObject().put("remaining_course_word_ids", org.json.JSONArray(rest)).put("answered_count", answered.value)
        .put("correct_count", correct.value).put("completed_count", completed.value).put("active_elapsed_ms", elapsed.value).put("memory", memory)
        .put("last_event_sha256", lastSha.value ?: org.json.JSONObject.NULL).put("state", if (rest.isEmpty()) "completed" else "active")
    (learning.value as app.learning2.LearningSnapshot?)?.let { app.learning2.AudioResolver.writeSnapshot(snapshot, it) }
    return snapshot
}

// The round's answer came back: its completion, or its next item with the answer time started again.
fun AssessmentViewModel.showNextPayload(state: ActiveState, result: app.learning2.LearningPayload) {
    if (result.isComplete()) {
        setOutcome(Complete(state.target, completeSession(state, result)))
    } else {
        setOutcome(nextState(state.copy(payload = result,
            answerInteraction = EffectiveInteractionTimer(3, 0L).start(android.os.SystemClock.elapsedRealtime()))))
    }
}
