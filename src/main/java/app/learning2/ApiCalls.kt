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

suspend fun ApiClient.uploadAssignmentAttachment(
    accessToken: String,
    result: JobResult,
    chunk: File
): AssignmentWorkSubmission {
    return withContext(Dispatchers.IO) {
        uploadAttachment(result, accessToken, chunk)
    }
}

// What an assignment's attachment upload needs: the assignment the work belongs to.
class JobResult(val assignmentId: String)

// The assignment work the upload saved, as the server's data object gives it.
class AssignmentWorkSubmission(val id: String?, val data: JSONObject)

suspend fun ApiClient.fetchFlowResult(token: String, sessionId: String, stepId: String): Any {
    return withContext(Dispatchers.IO, e0_2(sessionId, stepId, this, token, null, 27) as suspend kotlinx.coroutines.CoroutineScope.() -> Any)
}

suspend fun ApiClient.getDailyHomeworks(token: String): DailyHomeworks {
    val payload = executeRequest(token, "student/daily-homeworks", emptyMap()) as JSONObject
    return DailyHomeworks(
        SyncUtils.parseDailyHomeworks(payload),
        payload
    )
}

internal suspend fun ApiClient.loadVerifiedCachedManifest(
    token: String,
    course: CourseSummary,
    manifestCache: CourseCache,
): ParsedManifestResponse? {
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
    courseSpec: CourseEntry,
    localSource: ServerManifestPayload?,
): ParsedManifestResponse {
    val path = courseSpec.manifestUrl
    val cacheHeaders = emptyMap<String, String>()
    val assetHeaders = cacheHeaders + mapOf(
        "X-Client-Capabilities" to CourseUtils.capabilityHeadersLegacy().getValue("X-Client-Capabilities") + ",learning.device.memory.v1,learning.device.daily.v1,learning.initial-completion.v1"
    )
    val response = executeRequest(token, path, assetHeaders)
    return try {
        SyncUtils.resolveManifest(localSource, response.getJSONObject("data"))
    } catch (e: JSONException) {
        ErrorReporter.report(e)
        throw e
    }
}

suspend fun ApiClient.fetchLearningSession(
    token: String,
    surfaceId: String,
    headerValue: String? = null,
): LearningPayload {
    val path = "learning/sessions/$surfaceId"
    val requestHeaders = headerValue?.let { CourseUtils.headersOf(it) } ?: emptyMap()
    val data = executeRequest(token, path, requestHeaders).getJSONObject("data")
    return withContext(Dispatchers.Default) { AudioResolver.parsePayload(data) }
}
