@file:JvmName("SpeechSupport")

package app.practice

import app.course.toHexString
import java.security.MessageDigest
import java.time.LocalDate
import java.time.ZoneId

/** SHA-256 of the bytes as 64 lowercase hex characters. */
fun sha256Hex(bytes: ByteArray): String = toHexString(MessageDigest.getInstance("SHA-256").digest(bytes))

fun sha256Digest(bytes: ByteArray): String = sha256Hex(bytes)

/** Today in the reports' time zone. */
fun todayInShanghai(): LocalDate = LocalDate.now(ZoneId.of("Asia/Shanghai"))

/** First day of a period of [days] days ending with [to], both ends counted: 7 days to the 7th start on the 1st. */
fun startOfPeriod(to: LocalDate, days: Int): LocalDate = to.minusDays((days - 1).toLong())

/** Reads the text RecordingClock.serialize writes: version 3, accumulated, anchor elapsed, anchor wall, boot count (empty when unknown), running as 1 or 0. */
fun parseRecordingClock(text: String): RecordingClock {
    val parts = text.split("|")
    require(parts.size == 6 && parts[0] == "3" && parts[5] in setOf("0", "1")) { "invalid_clock" }
    return RecordingClock(
        parts[1].toLong(), parts[2].toLong(), parts[3].toLong(),
        if (parts[4].isEmpty()) null else parts[4].toInt(), parts[5] == "1",
    )
}

/** Reads the key LearningRoundJournal.toKey writes: "1", identity hash, business date, baseline, enqueued, next ordinal, then the clock. */
fun parseJournalEntry(text: String): LearningRoundJournal {
    val parts = text.split("|")
    require(parts.size == 12 && parts[0] == "1") { "invalid_journal" }
    return LearningRoundJournal(
        parts[1], parts[2], parts[3].toLong(), parts[4].toLong(), parts[5].toLong(),
        parseRecordingClock(parts.subList(6, 12).joinToString("|")),
    )
}

/**
 * The cached manifest is the course's package: the same authorization and course, and under PACKAGE_CONTRACT_V2 the
 * same package publication and a source hash equal to the course's (the rule CourseApi checks an archive against).
 */
fun matchesPackageContract(manifest: app.learning2.CachedCourseManifest, course: app.learning2.CourseSummary): Boolean {
    if (manifest.authorizationId != course.authorizationId || manifest.courseId != course.courseId) return false
    if (course.packageContract != "PACKAGE_CONTRACT_V2") return true
    return manifest.packagePublicationId == course.packagePublicationId &&
        manifest.contentSha256 != null && manifest.contentSha256 == course.sourceContentSha256
}

// OutboxStore's row checks
@Throws(DirectOperationException::class)
fun requireCondition(operation: String, condition: Boolean) {
    if (!condition) throw DirectOperationException(operation)
}

// The chapter's sentences, each with the links of this chapter that point at it; sentences without one are left out
fun groupSentencesWithLinks(chapterId: String, manifest: app.learning2.CachedCourseManifest): ArrayList<PracticeSentence> {
    val out = ArrayList<PracticeSentence>()
    for (sentence in manifest.sentences as List<app.learning2.CachedSentence>) {
        val links = (manifest.wordSentenceLinks as List<app.learning2.CachedWordSentenceLink>)
            .filter { it.chapterId == chapterId && it.sentenceId == sentence.id }
        if (links.isNotEmpty()) out.add(PracticeSentence(sentence, links))
    }
    return out
}

// Whether a round's payload is past the wait for the server: a device round finished offline stays in the
// "offline_pending_sync" state (LearningRoundBuilder) until a sync confirms it; the completion screen (showLoginFlow,
// ActionRouter) keeps retrying the sync while it waits
fun isNotOfflinePending(payload: app.learning2.LearningPayload): Boolean = payload.state != "offline_pending_sync"

// Whether an answer's outcome still belongs to what is open (SubmitAnswerCoroutine before and after it saves the
// event, AnswerSubmitCoroutine before and after it applies the server's result): the response generation the answer was
// sent under is still the model's current one, and the payload is of that generation's package publication
fun isSameGeneration(generation: LearningResponseGeneration, current: LearningResponseGeneration?, payload: app.learning2.LearningPayload): Boolean =
    generation == current && payload.packagePublicationId == generation.packagePublicationId

// The result card's level (the bands its grading note states, on the suggested score) and the engine's error text
fun scoreLevelLabel(result: SentenceSpeechResult): String? {
    val score = result.scores?.suggested ?: return null
    return when {
        score >= 90.0 -> "优秀"
        score >= 80.0 -> "良好"
        score >= 60.0 -> "及格"
        else -> "需加强"
    }
}

fun userFacingError(error: Exception): String = when (error) {
    is app.learning2.ApiException -> (error as Throwable).message.orEmpty()
    is IllegalStateException -> error.message?.takeUnless { it.isBlank() } ?: "当前跟读操作暂不可用。"
    is javax.net.ssl.SSLException -> "服务器安全证书异常，已停止连接以保护账号安全。"
    is java.io.IOException -> "网络连接失败，请检查网络后重试。"
    else -> "当前跟读操作暂不可用。"
}

// The publications whose learning records count for this manifest: its own and those the course declares compatible
fun publicationIdsFor(manifest: app.learning2.CachedCourseManifest, course: app.learning2.CourseSummary): Set<String> {
    val ids = LinkedHashSet<String>()
    app.sync.SyncUtils.validManifestHash(manifest)?.let { ids.add(it) }
    for (id in course.compatibleLearningPublicationIds) ids.add(id as String)
    return ids
}

// A journal carried onto the given business date with a new clock; the same date keeps the larger baseline and its
// counters, a new date starts with this baseline and both counters at zero (as the round's day change does)
fun extendRecordingWindow(journal: LearningRoundJournal, businessDate: String, baselineMillis: Long, clock: RecordingClock): LearningRoundJournal =
    if (journal.businessDate == businessDate) {
        LearningRoundJournal(journal.identityHash, businessDate, maxOf(journal.baselineMillis, baselineMillis), journal.enqueuedLocalMillis, journal.nextOrdinal, clock)
    } else {
        LearningRoundJournal(journal.identityHash, businessDate, baselineMillis, 0L, 0L, clock)
    }

// One recovery pass of the sentence recordings under the account and epoch's backoff (CourseSyncCoroutine
// kind 4). A new account or epoch resets the backoff; a pass runs only while none is outstanding, its next attempt
// time has come and the session is still current. Its outcome (a failure counts as still pending) sets the next
// attempt time.
suspend fun runWithRetry(
    coordinator: RetryBackoff,
    accountId: String,
    epoch: Long,
    clock: () -> Long,
    isCurrent: () -> Boolean,
    attempt: suspend () -> SentenceRecoveryOutcome,
) {
    coordinator.updateKey(epoch, accountId)
    val ticket = synchronized(coordinator) {
        val now = clock()
        if (coordinator.pendingRequest != null || now < coordinator.nextAttemptTime || !isCurrent()) return
        coordinator.lastRequestTime = now
        Ticket(coordinator.cacheKey, now).also { coordinator.pendingRequest = it }
    }
    var outcome = SentenceRecoveryOutcome(true, false, null)
    try {
        outcome = attempt()
    } finally {
        coordinator.onAttemptFinished(ticket, clock(), outcome)
    }
}

// The relay stream's identity, from the server's speech-stream response or from the copy relayIdentityToJson saved
// with a relay result. Its owner binds it to the account (label), session (ulid), client event (requestUlid), client
// instance, the sentence's source hash and the owner generation.
fun readRelayIdentity(
    json: org.json.JSONObject,
    accountId: String,
    sentence: PracticeSentence,
    clientInstanceId: String,
    ownerGeneration: Long,
): SentenceSpeechRelayIdentity {
    val owner = SentenceSpeechStreamBinding(
        ownerGeneration, json.getLong("owner_offset_ms"), json.getString("session_id"), json.getString("client_event_id"),
        clientInstanceId, sentence.sentence.sourceContentSha256, accountId,
    )
    return SentenceSpeechRelayIdentity(
        owner, json.getString("ulid"), json.getString("token_id"), json.getLong("created_at"), json.getLong("expires_at"),
        json.getLong("offset"), json.getString("nonce"),
    )
}

fun relayIdentityToJson(identity: SentenceSpeechRelayIdentity): org.json.JSONObject {
    val owner = identity.owner
    return org.json.JSONObject()
        .put("student_id", owner.label)
        .put("session_id", owner.ulid)
        .put("client_event_id", owner.requestUlid)
        .put("client_instance_id", owner.clientName)
        .put("source_sha256", owner.sha256)
        .put("owner_generation", owner.timestampMs)
        .put("owner_offset_ms", owner.offsetMs)
        .put("ulid", identity.ulid)
        .put("token_id", identity.tokenId)
        .put("created_at", identity.createdAt)
        .put("expires_at", identity.expiresAt)
        .put("offset", identity.offset)
        .put("nonce", identity.nonce)
}

// A relay result's saved response as a speech result: it must echo the identity's client event and the recorded
// PCM's hash and size; state and scores are read as for a directly scored recording.
fun parseEvaluation(
    evaluation: org.json.JSONObject,
    identity: SentenceSpeechRelayIdentity,
    pcmSha256: String,
    pcmByteSize: Long,
): SentenceSpeechResult {
    require(evaluation.getString("pcm_sha256") == pcmSha256 && evaluation.getLong("pcm_byte_size") == pcmByteSize) { "Failed requirement." }
    return EvaluationUtils.readEvaluation(
        evaluation, identity.owner.ulid, evaluation.getString("item_id"), "client_event_id", identity.owner.requestUlid,
    )
}

// The first unsynced intent of the direct speech outbox as its correlation record (CoroutineTask3's outbox scan,
// SpeechObservationStats.directRecord): the state with the SHA-256 of the account and the request's client instance and
// event ids. An entry without those ids fails the cast, and the scan then keeps no record.
fun buildSha256Receipt(accountId: String, state: String, clientInstanceId: Any?, clientEventId: Any?): ManualSpeechCorrelation =
    ManualSpeechCorrelation(state, sha256Hex("$accountId\n$state\n${clientInstanceId as String}\n${clientEventId as String}".toByteArray()))

// Whether a round still waiting for the server (isNotOfflinePending false) can go on from what the device
// holds: a device round (deviceRoundId) keeps its own record until the sync confirms it, so the completion screen
// (showLoginFlow, ActionRouter) shows its message and offers its actions; any other pending round only retries the sync
fun needsPendingRecovery(payload: app.learning2.LearningPayload): Boolean =
    payload.state == "offline_pending_sync" && payload.deviceRoundId != null

// SpeechObservationStats.describe's correlation part for one lookup path ("direct", "legacy"): its observed
// state (-1 unobserved) and its correlation record as state:digest, "none" without one.
fun buildCorrelationTag(label: String, state: Int, record: ManualSpeechCorrelation?): String =
    " ${label}_state=$state ${label}_correlation=" + (if (record == null) "none" else "${record.state}:${record.digest}")

// SpeechObservationStats.describe's HTTP status counts: status:count in ascending status order, joined by
// commas; "none" when nothing was counted.
fun joinStateEntries(counts: java.util.TreeMap<*, *>): String =
    if (counts.isEmpty()) "none" else counts.entries.joinToString(",") { "${it.key}:${it.value}" }

// A result's counts from its parts: with its test answers listed, the answered, correct and incorrect counts,
// the weak words (those answered wrong), the accuracy and the score come from those answers; without them the
// payload stays as it is.
fun withRecalculatedStats(payload: app.learning2.LearningPayload): app.learning2.LearningPayload {
    val answers = payload.testAnswerDetails.filterIsInstance<app.learning2.LocalTestAnswerDetail>()
    if (answers.isEmpty()) return payload
    val correct = answers.count { it.isCorrect }
    val weak = answers.filter { !it.isCorrect }.map { it.courseWordId }.distinct().size
    val recounted = 256 or 512 or 262144 or 2097152 or 16777216 or 33554432
    return app.learning2.LearningPayload.`copy$default`(payload, null, null, null, 0, 0, answers.size, correct, null, null,
        null, false, 0, 0, 0, answers.size - correct, weak, correct * 100.0 / answers.size, correct * 100.0 / answers.size,
        null, null, null, null, null, recounted.inv(), -1)
}

// The digest of a direct-speech request (OutboxStore's closure checks compare it with the receipt's
// input_digest and with the digest of the closure's original_input): SHA-256 of its canonical JSON (sorted keys).
// The stage names the input being read: the request's shape and types, or the original input's types.
fun computeDigest(request: org.json.JSONObject, listener: SpeechObservationStats?, originalInput: Boolean): String {
    if (originalInput) {
        listener?.setClosureStage(ReplayPhase.ORIGINAL_INPUT_TYPES)
    } else {
        listener?.setClosureStage(ReplayPhase.REQUEST_SHAPE)
        listener?.setClosureStage(ReplayPhase.REQUEST_TYPES)
    }
    return sha256Hex(app.learning2.AudioResolver.canonicalJson(request).toByteArray(Charsets.UTF_8))
}

// The exam instruction's one timed pause (ReviewInvoker kind 1 recomposes it): the pause's limit in seconds
// (the gate's maxPauseSeconds) and the whole seconds the countdown has left, as one plain line.
fun ShowPauseLimitNotice(countdown: CountdownTimer, pauseSeconds: Int, composer: s0.e0_2, changed: Int) {
    EvaluationUtils.text("限时暂停 " + pauseSeconds + " 秒，还剩 " + countdown.secondsLeft.g() + " 秒", null, 16L, 0, null, composer)
}

// The memo book's review (ActionDispatchLambda kind 9, startMemoWordReview): the chosen words, course id →
// word ids, as one review group per course chapter holding them, over the course's downloaded manifest; a chosen course
// with no downloaded manifest fails the whole grouping (the caller then asks to download all the memo's courses first).
fun groupSessionsByKey(courses: List<app.learning2.CourseSummary>, downloaded: List<app.learning2.CachedCourseManifest>,
                       answers: Map<*, *>): List<SelectedReviewGroup> =
    answers.flatMap { (courseId, wordIds) ->
        val chosen = (wordIds as Collection<*>).map { it as String }.toSet()
        val course = courses.first { it.courseId == courseId }
        val manifest = downloaded.first { it.authorizationId == course.authorizationId }
        manifest.chapters.map { it as app.learning2.CachedChapter }.mapNotNull { chapter ->
            val ids = chapter.words.map { (it as app.learning2.CachedWord).id }.filter { it in chosen }.toSet()
            if (ids.isEmpty()) null
            else SelectedReviewGroup(course.authorizationId, course.courseId, manifest.packagePublicationId, chapter.id, ids)
        }
    }

// Whether a speech event's state is one of the stream's open states (the seven SpeechHistoryStore's static block
// builds): AuthStateChecker counts a finished stream as active when it is not, and SpeechHistoryStore keeps a stored
// terminal event unless the candidate is open again.
private val recordingStates = setOf("authorizing", "granted", "connecting", "running", "unknown", "cancelled", "unconfirmed")

fun isRecordingState(event: org.json.JSONObject): Boolean = event.optString("state") in recordingStates

// The learning time a report shows (StatsScreenContent's 已记录时长): the larger of the recorded and the active
// seconds, never below 0.
fun clampedDuration(recordedSeconds: Int, activeSeconds: Int): Int = maxOf(recordedSeconds, activeSeconds).coerceAtLeast(0)
