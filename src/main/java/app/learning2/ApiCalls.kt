package app.learning2

import androidx.lifecycle.e0_2
import app.course2.CourseApi as CourseUtils
import app.learning2.ApiClient.Companion.JSON
import app.sync.SyncUtils
import errors.ErrorReporter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

// The calls of ApiClient that rest on the learning-payload, learning-session, course-manifest,
// homework and speech-evaluation parsers and on the assignment upload.

suspend fun ApiClient.submitAnswer(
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

suspend fun ApiClient.uploadAssignmentAttachment(
    accessToken: String,
    result: JobResult,
    chunk: File
): AssignmentWorkSubmission {
    return withContext(Dispatchers.IO) {
        uploadAttachment(result, accessToken, chunk)
    }
}

suspend fun ApiClient.fetchFlowResult(token: String, sessionId: String, stepId: String): Any {
    return withContext(Dispatchers.IO, e0_2(sessionId, stepId, this, token, null, 27))
}

suspend fun ApiClient.createLearningSession(
    token: String,
    courseAuthorizationId: String,
    chapterId: String,
    mode: String,
    idempotencyKey: String,
    assignmentId: String?,
    packagePublicationId: String?,
    capabilities: String
): LearningPayload {
    val payloadJson = JSONObject()
        .put("course_authorization_id", courseAuthorizationId)
        .put("chapter_id", chapterId)
        .put("mode", mode)
        .put("include_gate_payload", true)
    // Optional ids are left out of the body entirely when null, never sent as JSON null.
    if (assignmentId != null) {
        payloadJson.put("assignment_id", assignmentId)
    }
    if (packagePublicationId != null) {
        payloadJson.put("package_publication_id", packagePublicationId)
    }
    val payload = sendRequest(
        token,
        "learning/sessions",
        payloadJson,
        idempotencyKey,
        CourseUtils.capabilityHeadersFor(capabilities)
    ) as JSONObject
    // The session payload is parsed on Dispatchers.Default, away from the caller's dispatcher.
    return withContext(
        Dispatchers.Default,
        InlineGateLoader(payload.getJSONObject("data"), null, 6)
    ) as LearningPayload
}

suspend fun ApiClient.getDailyHomeworks(token: String): DailyHomeworks {
    val payload = executeRequest(token, "student/daily-homeworks", emptyMap()) as JSONObject
    return DailyHomeworks(
        SyncUtils.parseDailyHomeworks(payload),
        payload
    )
}

suspend fun ApiClient.loadVerifiedCachedManifest(
    token: String,
    course: CourseSummary,
    manifestCache: VerifiedActiveManifestSource,
): CourseAssetManifest? {
    // The cache headers come from the current cache, so the server can tell what the client
    // already holds.
    val headers = SyncUtils.buildCacheHeaders(manifestCache)
    val assetHeaders = headers + mapOf(
        "X-Client-Capabilities" to CourseUtils.capabilityHeadersLegacy().getValue("X-Client-Capabilities") + ",learning.device.memory.v1,learning.device.daily.v1,learning.initial-completion.v1"
    )
    val response = withContext(Dispatchers.IO) {
        executeRequest(token, "student/courses/${course.courseId}/package", assetHeaders).toString()
    }
    // Cache resolution is serialised so that concurrent loads do not resolve against the cache
    // at the same time.
    return CoroutineHelpers.withMutex {
        CourseIndexer.resolveCache(manifestCache, response, course)
    }
}

suspend fun ApiClient.fetchWithCapabilities(
    token: String,
    path: String,
): CourseAssetManifest? {
    val cacheHeaders = emptyMap<String, String>()
    val assetHeaders = cacheHeaders + mapOf(
        "X-Client-Capabilities" to CourseUtils.capabilityHeadersLegacy().getValue("X-Client-Capabilities") + ",learning.device.memory.v1,learning.device.daily.v1,learning.initial-completion.v1"
    )
    val response = executeRequest(token, path, assetHeaders)
    return try {
        SyncUtils.resolveManifest(null, response.getJSONObject("data"))
    } catch (e: JSONException) {
        ErrorReporter.report(e)
        null
    }
}

suspend fun ApiClient.checkLearningGate(
    token: String,
    expectedAuthorizationId: String? = null,
    expectedLessonId: String? = null,
    expectedMode: String? = null,
    expectedDocumentKey: String? = null,
    headerValue: String? = null,
): LearningSession {
    val endpoint = buildString {
        append("learning/gate")
        // The three filters are sent only together. If any one is null, none of them is added.
        if (expectedAuthorizationId != null && expectedLessonId != null && expectedMode != null) {
            append("?course_authorization_id=").append(expectedAuthorizationId)
            append("&chapter_id=").append(expectedLessonId)
            append("&mode=").append(expectedMode)
        }
        expectedDocumentKey?.let {
            // Picks the separator from whether a query was already started. With only the
            // document key "K" set, the endpoint is "learning/gate?package_publication_id=K".
            append(if ('?' in this) "&" else "?")
            append("package_publication_id=").append(it)
        }
    }
    val requestHeaders = headerValue?.let { CourseUtils.headersOf(it) } ?: emptyMap()
    val data = executeRequest(token, endpoint, requestHeaders).getJSONObject("data")
    return withContext(Dispatchers.Default) { LearningSession.fromGate(data) }
}

suspend fun ApiClient.fetchLearningSession(
    token: String,
    surfaceId: String,
    headerValue: String? = null,
): LearningSession {
    val path = "learning/sessions/$surfaceId"
    val requestHeaders = headerValue?.let { CourseUtils.headersOf(it) } ?: emptyMap()
    val data = executeRequest(token, path, requestHeaders).getJSONObject("data")
    return withContext(Dispatchers.Default) { LearningSession.parse(data) }
}

suspend fun ApiClient.submitGateAnswer(
    bearer: String,
    responseId: String,
    recognized: Boolean,
    responseMs: Long,
    idempotencyKey: String,
    authPayload: String?,
    isReplay: Boolean
): LearningPayload {
    val body = JSONObject()
    body.put("response", if (recognized) "known" else "unknown")
    body.put("response_ms", if (responseMs < 0L) 0L else responseMs)
    // Auth headers are added only when authPayload is non-null. The replay marker is added
    // only for replays.
    val headers = (authPayload?.let { parseHeaderMap(it) } ?: emptyMap())
        .plus(if (isReplay) mapOf("X-Learning-Replay" to "1") else emptyMap())
    val root = sendRequest(bearer, "learning/gate/$responseId/answer", body, idempotencyKey, headers)
    val data = root.getJSONObject("data")
    // The response is parsed off the calling thread.
    return withContext(Dispatchers.Default) {
        parseLearningPayload(data)
    }
}

@Throws(JSONException::class)
suspend fun ApiClient.resumeLearningSession(
  token: String,
  sessionId: String,
  idempotencyKey: String,
  installationId: String,
): LearningPayload {
  val response =
    sendRequest(
      token,
      "learning/sessions/$sessionId/resume",
      JSONObject(),
      idempotencyKey,
      installationHeaders(installationId),
    )
  val data = response.getJSONObject("data")
  // Building the payload runs on the Default dispatcher, off the IO thread used for the call.
  return withContext(Dispatchers.Default) {
    data.inlineGateLoader()
  }
}
