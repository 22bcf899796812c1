package app.learning2

import app.course2.CourseUtils
import app.practice.AppUtils
import app.practice.AssessmentKeys
import app.sync.SyncUtils
import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

// Requests against the student learning API.
class LearningApi(
    val apiClient: ApiClient,
    val httpClient: OkHttpClient,
) {
    suspend fun loadVerifiedCachedManifest(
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

    suspend fun markNotificationRead(
        token: String,
        notificationId: String,
        idempotencyKey: String,
    ): StudentNotification {
        val response = withContext(Dispatchers.IO) {
            edit(
                path = "student/notifications/$notificationId/read",
                token = token,
                idempotencyKey = idempotencyKey,
                body = JSONObject(),
            )
        }
        return parseNotification(response.getJSONObject("data"))
    }

    suspend fun login(
        account: String,
        password: String,
        deviceId: String,
        requiredDocuments: List<LoginAgreementDocument>,
        responsibilityConfirmed: Boolean,
        firstLoginConfirmed: Boolean,
    ): LoginSession {
        val body = JSONObject()
            .put("account", account)
            .put("password", password)
            .put("device_name", "学习助手 Android")
            .put("device_id", deviceId)
            .put("responsibility_confirmed", responsibilityConfirmed)
            .put("first_login_confirmed", firstLoginConfirmed)
        if (requiredDocuments.isNotEmpty()) {
            // These checks throw IllegalArgumentException before any request is sent.
            require(requiredDocuments.any { it.documentType == "user_terms" }) { "当前用户协议尚未就绪。" }
            val documentTypes = requiredDocuments.map { it.documentType }
            // Every document type may appear only once.
            require(AppUtils.distinctCount(documentTypes) == requiredDocuments.size)
            val responsibilityDocuments = JSONObject()
            requiredDocuments.forEach { responsibilityDocuments.put(it.documentType, JSONObject().put("id", it.documentId).put("sha256", it.contentSha256)) }
            body.put("responsibility_documents", responsibilityDocuments)
        }
        val response = withContext(Dispatchers.IO) {
            submit("auth/login", body)
        }
        return parseLoginResult(response)
    }

    suspend fun updateNotificationPreferences(
        token: String,
        preferences: NotificationPreferences,
        idempotencyKey: String,
    ): NotificationPreferences {
        val body = JSONObject()
            .put("assignment_enabled", preferences.assignmentEnabled)
            .put("review_enabled", preferences.reviewEnabled)
            .put("course_expiry_enabled", preferences.courseExpiryEnabled)
            .put("order_enabled", preferences.orderEnabled)
        val data = sendRequestQueued(
            token,
            "student/notification-preferences",
            body,
            idempotencyKey,
            emptyMap(),
        ).getJSONObject("data")
        // optBoolean yields false for any key missing from the response.
        return NotificationPreferences(
            assignmentEnabled = data.optBoolean("assignment_enabled"),
            reviewEnabled = data.optBoolean("review_enabled"),
            courseExpiryEnabled = data.optBoolean("course_expiry_enabled"),
            orderEnabled = data.optBoolean("order_enabled"),
        )
    }

    suspend fun fetchWordBook(token: String): WordBook {
        val capabilityHeaders = mapOf("X-Client-Capabilities" to "course.package.v2,course.package.graph.v1,course.word-image.png.v1,course.lessons-only.v1,course.archive.v1,course.archive.qiniu.v1,local.learning.batch.v1,local.learning.seven.v1,learning.device.seven.v1,course.ipa-retained-source.v1,learning.device.student-read.v1")
        val response = executeRequest(token, "learning/word-book", capabilityHeaders)
        return WordBook(parseWordList(response), response)
    }

    suspend fun fetchWithCapabilities(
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

    suspend fun checkLearningGate(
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

    suspend fun fetchLearningSession(
        token: String,
        surfaceId: String,
        headerValue: String? = null,
    ): LearningSession {
        val path = "learning/sessions/$surfaceId"
        val requestHeaders = headerValue?.let { CourseUtils.headersOf(it) } ?: emptyMap()
        val data = executeRequest(token, path, requestHeaders).getJSONObject("data")
        return withContext(Dispatchers.Default) { LearningSession.parse(data) }
    }

    suspend fun sendHeartbeat(
        token: String,
        surfaceId: String,
    ): AssessmentAttempt {
        // Derived only from surfaceId, so every heartbeat for one attempt carries the same key.
        val idempotencyKey = AssessmentKeys.deriveAssessmentId("lifecycle", "heartbeat", surfaceId)
        val response = sendRequest(token, "student/assessment-attempts/$surfaceId/heartbeat", JSONObject(), idempotencyKey, CourseUtils.capabilityHeaders())
        return parseAttempt(response.getJSONObject("data"))
    }

    /**
     * Runs the call on the calling thread. Every non-success status becomes an ApiException
     * carrying the parsed body, with the elapsed time recorded under one metric label.
     */
    fun executeJson(request: Request, client: OkHttpClient): JSONObject {
        val startedAt = System.nanoTime()
        val url = request.url
        // Label under which the request's duration is recorded.
        val metric = when {
            url.encodedPath.endsWith("/manifest") -> "course-state"
            url.encodedPath.endsWith("/bootstrap") -> "bootstrap"
            // A /report path counts as owner-history only with history=1. Without it, it falls
            // through to "other".
            url.encodedPath.endsWith("/report") && url.queryParameter("history") == "1" -> "owner-history"
            url.encodedPath.endsWith("/activity-records") -> "activity"
            url.encodedPath.endsWith("/word-book") -> "word-book"
            url.encodedPath.endsWith("/assignments") -> "assignments"
            else -> "other"
        }
        val isGet = request.method == "GET"
        // Non-GET requests are reported before and after they run.
        if (!isGet) {
            apiClient.onWriteRequest()
        }
        try {
            return client.newCall(request).execute().use { response ->
                val text = response.body!!.string()
                // A body that is not JSON becomes an empty object. An error then still throws,
                // with a null code and the default message, and a success returns the empty
                // object.
                val json = runCatching { JSONObject(text) }.getOrElse { JSONObject() }
                if (!response.isSuccessful) {
                    val code = json.optString("code")
                    val message = json.optString("message")
                    throw ApiException(
                        response.code,
                        if (code.isBlank()) null else code,
                        json,
                        if (message.isBlank()) "服务暂时不可用，请稍后重试。" else message,
                        response.header("Retry-After")?.trim()?.toLongOrNull(),
                    )
                }
                json
            }
        } finally {
            if (!isGet) {
                apiClient.onWriteRequest()
            }
            logSyncElapsed(startedAt, metric)
        }
    }

    fun apiUrl(path: String): String =
        CourseUtils.resolveUrl("https://www.study-app.example/api/v1/", path).toString()

    /**
     * Bridges OkHttp's asynchronous call to a suspend function. Cancelling the coroutine cancels
     * the call, and an exception thrown by onResponse resumes the caller with that failure.
     */
    suspend fun <T> enqueue(request: Request, onResponse: (Response) -> T): T =
        suspendCancellableCoroutine { continuation ->
            val call = httpClient.newCall(request)
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    continuation.resumeWith(runCatching { onResponse(response) })
                }
            })
        }

    /**
     * Every failure, ApiException included, comes back as a failed Result instead of being thrown.
     */
    suspend fun fetchWithoutToken(path: String): Result<JSONObject> = withContext(Dispatchers.IO) {
        runCatching { executeJson(Request.Builder().url(apiUrl(path)).build(), httpClient) }
    }
}
