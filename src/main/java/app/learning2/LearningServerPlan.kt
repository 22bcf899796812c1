package app.learning2

import org.json.JSONObject
import java.time.Instant

// A learning plan the server signed for this device: the plan row (id, hash, state, server cursor,
// last event hash) and the signed payload it carries. kind/learningMode/details/expiresAt are the
// names some callers use for subjectType/mode/signedPayload/expiresAtMillis.
data class LearningServerPlan(
    @JvmField val planId: String,
    @JvmField val planSha256: String,
    @JvmField val signedPayload: JSONObject,
    @JvmField val state: String,
    @JvmField val cursor: Int,
    @JvmField val lastEventSha256: String?,
    @JvmField val lastProcessedEventId: String? = null,
    @JvmField val itemSnapshot: JSONObject? = null,
) {
    @JvmField val mode: String = signedPayload.getString("mode")
    @JvmField val subjectType: String = signedPayload.getString("subject_type")
    @JvmField val ownerType: String = signedPayload.optString("owner_type")
    @JvmField val ownerId: String = signedPayload.optString("owner_id")
    @JvmField val serverPlanId: String = planId
    @JvmField val sessionId: String = signedPayload.optString("session_id")
    @JvmField val variantKey: String = signedPayload.optString("variant_key")
    @JvmField val deviceId: String = signedPayload.optString("device_id")
    @JvmField val clientInstanceId: String = signedPayload.optString("client_instance_id")
    @JvmField val packagePublicationId: String? = signedPayload.optString("package_publication_id").ifBlank { null }
    @JvmField val revision: String = signedPayload.optString("revision")
    @JvmField val exerciseType: String = signedPayload.optString("exercise_type")
    @JvmField val answeredCount: Int = signedPayload.optInt("answered_count", 0)
    @JvmField val validFromMillis: Long = instantMillis(signedPayload, "valid_from")
    @JvmField val expiresAtMillis: Long = instantMillis(signedPayload, "expires_at")
    @JvmField val questionInstances: List<LocalLearningQuestionInstance> = signedPayload.optJSONArray("question_instances")
        ?.let { array -> List(array.length()) { questionInstance(array.getJSONObject(it)) } } ?: emptyList()

    @JvmField val kind: String = subjectType
    @JvmField val learningMode: String = mode
    @JvmField val details: JSONObject = signedPayload
    @JvmField val expiresAt: Long = expiresAtMillis

    companion object {
        // One served question as GateEntryCollector and PlanSyncLambda read it (course_word_id, its question
        // and word objects, the word's publication and source digest among the word's keys).
        private fun questionInstance(json: JSONObject): LocalLearningQuestionInstance {
            val distances = json.optJSONArray("reinforcement_distances")?.let { array -> List(array.length()) { array.getInt(it) } } ?: emptyList()
            return LocalLearningQuestionInstance(json.optString("question_instance_id"), json.optInt("ordinal"), json.optString("session_item_id"),
                json.getString("course_word_id"), json.optJSONObject("question") ?: JSONObject(), json.optJSONObject("word") ?: JSONObject(),
                json.optJSONObject("evaluation"), distances, json.optInt("reinforcement_remaining"))
        }

        // A time the payload gives either as epoch milliseconds or as an ISO-8601 instant.
        private fun instantMillis(json: JSONObject, key: String): Long =
            when (val value = json.get(key)) {
                is Number -> value.toLong()
                else -> Instant.parse(value.toString()).toEpochMilli()
            }

        /** The plan after a locally answered event: its cursor moved on to that event's ordinal, its hash, and the item snapshot. */
        @JvmStatic
        fun withCursorAndSnapshot(
            cursor: LearningServerPlan,
            lastProcessedEventId: Int,
            lastEventSha256: String,
            itemSnapshot: JSONObject?,
        ) = cursor.copy(
            cursor = lastProcessedEventId,
            lastEventSha256 = lastEventSha256,
            itemSnapshot = itemSnapshot,
        )
    }
}
