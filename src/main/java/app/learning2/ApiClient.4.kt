package app.learning2

import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ApiClient(
    val jsonMediaType: MediaType,
    val httpClient: OkHttpClient,
    private val config: AppConfig
) {
    private val codeIdPattern = Pattern.compile("[A-Za-z0-9_-]{1,100}")

    suspend fun submitAnswer(
        accessToken: String,
        sessionId: String,
        response: String?,
        answer: String?,
        timedOut: Boolean,
        responseMs: Long,
        clientEventId: String,
        clientOccurredAt: String,
        headersJson: String?,
        markAsReplay: Boolean
    ): LearningPayload {
        val path = "learning/sessions/$sessionId/answer"
        val body = org.json.JSONObject().apply {
            // Null fields are left out of the body rather than sent as JSON null.
            if (response != null) put("response", response)
            if (answer != null) put("answer", answer)
            // timed_out is sent only when true, so its absence means it did not time out.
            if (timedOut) put("timed_out", true)
            // A negative duration, as from a clock going backwards, is sent as 0.
            put("response_ms", if (responseMs >= 0L) responseMs else 0L)
            put("client_event_id", clientEventId)
            put("client_occurred_at", clientOccurredAt)
        }

        val headers = buildMap<String, String> {
            putAll(headersJson?.let { parseHeaderMap(it) } ?: emptyMap())
            // This is put after the parsed headers, so it replaces any replay header that came
            // from headersJson.
            if (markAsReplay) put("X-Learning-Replay", "1")
        }

        val json = sendRequest(accessToken, path, body, clientEventId, headers)
        val payload = json.getJSONObject("data")

        // Parsing runs on the Default dispatcher, keeping CPU work off the IO threads used for the
        // request.
        return withContext(Dispatchers.Default) { parseLearningPayload(payload) }
    }

    suspend fun pauseSession(
        accessToken: String,
        sessionId: String,
        clientEventId: String
    ) {
        val path = "learning/sessions/$sessionId/pause"
        val body = org.json.JSONObject()
        sendRequest(accessToken, path, body, clientEventId, emptyMap())
    }

    suspend fun getAssessments(accessToken: String): List<StudentAssessment> {
        val queryHeaders = queryHeaders()
        val json = executeRequest(accessToken, "student/assessments", queryHeaders)
        val data = json.getJSONArray("data")

        return (0 until data.length()).map { i ->
            parseExam(data.getJSONObject(i))
        }
    }

    suspend fun getAssessmentArrangement(
        accessToken: String,
        arrangementId: String
    ): StudentAssessmentArrangement {
        // Only 1–100 letters, digits, underscores or hyphens are allowed, because the id is placed
        // directly into the request path.
        require(codeIdPattern.matcher(arrangementId).matches())

        val queryHeaders = queryHeaders()

        val json = executeRequest(accessToken, "student/assessment-arrangements/$arrangementId", queryHeaders)
        val payload = json.getJSONObject("data")
        val id = payload.getString("id")

        // The server must echo the requested id. A mismatched payload is rejected rather than
        // shown under the wrong arrangement.
        require(id == arrangementId)

        val status = payload.optString("status")
        val attemptId = optStringOrNull("result_attempt_id", payload)

        // A missing attempt id becomes null. One that is present but fails the id pattern throws
        // instead of being dropped.
        val validAttemptId = if (attemptId != null && codeIdPattern.matcher(attemptId).matches()) {
            attemptId
        } else if (attemptId != null) {
            throw IllegalArgumentException("Failed requirement.")
        } else {
            null
        }

        // isNull is also true for an absent key, so a missing count and an explicit null both give
        // null.
        val queryCount = if (payload.isNull("question_count")) null else payload.getInt("question_count")
        val queryPoints = if (payload.isNull("total_points")) null else {
            // NaN or infinite points become null, the same as a missing value.
            payload.getDouble("total_points").takeIf { it.isFinite() }
        }

        val queryTime = if (payload.isNull("time_limit_seconds")) null else payload.getInt("time_limit_seconds")
        val queryStart = optStringOrNull("starts_at", payload)
        val queryEnd = optStringOrNull("due_at", payload)

        // Starting needs all four conditions. A missing read_only counts as true, so an
        // arrangement that omits it can never be started. An existing result attempt also blocks a
        // new start.
        val canStartNow = status == "published" && payload.optBoolean("can_start") &&
                !payload.optBoolean("read_only", true) && validAttemptId == null

        return StudentAssessmentArrangement(
            id = id,
            title = payload.getString("title"),
            status = status,
            message = payload.optString("message"),
            instructions = optStringOrNull("instructions", payload),
            questionCount = queryCount,
            totalPoints = queryPoints,
            timeLimitSeconds = queryTime,
            canStart = canStartNow,
            resultAttemptId = validAttemptId,
            startsAt = queryStart,
            dueAt = queryEnd
        )
    }

    suspend fun getAssessmentAttemptQuestion(
        accessToken: String,
        attemptId: String,
        position: Int
    ): AssessmentQuestion {
        val queryHeaders = queryHeaders()
        val json = executeRequest(
            accessToken,
            "student/assessment-attempts/$attemptId/questions/$position",
            queryHeaders
        )
        return parseQuestion(json.getJSONObject("data"))
    }

    suspend fun getAssessmentAttemptResult(
        accessToken: String,
        attemptId: String
    ): StudentAssessment {
        // This limit is 80 characters, tighter than the 100 used for the other ids.
        val attemptIdPattern = Pattern.compile("[A-Za-z0-9_-]{1,80}")
        require(attemptIdPattern.matcher(attemptId).matches()) { "Invalid attempt identity" }

        val queryPath = "student/assessment-attempts/$attemptId/result"

        val json = executeRequest(accessToken, queryPath, emptyMap())
        return parseExam(json.getJSONObject("data"))
    }

    suspend fun getAssignments(accessToken: String): List<StudentAssignment> {
        val json = executeRequest(accessToken, "student/assignments", emptyMap())
        val data = json.getJSONArray("data")

        return (0 until data.length()).map { i ->
            parseCourse(data.getJSONObject(i))
        }
    }

    suspend fun getAssignment(accessToken: String, assignmentId: String): StudentAssignment {
        val idPattern = Pattern.compile("[A-Za-z0-9_-]{1,100}")
        require(idPattern.matcher(assignmentId).matches())

        val json = executeRequest(accessToken, "student/assignments/$assignmentId", emptyMap())
        val payload = json.getJSONObject("data")
        val result = parseCourse(payload)

        // The parsed assignment must carry the requested id, or the call fails.
        require(result.id == assignmentId)
        return result
    }

    suspend fun uploadAssignmentAttachment(
        accessToken: String,
        result: JobResult,
        chunk: File
    ): AssignmentWorkSubmission {
        return withContext(Dispatchers.IO) {
            uploadAttachment(result, accessToken, chunk)
        }
    }

    suspend fun getPrivacyRequests(accessToken: String): List<PrivacyRequestSummary> {
        val json = executeRequest(accessToken, "privacy-requests", emptyMap())
        val data = json.getJSONArray("data")

        return buildList {
            for (i in 0 until data.length()) {
                val item = data.getJSONObject(i)
                add(
                    PrivacyRequestSummary(
                        id = requireNonBlankString("id", item),
                        typeLabel = item.optString("type_label"),
                        statusLabel = item.optString("status_label"),
                        createdAt = optStringOrNull("created_at", item),
                        processingNotice = optStringOrNull("processing_notice", item),
                        contactPhone = optStringOrNull("contact_phone", item),
                        reason = optStringOrNull("reason", item),
                        reviewNote = optStringOrNull("review_note", item),
                        reviewedAt = optStringOrNull("reviewed_at", item),
                        cancellationReason = optStringOrNull("cancellation_reason", item),
                        cancelledAt = optStringOrNull("cancelled_at", item),
                        reviewNoteLabel = optStringOrNull("review_note_label", item)
                            ?.takeIf { it == "审核说明" } ?: "历史说明"
                    )
                )
            }
        }
    }

    suspend fun randomizeAvatar(accessToken: String): StudentAvatar {
        val body = org.json.JSONObject()
        // The key is based on nanoTime, so every call sends a different key.
        val idempotencyKey = "avatar-${System.nanoTime()}"

        val json = sendRequest(accessToken, "student/avatar/randomize", body, idempotencyKey, emptyMap())
        return parseAvatar(json.getJSONObject("data"))
    }

    suspend fun refreshSession(
        refreshToken: String,
        deviceId: String,
        offlineBypass: Boolean
    ): LoginPayload {
        val body = org.json.JSONObject().apply {
            put("refresh_token", refreshToken)
            put("device_id", deviceId)
        }

        // The bypass path builds the POST itself and runs it through executeWithCallback with a
        // no-op callback. The normal path uses postJson on the IO dispatcher.
        val json = if (offlineBypass) {
            val request = okhttp3.Request.Builder()
                .url(buildApiUrl("auth/refresh"))
                .header("Accept", "application/json")
                .method("POST", ForwardingRequestBody(body.toString().toRequestBody(jsonMediaType)))
                .build()
            executeWithCallback(request) { }
        } else {
            withContext(Dispatchers.IO) {
                postJson("auth/refresh", body)
            }
        }

        return parseLoginResult(json)
    }

    suspend fun executeRequest(
        accessToken: String,
        path: String,
        headers: Map<String, String>
    ): JSONObject {
        // Every read goes through here so that network work always runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            fetchJson(path, accessToken, headers)
        }
    }

}
