/*
 * Submits one recorded answer for a sentence-practice or assessment item so that each client event
 * is handled at most once, through an outbox row keyed by OutboxStore.computeKey. Under a per-key
 * Mutex, SubmitAnswer first resumes whatever the stored row shows: a saved result, an open intent,
 * a running job in pendingRecords, or a granted or connecting row. Only then does it capture the
 * PCM, store an intent, send the request, store the grant and start a lazy RemoteStateLoader job.
 * The ReceiptStore extensions below carry out those resume and receipt checks, and owner activity
 * is rechecked between steps.
 */
package app.practice

import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject

class SubmitAnswer(private val ownerActive: () -> Boolean, private val owner: RemoteCallbackApi, private val subjectType: String, private val isAssessment: Boolean, private val subjectId: String, private val itemId: String, private val clientInstanceId: String, private val clientEventId: String, private val sessionManager: ReceiptStore, private val sessionKey: String, private val callbackOwner: RemoteCallbackApi, private val attemptId: Long, private val recordingSha256: String, private val recordingFile: File, private val answerEventId: String?, private val responseMilliseconds: Long?, ) {
    suspend operator fun invoke(): JSONObject? {
        // This first check returns null; once the lock is held, the same condition throws
        // DirectOperationException instead.
        if (!ownerActive() || !owner.current()) {
            androidx.lifecycle.t0_2.B("owner_changed")
            return null
        }
        // The type must be one of the two values and must agree with isAssessment; for example,
        // "assessment" with isAssessment false is rejected.
        if (subjectType !in setOf("sentence_practice", "assessment") || (subjectType == "assessment") != isAssessment) {
            androidx.lifecycle.t0_2.B("binding_invalid")
            return null
        }
        // At this point the request holds only identifying fields, so the key depends on
        // sessionKey and these fields and not on the recording.
        val request = JSONObject()
            .put("subject_type", subjectType)
            .put("subject_id", subjectId)
            .put("item_id", itemId)
            .put("client_instance_id", clientInstanceId)
            .put("client_event_id", clientEventId)
        val key = OutboxStore.computeKey(sessionKey, request)
        // One lock per event key, so the same answer is never submitted twice at once.
        val ownerLock = sessionManager
            .jobs
            .computeIfAbsent(key) { Mutex() }
        // The lock is held across every network call until the finally block, so a second call for
        // the same key waits and then sees the row state the first call wrote.
        ownerLock.lock()
        try {
            // A null entry means no row exists yet, so the call falls through to a fresh
            // submission.
            var entry = sessionManager.outbox.readEntry(sessionKey, key)?.also { sessionManager.bindAppVersion(it, request, recordingSha256) }
            if (entry?.optString("state") == "closed_without_grant") {
                throw DirectOperationException("event_closed")
            }
            // A result is already saved. Assessments resume it and return the stored row, while
            // practice sends the result if no receipt is attached yet and returns the row.
            if (entry != null && entry.has("result_payload")) {
                if (isAssessment) {
                    val response =
                        sessionManager.resumeResult(sessionKey, key, entry, owner, null)
                    return sessionManager.toResult(response, true)
                }
                sessionManager.recordResult(sessionKey, key, entry, callbackOwner)
                if (!ownerActive() || !owner.current()) {
                    throw DirectOperationException("owner_changed")
                }
                return sessionManager.toResult(entry, false)
            }
            // An intent row means the request was stored but its grant answer never was;
            // resumeIntent either recovers the grant or closes the event.
            if (entry?.optString("state") == "intent") {
                entry ?: throw IllegalArgumentException("Required value was null.")
                var response = sessionManager.resumeIntent(sessionKey, key, entry, owner, null)
                // A null response means the close got no answer, so the call fails rather than
                // guessing the outcome.
                if (response == null) {
                    throw DirectOperationException("grant_response_unknown")
                }
                if (response.optString("state") == "closed_without_grant") {
                    throw DirectOperationException("event_closed")
                }
                return sessionManager.toResult(response, isAssessment)
            }
            var existing =
                sessionManager.pendingRecords[key]
            // A job for this key is already running in this process, so its result is reused. For
            // assessments whose row already holds an assessment_answer, that receipt is returned
            // without waiting for the job.
            if (existing != null) {
                return if (isAssessment && entry != null && entry.has("assessment_answer")) {
                    entry.getJSONObject("assessment_answer")
                } else {
                    existing.await()
                }
            }
            // The row has a grant but no live job in pendingRecords. It is marked result_unknown
            // before the result path is resumed.
            if (entry?.optString("state") in setOf("granted", "connecting")) {
                entry ?: throw IllegalArgumentException("Required value was null.")
                entry = sessionManager.saveFailure(
                    sessionKey,
                    key,
                    "result_unknown",
                    entry,
                )
                var response = sessionManager.resumeResult(sessionKey, key, entry, owner, null)
                return sessionManager.toResult(response, isAssessment)
            }
            if (!ownerActive() || !owner.current()) {
                throw DirectOperationException("owner_changed")
            }
            // The attempt id joins sessionKey and attemptId; for example, "s1" and 7 give "s1:7".
            val binding =
                RecordedBinding(
                    "$sessionKey:$attemptId",
                    subjectId,
                    itemId,
                    clientEventId,
                    clientInstanceId,
                    recordingSha256,
                )
            // The liveness lambda is passed in so recording can consult the current owner state
            // while it runs.
            val captured = sessionManager.pcmStore.record(
                recordingFile,
                binding,
                { ownerActive() && owner.current() },
            )
            val audioBytes = captured.pcmBytes
            val digest = captured.digest
            // A stored intent keeps its original request; otherwise bind it to this recording.
            val boundRequest =
                entry?.getJSONObject("request") ?: JSONObject(request.toString())
                    .put("answer_event_id", answerEventId ?: JSONObject.NULL)
                    .put("response_milliseconds", responseMilliseconds ?: JSONObject.NULL)
                    .put("recording_sha256", recordingSha256)
                    .put("pcm_sha256", digest)
                    .put("pcm_byte_size", audioBytes.size)
                    .put("pcm_duration_ms", captured.blockCount)
            // When a stored request was reused, its PCM hash and size must equal this capture. A
            // freshly built request matches by construction.
            val boundMatches =
                boundRequest.getString("pcm_sha256") == digest &&
                    boundRequest.getInt("pcm_byte_size") == audioBytes.size
            if (!boundMatches) {
                throw DirectOperationException("recording_changed")
            }
            // The intent is persisted before sending, so a lost response is picked up by the
            // intent branch on a later call.
            sessionManager.outbox.recordIntent(sessionKey, boundRequest)
            if (!ownerActive() || !owner.current()) {
                throw DirectOperationException("owner_changed")
            }
            // The send time is taken before the request goes out and is handed to parseGrant.
            val issuedAtMs = sessionManager.clock()

            var response = owner.sendJsonSuspend(boundRequest) as JSONObject

            val grant =
                LessonMatcher.parseGrant(response, binding, captured, issuedAtMs, boundRequest)

            // The assessment receipt is checked before markGranted, so an invalid receipt never
            // stores a grant.
            if (isAssessment) {
                val receipt = response.optJSONObject("assessment_answer")
                    ?: throw DirectOperationException("exam_receipt_missing")
                if (!sessionManager.isValidReceipt(receipt, itemId)) {
                    throw DirectOperationException("exam_receipt_invalid")
                }
            }

            var value = sessionManager.outbox.markGranted(
                sessionKey,
                key,
                grant,
                response,
            )
            // If the owner changed after the grant, the grant is released and the row is marked
            // cancelled before the call throws.
            if (!ownerActive() || !owner.current()) {
                grant.release()
                sessionManager.saveFailure(
                    sessionKey,
                    key,
                    "cancelled",
                    value,
                )
                throw DirectOperationException("owner_changed")
            }
            // The job is created LAZY so it never runs if another job wins the putIfAbsent race
            // below.
            val job = sessionManager.scope.async(
                start = CoroutineStart.LAZY,
                block = RemoteStateLoader(
                    sessionManager,
                    sessionKey,
                    key,
                    value,
                    grant,
                    captured,
                    ownerActive,
                    owner,
                    isAssessment,
                    callbackOwner,
                ),
            )
            existing = sessionManager
                .pendingRecords
                .putIfAbsent(key, job)
            // When the race is lost, the unstarted job is cancelled, its grant is released, and
            // the call waits on the winning job.
            if (existing != null) {
                job.cancel()
                grant.release()
                return existing.await()
            }
            // The two-argument remove deletes only this job, never a newer job stored under the
            // same key.
            job.invokeOnCompletion { sessionManager.pendingRecords.remove(key, job) }
            job.start()
            // Assessments return a copy of the stored receipt at once while the job keeps running
            // in sessionManager.scope; practice waits for the job's result.
            if (isAssessment) {
                val receipt = value.optJSONObject("assessment_answer")
                    ?: throw DirectOperationException("exam_receipt_missing")
                if (!sessionManager.isValidReceipt(receipt, itemId)) {
                    throw DirectOperationException("exam_receipt_invalid")
                }
                return JSONObject(receipt.toString())
            }
            return job.await()
        } finally {
            ownerLock.unlock()
        }
    }
}

// An "intent" row whose grant answer was lost: the server is asked for the event's grant. A receipt found restores the
// grant on the row (recoverGrant); none found closes the event on the server and the row with it (closeIntent). Null when
// the close gave no answer, so the outcome stays unknown.
suspend fun ReceiptStore.resumeIntent(accountId: String, key: String, entry: JSONObject, owner: RemoteCallbackApi, listener: SpeechObservationStats?): JSONObject? {
    val request = entry.getJSONObject("request")
    // The receipt is looked up by the event's client_event_id and client_instance_id from the
    // stored request.
    val receipt = owner.postMessage(request.getString("client_event_id"), request.getString("client_instance_id")) as JSONObject?
    if (receipt != null) {
        return outbox.recoverGrant(accountId, key, receipt)
    }
    val closure = owner.sendJson(request) as JSONObject? ?: return null
    return outbox.closeIntent(accountId, key, request, closure, listener)
}

// A row whose result is saved: the result is sent to the server under the row's grant, and the receipt it answers is
// attached to the row (which marks it synced). A row already synced is left as it is.
suspend fun ReceiptStore.recordResult(accountId: String, key: String, entry: JSONObject, owner: RemoteCallbackApi) {
    if (entry.has("receipt")) {
        return
    }
    // The payload is copied, so adding client_event_id leaves the stored row's payload unchanged.
    val body = JSONObject(entry.getJSONObject("result_payload").toString())
        .put("client_event_id", entry.getJSONObject("request").getString("client_event_id"))
    // getString throws if the row has no grant_id, so this path needs a granted row.
    val receipt = owner.postJson(entry.getString("grant_id"), body) as JSONObject
    outbox.attachReceipt(accountId, key, receipt)
}

// As recordResult, then the row as stored now (with its receipt) is returned.
@Suppress("UNUSED_PARAMETER")
suspend fun ReceiptStore.resumeResult(accountId: String, key: String, entry: JSONObject, owner: RemoteCallbackApi, listener: SpeechObservationStats?): JSONObject {
    recordResult(accountId, key, entry, owner)
    // If the row can no longer be read, the entry that was passed in is returned instead.
    return outbox.readEntry(accountId, key) ?: entry
}

// An assessment's answer receipt belongs to the question the recording answered.
fun ReceiptStore.isValidReceipt(receipt: JSONObject, itemId: String): Boolean =
    receipt.optString("question_id") == itemId
