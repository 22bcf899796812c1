package app.learning2

import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

// Requests against the student learning API.
class LearningApi : ApiClient() {
    // The "data" object of a GET of the given path, such as a course's manifest_url (CourseCache's install: the package
    // asked with the capabilities ApiCalls' package reads declare, so the stored package keeps its device memory).
    suspend fun fetchData(token: String, path: String): JSONObject =
        executeRequest(token, path, capabilityHeaders() + mapOf("X-Client-Capabilities" to
            app.course2.CourseUtils.capabilityHeadersLegacy().getValue("X-Client-Capabilities") + ",learning.device.memory.v1,learning.device.daily.v1,learning.initial-completion.v1"))
            .getJSONObject("data")

    // The calls androidx.lifecycle.e0_2's variants make with an explicit continuation.
    @Suppress("UNCHECKED_CAST")
    private fun start(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    // Variant 16: a practice item's answer within its lesson, learning/sessions/{id}/answer as submitAnswer sends it.
    fun sendAnswer(token: String, questionId: String, lessonId: String, continuation: Continuation<*>): Any? = start(continuation) {
        val body = JSONObject().put("question_id", questionId).put("chapter_id", lessonId)
        learning.AnswerResponse(sendRequest(token, "learning/sessions/$lessonId/answer", body, java.util.UUID.randomUUID().toString(), emptyMap()).opt("data"))
    }

    // Variant 17: a file posted as one multipart part to the target's path.
    fun uploadFile(token: String, target: learning.UploadTarget, file: java.io.File, continuation: Continuation<*>): Any? = start(continuation) {
        withContext(Dispatchers.IO) {
            val body = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaType())).build()
            val request = buildFormRequest(token, target.path, body, java.util.UUID.randomUUID().toString(), capabilityHeaders())
            client.newCall(request).execute().use { handleResponse(it, target.path) }
        }
    }

    // Variant 21: a form's fields as one JSON object.
    fun sendForm(token: String, formId: String, fields: Map<*, *>, continuation: Continuation<*>): Any? = start(continuation) {
        val body = JSONObject()
        fields.forEach { (name, value) -> body.put(name.toString(), value) }
        sendRequest(token, "student/forms/$formId", body, java.util.UUID.randomUUID().toString(), emptyMap())
    }

    // StudentApiLambda's loads that no other call serves, each from the path its name gives.
    // The API warmed up with a session's access token (WarmupTask mode 1): one authenticated read of the
    // session's account (auth/me, as getStudentId reads it), its reply dropped.
    suspend fun warmUp(token: String) {
        executeRequest(token, "auth/me", emptyMap())
    }

    // The session's account (auth/me) counts its setup completed as a login's reply does (parseLoginResult): no
    // password change and no agreement step pending.
    suspend fun setupCompleted(token: String): Boolean {
        val user = executeRequest(token, "auth/me", emptyMap()).getJSONObject("data")
        return !user.optBoolean("must_change_password") && !user.optString("agreement_state").startsWith("agreement_")
    }

    suspend fun loadAnnouncements(token: String): Any? = executeRequest(token, "student/announcements", capabilityHeaders()).opt("data")

    suspend fun loadAttendance(token: String): Any? = executeRequest(token, "student/attendance", capabilityHeaders()).opt("data")

    // Variant 14: the student's activity records as getActivityRecords reads them, sent with the installation's headers.
    suspend fun loadStudentRecords(token: String, deviceId: String): List<LearningActivityDto> =
        parseActivities(executeRequest(token, "student/activity-records", deviceHeaders(deviceId)).getJSONArray("data"))

    companion object {
        // A reply that is not a success (CourseSyncCoroutine kind 7 has read its body already), as handleResponse
        // raises it: status, the body's code and message, and Retry-After.
        @Suppress("UNUSED_PARAMETER")
        fun httpFailure(scope: kotlinx.coroutines.CoroutineScope, response: okhttp3.Response, body: String): ApiException {
            val json = runCatching { JSONObject(body) }.getOrElse { JSONObject() }
            val code = json.optString("code")
            val message = json.optString("message")
            return ApiException(
                response.code,
                if (code.isBlank()) null else code,
                json,
                if (message.isBlank()) "服务暂时不可用，请稍后重试。" else message,
                response.header("Retry-After")?.trim()?.toLongOrNull(),
            )
        }
    }
}
