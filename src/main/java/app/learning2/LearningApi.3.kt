package app.learning2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Collections

class LearningApi
private constructor(
  val client: OkHttpClient,
) {

  /**
   * Sends a stored request with the given method.
   *
   * Saved gate answers are validated and reduced to their response fields before they are
   * replayed. For student/assessment paths, the capability headers are sent; other learning
   * requests sent with the first method are marked with the replay header.
   */
  suspend fun dispatchRequest(
    token: String,
    path: String,
    body: JSONObject,
    idempotencyKey: String,
    method: HttpMethod,
  ): JSONObject {
    // Only a POST whose whole path is learning/gate/<id>/answer is checked here, where the id is
    // exactly 26 characters of the Crockford base32 alphabet (no I, L, O or U). Any other path
    // falls through unchecked.
    if (
      method == HttpMethod.POST &&
      Regex("learning/gate/[0-9A-HJKMNP-TV-Za-hjkmnp-tv-z]{26}/answer").matches(path)
    ) {
      // Any field outside these four rejects the whole replay before anything is sent.
      body.keys().asSequence().forEach { key ->
        require(key in setOf("response", "response_ms", "client_event_id", "client_occurred_at")) {
          "Invalid saved gate answer fields"
        }
      }
      val response = body.opt("response")
      val duration = body.opt("response_ms")
      // A missing field reads as null and fails, as does any other value or casing.
      require(response == "known" || response == "unknown") { "Invalid saved gate answer" }
      // The time must be a finite whole number. 1500 and 1500.0 pass, but 1500.5, NaN, a string or
      // a missing field throw. Values past the Long range also fail, because the saturated long no
      // longer equals the double.
      if (duration !is Number || !duration.toDouble().isFinite() ||
        duration.toDouble() != duration.toLong().toDouble()
      ) {
        throw IllegalArgumentException("Invalid saved gate time")
      }
      // client_event_id may be absent, but if present it must equal the idempotency key used for
      // this send.
      require(!body.has("client_event_id") || body.opt("client_event_id") == idempotencyKey) {
        "Saved gate event identity changed"
      }
      // Only the two response fields are forwarded, so client_event_id and client_occurred_at
      // never reach the server. A negative time is sent as 0, for example -20 becomes 0.
      val sanitized = JSONObject()
        .put("response", response)
        .put("response_ms", duration.toLong().coerceAtLeast(0))
      return sendRequest(
        token,
        path,
        sanitized,
        idempotencyKey,
        Collections.singletonMap("X-Learning-Replay", "1"),
      )
    }
    // This prefix also covers student/assessment-attempts/... paths. These requests get the
    // capability headers and never the replay header.
    if (path.startsWith("student/assessment")) {
      val requestHeaders = capabilityHeaders()
      return when (method) {
        HttpMethod.GET ->
          sendRequest(
            token,
            path,
            body,
            idempotencyKey,
            requestHeaders,
          )
        HttpMethod.POST ->
          sendRequestQueued(
            token,
            path,
            body,
            idempotencyKey,
            requestHeaders,
          )
        HttpMethod.SPEECH ->
          withContext(Dispatchers.IO) {
            val formBody = body.toString().toRequestBody(JSON)
            // The speech branch sends no extra headers, even on assessment paths.
            val httpRequest = buildFormRequest(token, path, formBody, idempotencyKey, emptyMap())
            client.newCall(httpRequest).execute().use { response ->
              handleResponse(response, path)
            }
          }
      }
    }

    // The replay header goes only on GETs under learning/. The exception is a time-slices GET
    // whose duration_source is online_candidate, which is sent without it. POSTs and speech
    // requests get no extra header here.
    val requestHeaders =
      if (method == HttpMethod.GET && path.startsWith("learning/") &&
        (!path.endsWith("/time-slices") || body.optString("duration_source") != "online_candidate")
      ) {
        Collections.singletonMap("X-Learning-Replay", "1")
      } else {
        emptyMap()
      }
    return when (method) {
      HttpMethod.GET ->
        sendRequest(token, path, body, idempotencyKey, requestHeaders)
      HttpMethod.POST ->
        sendRequestQueued(
          token,
          path,
          body,
          idempotencyKey,
          requestHeaders,
        )
      HttpMethod.SPEECH ->
        withContext(Dispatchers.IO) {
          val formBody = body.toString().toRequestBody(JSON)
          val httpRequest = buildFormRequest(token, path, formBody, idempotencyKey, emptyMap())
          client.newCall(httpRequest).execute().use { response ->
            handleResponse(response, path)
          }
        }
    }
  }

  suspend fun sendRequest(
    token: String,
    path: String,
    body: JSONObject,
    idempotencyKey: String,
    extraHeaders: Map<String, String>,
  ): JSONObject =
    withContext(Dispatchers.IO) {
      val formBody = body.toString().toRequestBody(JSON)
      val httpRequest =
        buildFormRequest(
          token,
          path,
          formBody,
          idempotencyKey,
          extraHeaders,
        )
      client.newCall(httpRequest).execute().use { response ->
        handleResponse(response, path)
      }
    }

  suspend fun sendRequestQueued(
    token: String,
    path: String,
    body: JSONObject,
    idempotencyKey: String,
    extraHeaders: Map<String, String>,
  ): JSONObject {
    return withContext(Dispatchers.IO) {
      val formBody = body.toString().toRequestBody(JSON)
      val httpRequest =
        buildFormRequest(
          token,
          path,
          formBody,
          idempotencyKey,
          extraHeaders,
        )
      val parsed: JSONObject =
        client.newCall(httpRequest).execute().use { response ->
          handleResponse(response, path)
        }
      parsed
    }
  }

  suspend fun resumeAssessmentAttempt(
    token: String,
    attemptId: String,
    idempotencyKey: String,
  ): AssessmentStartPayload {
    val body = JSONObject()
    val response =
      sendRequest(
        token,
        "student/assessment-attempts/$attemptId/resume",
        body,
        idempotencyKey,
        capabilityHeaders(),
      )
    // first_question is optional and becomes null when absent. assessment and attempt must be
    // present.
    val data = response.getJSONObject("data")
    return AssessmentStartPayload(
      assessment = parseExam(data.getJSONObject("assessment")),
      attempt = parseAttempt(data.getJSONObject("attempt")),
      firstQuestion = data.optJSONObject("first_question")?.let(::parseQuestion2),
    )
  }

  /**
   * Autosaves current position and elapsed seconds. Positions are sent 1-based.
   */
  suspend fun autosaveAssessmentAttempt(
    token: String,
    attemptId: String,
    currentPosition: Int,
    elapsedSeconds: Int,
    autosaveVersion: Int,
    idempotencyKey: String,
  ): AssessmentAutosaveResult {
    val body = JSONObject()
    // Values are clamped before sending: position 0 becomes 1, elapsed -5 becomes 0, and version 0
    // becomes 1.
    body.put("current_position", maxOf(1, currentPosition))
    body.put("elapsed_seconds", maxOf(0, elapsedSeconds))
    body.put("autosave_version", maxOf(1, autosaveVersion))
    val response =
      sendRequestQueued(
        token,
        "student/assessment-attempts/$attemptId/autosave",
        body,
        idempotencyKey,
        capabilityHeaders(),
      )
    val data = response.getJSONObject("data")
    // Server values win, and the arguments are used only when a field is absent. The fallback is
    // the unclamped argument, so a passed position of 0 can come back as 0. Returned elapsed and
    // version are floored at 0, not 1.
    return AssessmentAutosaveResult(
      currentPosition = data.optInt("current_position", currentPosition),
      elapsedSeconds = maxOf(0, data.optInt("elapsed_seconds", elapsedSeconds)),
      autosaveVersion = maxOf(0, data.optInt("autosave_version", autosaveVersion)),
    )
  }

  @Throws(JSONException::class)
  suspend fun resumeLearningSession(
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

  suspend fun fetchSummary(token: String): JSONObject? =
    withContext(Dispatchers.IO) {
      val httpRequest =
        DefaultFormRequest(
          appTarget("learning/sentence-practice/summary"),
          RequestMethod.GET,
          Options(
            headers =
              linkedMapOf(
                "Accept" to "application/json",
                "Authorization" to "Bearer $token",
              ),
          ),
        )
      client.newCall(httpRequest.toOkHttpRequest()).execute().use { response ->
        handleResponse(response, "sentence-practice-summary")
      }
    }

  suspend fun fetchSpeechStream(
    token: String,
    sessionId: String,
    eventId: String,
    installationId: String,
  ): JSONObject {
    // Ids are checked before they are placed in the URL path.
    validateRequest(sessionId, eventId, installationId)
    val builder =
      buildPackageUrl(
        "https://api.learning.example/api/v1/",
        "learning/sentence-practice-sessions/$sessionId/speech-streams/$eventId",
      ).newBuilder()
    builder.addQueryParameter("client_instance_id", installationId)
    val request =
      Request.Builder().apply {
        url(builder.build())
        header("Accept", "application/json")
        header("Authorization", "Bearer $token")
        get()
      }.build()
    val data = executeWithCallback(request) { JSONObject(it) }.getJSONObject("data")
    return data
  }

  suspend fun fetchRestrictedHistory(
    token: String,
    expectedOwnerId: String,
    pages: LinkedHashMap<String, Int>,
  ): CampusReadOnlyHistory {
    // Section names are limited to the four known ones, and each page must be in 1..1000. An empty
    // map sends no query string. Entries are joined in insertion order.
    require(pages.keys.all { it in setOf("results", "points", "notifications", "settlements") })
    require(pages.values.all { it in 1..1000 })
    val query = pages.entries.joinToString(separator = "&") { (section, page) -> "$section=$page" }
    val response =
      executeRequest(
        token,
        "account/restricted-history${if (query.isEmpty()) "" else "?$query"}",
        emptyMap(),
      )

    val data = response.getJSONObject("data")
    // The response is rejected unless it is read-only campus mode for the expected owner. owner_id
    // is compared as text, so a numeric 42 matches "42".
    require(
      data.getString("mode") == "campus_read_only" && data.get("owner_id")
        .toString() == expectedOwnerId
    )
    // A score is shown only for a submitted or auto-submitted attempt that has submitted_at and
    // system grading. Otherwise it is null. A negative or non-finite final score is also dropped
    // to null, while a bad total_points throws.
    val results = data.getObjectArray("results").map { item ->
      val submittedResult = item.optString("status") in setOf(
        "submitted",
        "auto_submitted",
      ) &&
        !item.isNull("submitted_at") &&
        item.optString("system_grading_status") == "SYSTEM_GRADED"
      ReadOnlyResult(
        attemptId = item.getString("id"),
        title = item.getString("title"),
        statusLabel = item.getString("status_label"),
        score =
          if (submittedResult && !item.isNull("final_score")) {
            item.getDouble("final_score")
              .takeIf { it.isFinite() && it >= 0 }
          } else {
            null
          },
        totalPoints = item.getDouble("total_points").also { require(it.isFinite() && it >= 0) },
      )
    }
    // All four sections always get an entry. A missing pagination block reads as page 1 with no
    // more pages, and a page outside 1..1000 throws.
    val pagination =
      listOf("results", "points", "notifications", "settlements").associateWith { section ->
        val pagination = data.optJSONObject("pagination")
        val page = pagination?.optJSONObject(section)
        ReadOnlyPage(
          requested = page?.optInt("page", 1) ?: 1,
          hasMore = page?.optBoolean("has_more") == true,
        ).also { require(it.requested in 1..1000) }
      }
    return CampusReadOnlyHistory(
      ownerId = expectedOwnerId,
      campusName = data.getString("campus_name"),
      results = results,
      points = data.getObjectArray("points").map { item ->
        ReadOnlyPoint(
          id = item.getString("id"),
          delta = item.getLong("points_delta"),
          sourceLabel = item.getString("source_label"),
        )
      },
      notifications = data.getObjectArray("notifications").map { item ->
        ReadOnlyNotice(
          id = item.getString("id"),
          message = item.getString("message"),
        )
      },
      settlements = JSONArray(data.getObjectArray("point_settlements")).parseSettlementResults(),
      pagination = pagination,
    )
  }

  /** Fetches a speech stream event of a sentence practice session. */
  suspend fun fetchSpeechStreamEvents(
    token: String,
    sessionId: String,
    eventId: String,
    installationId: String,
  ): JSONObject {
    validateRequest(sessionId, installationId = installationId, eventId = eventId)
    val builder =
      buildPackageUrl(
        "https://api.learning.example/api/v1/",
        "learning/sentence-practice-sessions/$sessionId/speech-stream-events/$eventId",
      ).newBuilder()
    builder.addQueryParameter("client_instance_id", installationId)
    val request =
      Request.Builder().apply {
        url(builder.build())
        header("Accept", "application/json")
        header("Authorization", "Bearer $token")
        get()
      }.build()
    val parsed: JSONObject = executeWithCallback(request) { JSONObject(it) }.getJSONObject("data")
    return parsed
  }
}
