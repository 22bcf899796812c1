package app.learning2

import androidx.lifecycle.e0_2
import app.course2.CourseUtils
import app.practice.EventLogger
import app.sync.SyncUtils
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import n7.MediaType
import n7.b_2
import n7.x_2
import n7.y_2
import org.json.JSONException
import org.json.JSONObject
import errors.ErrorReporter

class ApiClient {
    val jsonMediaType = MediaType.get("application/json")

    suspend fun getStudentId(token: String): String? {
        val payload = executeRequest(token, "auth/me", emptyMap())
        val data = (payload as JSONObject).getJSONObject("data")
        // Only a student account in campus read-only access mode yields an id. Any other role or
        // mode returns null rather than throwing.
        if (data.getString("role") != "student" || data.optString("access_mode") != "campus_read_only") return null
        // A pending password change, or any agreement_state starting with "agreement_", also
        // returns null, so the caller cannot proceed until that is resolved.
        if (data.optBoolean("must_change_password") || data.optString("agreement_state").startsWith("agreement_")) {
            return null
        }
        // Uses get().toString(), so the id comes back as a String whether the server sends a
        // number or a string.
        return data.get("id").toString()
    }

    suspend fun practiceSessionAction(
        token: String,
        action: String,
        sessionId: String?,
        payload: JSONObject,
        idempotencyKey: String
    ): JSONObject {
        // Any other action fails with IllegalArgumentException before a request is built.
        require(action in setOf("start", "get", "time-slices", "pause", "resume", "complete"))
        // "start" posts to the collection and needs no session id. Every other action requires a
        // 26-character id from the pattern's alphabet, which omits I, L, O and U.
        val path = if (action == "start") {
            "learning/sentence-practice-sessions"
        } else {
            // Session ids are 26-character base32 identifiers
            require(sessionId != null && sessionId.matches(Regex("[0-9A-HJKMNP-TV-Za-hjkmnp-tv-z]{26}")))
            "learning/sentence-practice-sessions/$sessionId" + (if (action == "get") "" else "/$action")
        }
        val builder = x_2()
        builder.a = CourseUtils.buildPackageUrl("https://www.campus.example/api/v1/", path)
        builder.c("Accept", CONTENT_TYPE_JSON)
        builder.c("Authorization", "Bearer $token")
        CourseUtils.capabilityHeadersLegacy().forEach(builder::header)
        // "get" sends no body and no Idempotency-Key. Every other action is a POST that carries
        // the caller's key.
        if (action == "get") {
            builder.b()
        } else {
            builder.c("Idempotency-Key", idempotencyKey)
            builder.d(
                "POST",
                RequestBodyWrapper(b_2.c(payload.toString(), jsonMediaType))
            )
        }
        val requestPayload = executeWithCallback(
            y_2(builder),
            ContentMapper(17)
        )
        return (requestPayload as JSONObject).getJSONObject("data")
    }

    suspend fun changePassword(
        token: String,
        currentPassword: String,
        password: String,
        passwordConfirmation: String
    ): LoginPayload {
        val payload = JSONObject()
            .put("current_password", currentPassword)
            .put("password", password)
            .put("password_confirmation", passwordConfirmation)
        return parseLoginResult(
            sendRequestQueued(
                token,
                "auth/password",
                payload,
                "password-${UUID.randomUUID()}",
                emptyMap()
            ) as JSONObject
        )
    }

    suspend fun fetchFlowResult(token: String, sessionId: String, stepId: String): Any {
        return withContext(Dispatchers.IO, e0_2(sessionId, stepId, this, token, null, 27))
    }

    suspend fun closeSpeechEvent(
        token: String,
        request: JSONObject,
        eventLogger: EventLogger
    ): JSONObject {
        val eventId = request.getString("client_event_id")
        // The id goes into the URL path, so it is limited to 1–64 letters, digits, '_' or '-'.
        require(eventId.matches(Regex("[A-Za-z0-9_-]{1,64}")))
        val builder = x_2()
        builder.a = CourseUtils.buildPackageUrl(
            "https://www.campus.example/api/v1/",
            "student/speech-direct-events/$eventId/close-if-absent"
        )
        builder.c("X-Speech-Transport", "tencent_direct_recorded_v2")
        builder.c("Accept", CONTENT_TYPE_JSON)
        builder.c("Authorization", "Bearer $token")
        builder.d(
            "POST",
            b_2.c(
                request.toString(),
                jsonMediaType
            )
        )
        CourseUtils.capabilityHeaders().forEach(builder::header)
        val payload = executeWithCallback(y_2(builder), eventLogger)
        return (payload as JSONObject).getJSONObject("data")
    }

    suspend fun startAssessment(
        token: String,
        assessmentId: String,
        clientSessionId: String,
        idempotencyKey: String
    ): AssessmentStartPayload {
        val payload = sendRequest(
            token,
            "student/assessments/$assessmentId/start",
            JSONObject().put("client_session_id", clientSessionId),
            idempotencyKey,
            CourseUtils.capabilityHeaders()
        ) as JSONObject
        val data = payload.getJSONObject("data")
        return AssessmentStartPayload(
            assessment = parseExam(data.getJSONObject("assessment")),
            attempt = parseAttempt(data.getJSONObject("attempt")),
            firstQuestion = data.optJSONObject("first_question")?.let(this::parseQuestion2)
        )
    }

    suspend fun completeInstructionGate(
        token: String,
        attemptId: String,
        gateIndex: Int,
        method: String,
        idempotencyKey: String
    ): AssessmentInstructionGate {
        val payload = sendRequestQueued(
            token,
            "student/assessment-attempts/$attemptId/instruction-gates/$gateIndex/complete",
            JSONObject()
                .put("completion_method", method)
                .put("client_event_id", idempotencyKey),
            idempotencyKey,
            CourseUtils.capabilityHeaders()
        ) as JSONObject
        return parseQuestion(payload.getJSONObject("data"))
    }

    suspend fun startInstructionGate(
        token: String,
        attemptId: String,
        gateIndex: Int,
        idempotencyKey: String
    ): AssessmentInstructionGate {
        val payload = sendRequest(
            token,
            "student/assessment-attempts/$attemptId/instruction-gates/$gateIndex/start",
            JSONObject().put("client_event_id", idempotencyKey),
            idempotencyKey,
            CourseUtils.capabilityHeaders()
        ) as JSONObject
        return parseQuestion(payload.getJSONObject("data"))
    }

    suspend fun downloadArchive(
        token: String,
        summary: CourseSummary
    ): CourseSummary? {
        val authorizationId = summary.authorizationId
        // Unlike the session-id check, this one accepts only lowercase letters, so an uppercase id
        // is rejected.
        require(authorizationId.matches(Regex("[0-9a-hjkmnp-tv-z]{26}")))
        val payload = executeRequest(
            token,
            "/api/v1/student/course-authorizations/$authorizationId/download-archive",
            emptyMap()
        )
        // Only JSONException, including a missing "data" object, is reported and turned into null.
        // Other failures propagate to the caller.
        return try {
            CourseUtils.parseArchiveState(
                (payload as JSONObject).getJSONObject("data"),
                summary
            )
        } catch (e: JSONException) {
            ErrorReporter.report(e)
            null
        }
    }

    suspend fun createLearningSession(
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

    suspend fun getDailyHomeworks(token: String): DailyHomeworks {
        val payload = executeRequest(token, "student/daily-homeworks", emptyMap()) as JSONObject
        return DailyHomeworks(
            SyncUtils.parseDailyHomeworks(payload),
            payload
        )
    }

    suspend fun getStudentReport(token: String): JSONObject {
        val payload = executeRequest(
            token,
            "student/report?history=1",
            mapOf(
                "X-Client-Capabilities" to "course.package.v2,course.package.graph.v1,course.word-image.png.v1,course.lessons-only.v1,course.archive.v1,course.archive.qiniu.v1,local.learning.batch.v1,local.learning.seven.v1,learning.device.seven.v1,course.ipa-retained-source.v1,learning.device.student-read.v1"
            )
        ) as JSONObject
        return payload.getJSONObject("data")
    }

    companion object {
        private const val CONTENT_TYPE_JSON = "application/json"
    }
}
