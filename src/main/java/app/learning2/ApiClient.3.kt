package app.learning2

import app.practice.ExponentialBackoff
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class ApiClient {
    val jsonMediaType: MediaType = "application/json; charset=utf-8".toMediaType()

    suspend fun listDevices(bearer: String): List<LoginDevice> {
        val payload = fetchJson(bearer, "auth/devices", emptyMap())
        // A response without a "data" array throws instead of returning an empty list.
        val data = payload.getJSONArray("data")
        return buildList {
            for (index in 0 until data.length()) {
                val item = data.getJSONObject(index)
                add(
                    LoginDevice(
                        id = requireNonBlankString("id", item),
                        name = item.optString("name"),
                        current = item.optBoolean("current"),
                        lastUsedAt = optStringOrNull("last_used_at", item),
                        refreshExpiresAt = optStringOrNull("refresh_expires_at", item),
                    )
                )
            }
        }
    }

    suspend fun listStudyPlans(bearer: String): List<StudentStudyPlan> {
        val payload = fetchJson(bearer, "student/study-plans", emptyMap())
        val data = payload.getJSONArray("data")
        val plans = buildList {
            for (index in 0 until data.length()) {
                val item = data.getJSONObject(index)
                // Plans without a "course" object get a null course title.
                val course = item.optJSONObject("course")
                add(
                    StudentStudyPlan(
                        id = requireNonBlankString("id", item),
                        courseTitle = course?.let { optStringOrNull("title", it) },
                        teacherName = optStringOrNull("teacher_name", item),
                        dailyWordTarget = item.optInt("daily_word_target"),
                        startsOn = optStringOrNull("starts_on", item),
                        endsOn = optStringOrNull("ends_on", item),
                        statusLabel = item.optString("status_label")
                    )
                )
            }
        }
        return f6.m_2.e1(f6.m_2.h1(plans))
    }

    suspend fun createSpeechGrant(bearer: String, clientRequest: JSONObject): JSONObject {
        // The Idempotency-Key comes from the request's own client_event_id. A missing id throws
        // before anything is sent. Capability headers are applied last, so they replace any
        // earlier header with the same name.
        val request = Request.Builder()
            .url(buildPackageUrl("https://www.app.example/api/v1/", "student/speech-direct-grants"))
            .header("X-Speech-Transport", "tencent_direct_recorded_v2")
            .header("Accept", "application/json")
            .header("Authorization", "Bearer $bearer")
            .header("Idempotency-Key", clientRequest.getString("client_event_id"))
            .method("POST", clientRequest.toString().toRequestBody(jsonMediaType))
            .apply { capabilityHeaders().forEach(::header) }
            .build()
        val payload = executeRequest(request)
        return payload.getJSONObject("data")
    }

    suspend fun getSpeechGrantByEvent(
        bearer: String,
        clientEventId: String,
        clientInstanceId: String,
        backoff: ExponentialBackoff,
    ): JSONObject? {
        // Both ids go into the URL path and query without escaping, so they are limited to 1 to 64
        // URL-safe characters.
        listOf(clientEventId, clientInstanceId).forEach { value ->
            require(value.matches(Regex("[A-Za-z0-9_-]{1,64}")))
        }
        val request = Request.Builder()
            .url(
                buildPackageUrl(
                    "https://www.app.example/api/v1/",
                    "student/speech-direct-grants/by-event/$clientEventId" +
                        "?client_instance_id=$clientInstanceId"
                )
            )
            .header("X-Speech-Transport", "tencent_direct_recorded_v2")
            .header("Accept", "application/json")
            .header("Authorization", "Bearer $bearer")
            .apply { capabilityHeaders().forEach(::header) }
            .build()
        // Only a 404 becomes null. Other API errors, and a response without "data", still
        // propagate.
        return try {
            val payload = executeRequest(request, backoff)
            payload.getJSONObject("data")
        } catch (exception: ApiException) {
            // 404 means no grant exists for this event.
            if (exception.statusCode == 404) null else throw exception
        }
    }

    suspend fun fetchSpeechResult(
        bearer: String,
        gradingJobId: String,
        clientRequest: JSONObject,
    ): JSONObject? {
        // Requires 26 characters from the Crockford base32 alphabet, which leaves out I, L, O and
        // U, before the id is put into the path.
        require(gradingJobId.matches(Regex("[0-9A-HJKMNP-TV-Za-hjkmnp-tv-z]{26}")))
        val request = Request.Builder()
            .url(buildPackageUrl("https://www.app.example/api/v1/", "student/speech-direct-grants/$gradingJobId/result"))
            .header("X-Speech-Transport", "tencent_direct_recorded_v2")
            .header("Accept", "application/json")
            .header("Authorization", "Bearer $bearer")
            .header("Idempotency-Key", clientRequest.getString("client_event_id"))
            .method("POST", clientRequest.toString().toRequestBody(jsonMediaType))
            .apply { capabilityHeaders().forEach(::header) }
            .build()
        return executeRequest(request).getJSONObject("data")
    }

    suspend fun submitAssessment(
        bearer: String,
        assessmentId: String,
        idempotencyKey: String,
    ): AssessmentAttempt {
        val payload = sendRequest(
            bearer = bearer,
            path = "student/assessment-attempts/$assessmentId/submit",
            body = JSONObject(),
            idempotencyKey = idempotencyKey,
            extraHeaders = capabilityHeaders(),
        )
        return parseAttempt(payload.getJSONObject("data"))
    }

    suspend fun getSpeechGrant(bearer: String, grantId: String): JSONObject {
        val payload = fetchJson(bearer, "student/speech-direct-grants/$grantId", emptyMap())
        return payload.getJSONObject("data")
    }

    suspend fun syncDeviceRound(bearer: String, deviceId: String, round: JSONObject): JSONObject? {
        // The round must declare the same client instance as the device whose headers accompany
        // it.
        require(round.getJSONObject("declaration").getString("client_instance_id") == deviceId)
        // The key depends only on the round's content, so retrying an identical round reuses the
        // same key.
        val idempotencyKey = "device-sync-" + round.contentHash().take(48)
        // With map "+", this capabilities value replaces any of the same name from deviceHeaders.
        val headers = deviceHeaders(deviceId) +
            mapOf(
                "X-Client-Capabilities" to
                    "course.package.v2,course.package.graph.v1,course.word-image.png.v1,course.lessons-only.v1,course.archive.v1,course.archive.qiniu.v1,local.learning.batch.v1,local.learning.seven.v1,learning.device.seven.v1,course.ipa-retained-source.v1,local.learning.compact.v1,learning.device.round.v1"
            )
        return sendRequest(bearer, "learning/device-rounds/sync", round, idempotencyKey, headers)
            .getJSONObject("data")
    }

    suspend fun syncLocalPlan(
        bearer: String,
        deviceId: String,
        planId: String,
        planSha256: String,
        events: List<LearningEvent>,
    ): LocalLearningBatchResult {
        // A batch holds 1 to 100 events, all for the plan named in the URL.
        require(events.size in 1..100)
        require(events.all { it.planId == planId })
        // The digest covers the event hashes in list order, so resending the same batch gives the
        // same idempotency key. Reordering or changing any event gives a new key.
        val batchDigest = JSONArray(
            events
                .map(LearningEvent::eventSha256)
        ).contentHash()
        val body = JSONObject()
            .put("plan_sha256", planSha256)
            .put(
                "events",
                JSONArray().apply {
                    // Null previous hashes are sent as JSON null, because org.json drops a key
                    // that is put with a Kotlin null. Occurrence times are sent as ISO-8601 UTC
                    // instants; for example, 0 ms becomes "1970-01-01T00:00:00Z".
                    events.forEach { event ->
                        put(
                            JSONObject()
                                .put("event_id", event.eventId)
                                .put("ordinal", event.ordinal)
                                .put("question_instance_id", event.questionInstanceId)
                                .put("event_sha256", event.eventSha256)
                                .put("previous_event_sha256", event.previousEventSha256 ?: JSONObject.NULL)
                                .put("payload", event.payload)
                                .put(
                                    "client_occurred_at",
                                    java.time.Instant.ofEpochMilli(event.createdAt).toString()
                                )
                        )
                    }
                }
            )
        val payload = sendRequest(
            bearer,
            "learning/local-plans/$planId/sync",
            body,
            "local-sync-" + batchDigest.take(48),
            deviceHeaders(deviceId),
        ).getJSONObject("data")
        // If two events share an id, the later one wins here, so receipts are checked against that
        // event's digest.
        val eventById = events.associateBy(LearningEvent::eventId)
        val acknowledgedEventIds = linkedSetOf<String>()
        // A missing "receipts" array is treated as empty, which yields no acknowledgements rather
        // than an error.
        val receipts = payload.optJSONArray("receipts") ?: JSONArray()
        val acknowledgements = buildList {
            for (index in 0 until receipts.length()) {
                val receipt = receipts.getJSONObject(index)
                val eventId = receipt.getString("event_id")
                // Each receipt must answer a sent event exactly once, with the same digest.
                val sourceEvent = eventById[eventId]
                    ?: throw IllegalArgumentException("Unexpected local learning acknowledgement")
                val eventDigest = sourceEvent.eventSha256
                // Rejects a second receipt for an already acknowledged event and any receipt whose
                // digest differs from what was sent. Events the server sends no receipt for are
                // simply not acknowledged.
                if (!acknowledgedEventIds.add(eventId) || receipt.getString("event_sha256") != eventDigest) {
                    throw IllegalArgumentException("Unexpected local learning acknowledgement")
                }
                val status = receipt.getString("status")
                // Only "accepted" and "duplicate" count as acknowledgements. Any other status
                // fails the whole batch rather than being dropped.
                if (status != "accepted" && status != "duplicate") {
                    throw IllegalArgumentException("Invalid local learning acknowledgement")
                }
                add(
                    LocalLearningAcknowledgement(
                        eventId = eventId,
                        eventSha256 = eventDigest,
                        status = status,
                        serverCursor = receipt.getInt("server_cursor"),
                        receipt = receipt,
                        syncedAt = System.currentTimeMillis()
                    )
                )
            }
        }
        return LocalLearningBatchResult(
            planId = payload.getString("plan_id"),
            serverCursor = payload.getInt("server_cursor"),
            state = payload.getString("state"),
            acknowledgements = acknowledgements,
            rejected = readList("rejected", payload),
            deferred = readList("deferred", payload)
        )
    }

}
