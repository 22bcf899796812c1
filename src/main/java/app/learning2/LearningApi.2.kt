package app.learning2

import app.net.CoverCache
import n7.HttpClient
import app.practice.AssessmentKeys
import app.practice.getJsonString
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class LearningApi

internal constructor(
    val apiClient: CoverCache,
    val client: HttpClient,
    val httpClient: HttpClient
) {
    suspend fun getNotifications(bearer: String): StudentNotificationPage {
        // Only the first 50 notifications of any state are requested. Whether more exist comes
        // from meta's has_more.
        val path = "student/notifications?state=all&limit=50"
        val root = executeRequest(bearer, path, emptyMap())
        val dataArr = root.getJSONArray("data")
        // A missing meta object yields an unread count of 0 and has_more false.
        val meta = root.optJSONObject("meta") ?: JSONObject()
        val items = buildList {
            var i = 0
            val size = dataArr.length()
            while (i < size) {
                val obj = dataArr.getJSONObject(i)
                add(parseNotification(obj))
                i++
            }
        }
        return StudentNotificationPage(
            items,
            meta.optInt("unread_count"),
            meta.optBoolean("has_more")
        )
    }

    suspend fun getNotificationPreferences(bearer: String): NotificationPreferences {
        val data = executeRequest(bearer, "student/notification-preferences", emptyMap())
            .getJSONObject("data")
        return NotificationPreferences(
            data.optBoolean("assignment_enabled", true),
            data.optBoolean("review_enabled", true),
            data.optBoolean("course_expiry_enabled", true),
            data.optBoolean("order_enabled", true)
        )
    }

    suspend fun fetchNotification(bearer: String, notificationId: String): StudentNotificationDetail {
        // The id goes into the request path, so it must be 1 to 100 letters, digits, underscores
        // or hyphens; anything else fails the require with IllegalArgumentException before any
        // request is sent.
        val safeNotificationId = Pattern.compile("[A-Za-z0-9_-]{1,100}").matcher(notificationId)
        require(safeNotificationId.matches())
        val root = executeRequest(
            bearer,
            "student/notifications/$notificationId",
            emptyMap()
        )
        val data = root.getJSONObject("data")
        val item = parseNotification(data)
        // The returned notification must carry the same id that was asked for; a mismatch throws
        // rather than showing another item.
        require(item.notificationId == notificationId)
        // A missing detail_text falls back to the notification's message.
        return StudentNotificationDetail(item, optStringOrNull("detail_text", data) ?: item.message)
    }

    suspend fun abandonAttempt(bearer: String, attemptId: String, reason: String): AssessmentAttempt {
        val body = JSONObject()
        body.put("reason", reason)
        val root = sendRequest(
            bearer,
            "student/assessment-attempts/$attemptId/abandon",
            body,
            AssessmentKeys.deriveAssessmentId("lifecycle", "abandon", attemptId),
            assessmentHeaders()
        )
        return parseAttempt(root.getJSONObject("data"))
    }

    suspend fun getActivityRecords(bearer: String): List<Any> {
        val root = executeRequest(bearer, "student/activity-records", emptyMap())
        return parseActivities(root.getJSONArray("data"))
    }

    fun parseQuestion(json: JSONObject): AssessmentQuestion {
        val question = json.getJSONObject("question")
        val rawOptions = question.opt("options")
        val timer = json.optJSONObject("timer") ?: JSONObject()
        val attemptId = json.getString("attempt_id")
        // Object-shaped options are sorted by key so their order does not depend on JSON key
        // iteration. Array entries without a key are lettered by position, so index 2 becomes "C".
        val options = when (rawOptions) {
            is JSONObject -> rawOptions.keys().asSequence()
                .map { key -> AssessmentOption(key, rawOptions.optString(key)) }
                .sortedBy { it.key }
                .toList()
            is JSONArray -> buildList {
                for (index in 0 until rawOptions.length()) {
                    val value = rawOptions.opt(index)
                    if (value is JSONObject) {
                        add(AssessmentOption(value.optString("key", ('A' + index).toString()), value.optString("text")))
                    } else {
                        add(AssessmentOption(('A' + index).toString(), value.toString()))
                    }
                }
            }
            else -> emptyList()
        }
        return AssessmentQuestion(
            attemptId, getJsonString(attemptId, "question_id", json),
            json.optInt("position", 1),
            json.optInt("total", 1),
            question.optString("question_type"),
            question.optString("prompt"),
            options,
            question.optString("answer_mode", "single_select"),
            parseInstructionGate(json.optJSONObject("instruction_gate") ?: JSONObject().apply {
                put("required", false)
                put("position", json.optInt("position", 1))
                put("question_type", question.optString("question_type"))
                put("status", "not_required")
            }),
            question.optJSONObject("audio")?.let { audio ->
                AssessmentAudio(
                    audio.optString("accent"),
                    buildApiUrl(requireNonBlankString("url", audio)),
                    requireNonBlankString("sha256", audio),
                    optStringOrNull("mime_type", audio),
                    optIntOrNull("duration_ms", audio)
                )
            },
            timer.optInt("seconds", 10).coerceAtLeast(if (timer.optString("mode") == "whole_exam") 0 else 1),
            timer.optInt("warning_at_seconds", 3).coerceAtLeast(0),
            timer.optString("mode", "per_question"),
            optIntOrNull("total_seconds", timer),
            json.optJSONObject("question_group")?.let { group ->
                AssessmentQuestionGroup(
                    group.getString("question_type"),
                    group.getInt("start_position"),
                    group.getInt("end_position"),
                    group.getInt("question_count"),
                    group.getInt("group_index"),
                    group.getInt("group_total")
                )
            },
            if (question.optString("question_type") == "sentence_reading") {
                json.optJSONObject("answer")?.let { optStringOrNull("id", it) }
            } else {
                null
            },
            if (question.optString("question_type") == "sentence_reading") {
                json.optJSONObject("answer")?.let { optStringOrNull("review_status", it) }
            } else {
                null
            },
            timer.optInt("pause_remaining_seconds", 0).coerceAtLeast(0)
        )
    }

    suspend fun getAgreements(bearer: String): AgreementOverview {
        val data = executeRequest(bearer, "agreements", emptyMap()).getJSONObject("data")
        return AgreementOverview(
            parseAgreements(this, optObjectList("pending", data), accepted = false),
            parseAgreements(this, optObjectList("accepted", data), accepted = true)
        )
    }

    suspend fun submitAnswer(
        bearer: String,
        attemptId: String,
        questionId: String,
        answer: Answer,
        responseMs: Long,
        elapsed: Int,
        clientEventId: String
    ): AssessmentAnswerResult {
        val body = JSONObject()
        body.put("answer", answer.toJsonValue())
        // Negative timings are sent as 0.
        body.put("response_milliseconds", if (responseMs < 0L) 0L else responseMs)
        body.put("elapsed_seconds", if (elapsed < 0) 0 else elapsed)
        body.put("client_event_id", clientEventId)
        // The client event id is both a body field and the idempotency key, so a retried
        // submission reuses the same key.
        val root = sendRequestQueued(
            bearer,
            "student/assessment-attempts/$attemptId/questions/$questionId/answer",
            body,
            clientEventId,
            assessmentHeaders()
        )
        val data = root.getJSONObject("data")
        val feedbackJson = data.optJSONObject("feedback")
        val feedback = if (feedbackJson == null) {
            null
        } else {
            // An absent or non-boolean is_correct in feedback throws instead of being read as
            // false by optBoolean.
            require(feedbackJson.opt("is_correct") is Boolean) { "服务器返回的判分状态无效" }
            val optionKeys = feedbackJson.optJSONArray("correct_option_keys")?.let { keys ->
                (0 until keys.length()).map(keys::getString)
            }
            AssessmentFeedback(
                feedbackJson.optBoolean("is_correct"),
                optStringOrNull("correct_answer", feedbackJson),
                optStringOrNull("explanation", feedbackJson),
                optionKeys
            )
        }
        val reviewStatus = optStringOrNull("review_status", data)
        val awardedPoints = optDoubleOrNull("awarded_points", data)
        // A non-null top-level is_correct takes precedence. Otherwise the feedback verdict is
        // used, and with neither the result is null (unknown).
        val isCorrect = when {
            data.has("is_correct") && !data.isNull("is_correct") -> data.optBoolean("is_correct")
            feedback != null -> feedback.isCorrect
            else -> null
        }
        return AssessmentAnswerResult(
            feedback,
            reviewStatus,
            awardedPoints,
            isCorrect,
            optStringOrNull("message", data),
            optStringOrNull("saved_answer", data)
        )
    }

    suspend fun submitGateAnswer(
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
        val headers = (authPayload?.let(::headersForKey) ?: emptyMap())
            .plus(if (isReplay) mapOf("X-Learning-Replay" to "1") else emptyMap())
        val root = sendRequest(bearer, "learning/gate/$responseId/answer", body, idempotencyKey, headers)
        val data = root.getJSONObject("data")
        // The response is parsed off the calling thread.
        return withContext(Dispatchers.Default) {
            parseLearningPayload(data)
        }
    }
}
