/*
 * Wraps a student learning app's JSON HTTP API: it builds requests for login, assessments,
 * assignments, learning sessions, speech grants, notifications, reports and device sync, sends
 * them through OkHttp and turns the replies into data objects. The companion holds the stateless
 * parts: JSON readers, URL resolution against apiBase (which a system property can override, with
 * placeholder hosts rewritten to it) and the response parsers. Instance methods add the bearer
 * token, Idempotency-Key and capability headers, then pass the request to one of a few executors:
 * executeJson, the sendRequest family with handleResponse, or the enqueue-based
 * executeWithCallback. Each executor turns a failed status into an ApiException. Blocking calls
 * are moved to Dispatchers.IO and some payload parsing to Dispatchers.Default. The shared state is
 * two OkHttp clients, a response cache and lastWriteAt, which executeJson stamps around every
 * non-GET request.
 */
package app.learning2

import java.util.concurrent.TimeUnit
import kotlin.math.abs
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import android.util.Log
import app.course2.CourseApi as CourseUtils
import app.practice.AppUtils
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.sync.SyncUtils
import java.util.UUID
import n7.b_2
import n7.x_2
import n7.y_2
import org.json.JSONException
import errors.ErrorReporter
import app.practice.AssessmentIdentity
import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import app.practice.AppUtils.getJsonString
import java.util.Collections

/**
 * Instance members share the clients, the cache and lastWriteAt; the parsers in the companion need
 * no instance, so Java code can call them statically.
 */
open class ApiClient {
  /**
   * The speech-grant, refresh and PATCH bodies use this media type, while the POST helpers use the
   * companion's JSON, which has the same value.
   */
  @JvmField
  val jsonMediaType = "application/json; charset=utf-8".toMediaType()

  companion object {
    /** ULID canonical Crockford Base32 (26 chars, no I/L/O/U). */
    private val ULID_REGEX = Regex("^[0-9A-HJKMNP-TV-Za-hjkmnp-tv-z]{26}$")
    /** Short token: letters, digits, `_` and `-`, 1 to 64 chars. */
    private val TOKEN_REGEX = Regex("^[A-Za-z0-9_-]{1,64}$")

    // JSONObject.isNull is also true for a missing key, so absent, null and blank values all read
    // as null. Example: {"a":"  "} gives null and {"a":"x"} gives "x".
    @JvmStatic
    fun JSONObject.optStringOrNull(name: String): String? =
      if (isNull(name)) null else optString(name).takeIf { it.isNotBlank() }

    // Null only when the key is absent or JSON null; otherwise optInt's rules apply, so a value
    // that cannot be read as a number comes back as 0 rather than null.
    @JvmStatic
    fun JSONObject.optIntOrNull(name: String): Int? =
      if (!has(name) || isNull(name)) null else optInt(name)

    // Null for an absent or null key; any other value goes through optDouble, which yields NaN for
    // a value it cannot read as a number, so callers that need a finite score check isFinite
    // themselves.
    @JvmStatic
    fun JSONObject.optDoubleOrNull(name: String): Double? =
      if (!has(name) || isNull(name)) null else optDouble(name)

    // A missing key or a non-array value gives an empty list, and array items that are not objects
    // are skipped without error, so [{..}, 3, {..}] yields two objects.
    @JvmStatic
    fun JSONObject.optObjectList(name: String): List<JSONObject> {
      val array = optJSONArray(name) ?: return emptyList()
      return buildList {
        for (index in 0 until array.length()) {
          array.optJSONObject(index)?.let(::add)
        }
      }
    }

    // Every element must be an object; a missing key throws.
    @JvmStatic
    fun JSONObject.getObjectArray(name: String): List<JSONObject> {
      val array = getJSONArray(name)
      return (0 until array.length()).map { array.getJSONObject(it) }
    }

    @JvmStatic
    fun readList(name: String, json: JSONObject): List<Any> {
      // Items are returned as org.json's raw values (String, Number, Boolean, nested objects or
      // JSONObject.NULL) without conversion; a missing key gives an empty list. syncLocalPlan
      // passes the rejected and deferred lists through this.
      val array = json.optJSONArray(name) ?: return emptyList()
      return (0 until array.length()).map { array.get(it) }
    }

    // Lowercase hex SHA-256 of the JSON text, for keys that must repeat for the same content.
    @JvmStatic
    fun JSONObject.contentHash(): String = sha256Hex(toString())

    // The hash covers JSONArray.toString, so item order matters: syncLocalPlan hashes its ordered
    // list of event digests this way, and the same batch in another order gets a different key.
    @JvmStatic
    fun JSONArray.contentHash(): String = sha256Hex(toString())

    // Each digest byte is printed as two lowercase hex digits, so the result is always 64
    // characters; a byte of -1 prints as ff, not as a signed value.
    private fun sha256Hex(text: String): String =
      java.security.MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }

    // The same readers with the name first, as the parsers and the Java callers use them.
    @JvmStatic
    fun optStringOrNull(name: String, json: JSONObject): String? = json.optStringOrNull(name)

    @JvmStatic
    fun optIntOrNull(name: String, json: JSONObject): Int? = json.optIntOrNull(name)

    @JvmStatic
    fun optObjectList(name: String, json: JSONObject): List<JSONObject> = json.optObjectList(name)

    @JvmStatic
    fun optDoubleOrNull(name: String, json: JSONObject): Double? = json.optDoubleOrNull(name)

    // Unlike the opt readers above, this throws JSONException when the key is missing.
    @JvmStatic
    fun readString(name: String, json: JSONObject): String = json.getString(name)

    // The media type of the bodies built by sendRequest, sendRequestQueued, postJson and the PATCH
    // branches of dispatchRequest.
    @JvmField
    val JSON = "application/json; charset=utf-8".toMediaType()

    // apiBase falls back to this when the system property is unset or blank; it ends with a slash,
    // so buildApiUrl can append a relative path under its last segment.
    private const val DEFAULT_API_BASE = "https://www.study-app.example/api/v1/"

    // The one setting for the API's base URL: the system property manfen.api.base, else the app's own.
    @JvmStatic
    fun apiBase(): String = System.getProperty("manfen.api.base")?.takeIf { it.isNotBlank() } ?: DEFAULT_API_BASE

    // The app's fixed base, written as one of the API's placeholder hosts, stands for the API base setting.
    @JvmStatic
    fun rewriteBaseUrl(base: String): String =
      if (Regex("^https://[a-z0-9.-]+\\.example/api/v1/?$").matches(base)) apiBase() else base

    // A path from the host root ("/api/v1/...", as the archive links are written) resolves against the base's origin.
    @JvmStatic
    fun buildApiUrl(path: String): String =
      if (path.startsWith("/")) apiBase().toHttpUrl().resolve(path).toString() else apiBase().trimEnd('/') + "/" + path.trimStart('/')

    // A file on one of the placeholder CDN hosts (the APK updates') is fetched from the API base setting's origin while
    // one is set, by its path from the host root.
    @JvmStatic
    fun resolveCdnUrl(url: String): String =
      if (System.getProperty("manfen.api.base").isNullOrBlank() || !Regex("^https://[a-z0-9-]+\\.example/.*").matches(url)) url
      else buildApiUrl(url.toHttpUrl().encodedPath)

    // A base written as one of the API's placeholder hosts stands for the API base setting.
    @JvmStatic
    fun buildPackageUrl(base: String, path: String): okhttp3.HttpUrl {
      // Same host test as rewriteBaseUrl: an https base on a placeholder host with the /api/v1
      // path is replaced by buildApiUrl(path), so apiBase decides the real host. Any other base is
      // joined to the path with exactly one slash between them, whatever slashes either side
      // carries.
      val apiBase = Regex("^https://[a-z0-9.-]+\\.example/api/v1/?$")
      // toHttpUrl throws IllegalArgumentException for a string that is not a valid http or https
      // URL, so a bad base fails here, before any request is built or sent.
      return (if (apiBase.matches(base)) buildApiUrl(path) else base.trimEnd('/') + "/" + path.trimStart('/')).toHttpUrl()
    }

    // getJSONObject throws on the first item that is not an object; every field inside an item is
    // read with an opt default, so missing fields become empty strings, 0 or null instead of
    // failing.
    @JvmStatic
    fun parseActivities(array: JSONArray): List<LearningActivityDto> =
      buildList {
        for (index in 0 until array.length()) {
          val item = array.getJSONObject(index)
          val type = item.optString("activity_type")
          // A missing metadata object is replaced by an empty one, so the label fallback and the
          // answer details below read as defaults rather than throwing.
          val metadata = item.optJSONObject("metadata") ?: JSONObject()
          val details = metadata.optJSONArray("answer_details") ?: JSONArray()
          // Known activity types get a fixed display label; any other type takes
          // metadata.type_label and falls back to a generic label when that is missing.
          add(
            LearningActivityDto(
              activityId = item.optString("client_event_id"), title = item.optString("title"),
              courseTitle = item.optString("course_title"),
              courseId = item.optStringOrNull("course_id"), chapterId = item.optStringOrNull("chapter_id"),
              chapterTitle = item.optStringOrNull("chapter_title"), taskType = type,
              taskTypeLabel = when (type) {
                "course_comprehensive" -> "课程综合测试"
                "course_recognition" -> "认读"
                "course_spelling" -> "拼写识别"
                "course_pronunciation" -> "辨音"
                "chapter_simulation" -> "章节模拟"
                "lesson_pretest" -> "课时学前测试"
                "lesson_posttest" -> "课时学后测试"
                "memo_test" -> "备忘本"
                "vocabulary_size" -> "词汇量"
                else -> metadata.optString("type_label", "自主测试")
              },
              correctCount = item.optInt("correct_count"), questionCount = item.optInt("total_count"),
              elapsedSeconds = item.optInt("elapsed_seconds"),
              // Earliest parsable timestamp of the two, or 0 when none is usable.
              occurredAtEpochSeconds = sequenceOf(
                item.optString("client_occurred_at"), item.optString("server_received_at"),
              )
                .filterNot(String::isBlank)
                .map { runCatching { java.time.Instant.parse(it).epochSecond }.getOrNull() }
                .filter { it != null }
                .sortedWith(compareBy { it })
                .firstOrNull() ?: 0L,
              answers = buildList {
                // Answer details that are not objects are skipped by continue; each remaining one
                // becomes a PracticeAnswerDto whose optional texts are null when blank, and
                // is_correct defaults to false.
                for (detailIndex in 0 until details.length()) {
                  val answer = details.optJSONObject(detailIndex) ?: continue
                  add(
                    PracticeAnswerDto(
                      answer.optString("lexeme"), answer.optStringOrNull("definition_zh"), answer.optStringOrNull("submitted_answer"),
                      answer.optStringOrNull("correct_answer"), answer.optStringOrNull("course_word_id"),
                      answer.optBoolean("is_correct"),
                    ),
                  )
                }
              },
            ),
          )
        }
      }

    // Only the id is required; the title falls back to the id, and the other fields default
    // through the opt readers. The nested class, course and chapter objects may each be missing,
    // which leaves their fields null.
    @JvmStatic
    fun parseExam(item: JSONObject): StudentAssessment {
      val id = item.getString("id")
      return StudentAssessment(
        id = id, title = item.optString("title", id), instructions = item.optStringOrNull("instructions"),
        type = item.optString("type"), typeLabel = item.optString("type_label"),
        className = item.optJSONObject("class")?.optStringOrNull("name"),
        courseId = item.optJSONObject("course")?.optStringOrNull("id"),
        courseTitle = item.optJSONObject("course")?.optStringOrNull("title"),
        chapterId = item.optJSONObject("chapter")?.optStringOrNull("id"),
        chapterTitle = item.optJSONObject("chapter")?.optStringOrNull("title"),
        chapterIds = if (item.has("chapter_ids") && !item.isNull("chapter_ids")) {
          // A present, non-null chapter_ids that is not an array yields null from optJSONArray.
          // Items are trimmed, and non-string items are converted by optString, so absent, null
          // and malformed all read as null while [] gives an empty list.
          item.optJSONArray("chapter_ids")?.let { array ->
            List(array.length()) { index -> array.optString(index).trim() }
          }
        } else null,
        totalTimeLimitSeconds = item.optIntOrNull("total_time_limit_seconds"), interactionMode = false,
        questionCount = item.optInt("question_count"), totalPoints = item.optDouble("total_points"),
        perQuestionSeconds = item.optInt("per_question_seconds", 10),
        durationMinutes = if (item.isNull("duration_minutes")) null else item.optInt("duration_minutes"),
        showFeedbackImmediately = item.optBoolean("show_feedback_immediately"),
        dueAt = item.optStringOrNull("due_at"),
        eligibility = item.optJSONObject("eligibility")?.let {
          // Inside a present eligibility object a missing eligible flag counts as true; without
          // the object the fixed AssessmentEligibility(5) is used instead.
          AssessmentEligibility(
            it.optInt("learned_question_count"), it.optStringOrNull("code"), it.optStringOrNull("message"),
            it.optBoolean("eligible", true),
          )
        } ?: AssessmentEligibility(5),
        currentAttempt = item.optJSONObject("attempt")?.let(::parseAttempt),
      )
    }

    @JvmStatic
    fun parseAttempt(item: JSONObject): AssessmentAttempt {
      val score = item.optDoubleOrNull("score")
      // grading_status wins, then system_grading_status; with neither, a score together with an
      // absent grading_status reads as GRADED, else SYSTEM_GRADING. Example: {"score":8} gives
      // GRADED and {} gives SYSTEM_GRADING. A present but blank grading_status is skipped by
      // optStringOrNull, yet has() is then true, so it still blocks the GRADED branch.
      val gradingStatus = item.optStringOrNull("grading_status")
        ?: item.optStringOrNull("system_grading_status")
        ?: if (score != null && !item.has("grading_status")) "GRADED" else "SYSTEM_GRADING"
      val systemStatus = item.optStringOrNull("system_grading_status")
      val typedPending = item.optInt("pending_count")
      // Same test as the GRADED fallback: when a score exists and grading_status is absent,
      // answered_count becomes the default graded count; in every other case the default is 0.
      val autoAnsweredForGroup =
        if (score != null && !item.has("grading_status")) item.optInt("answered_count") else 0
      // graded_count overrides that default whenever it is present. Example: {score:5,
      // answered_count:4} gives 4, and adding graded_count:2 gives 2.
      val autoGradedCount = item
        .optInt("graded_count", autoAnsweredForGroup)
      // The final score falls back to score only when the final_score key is absent; a final_score
      // present as JSON null gives null, not the score. passed is null unless the key holds a
      // non-null value.
      return AssessmentAttempt(
        item.getString("id"), item.optString("status"), item.optString("status_label"),
        item.optInt("current_position", 1), item.optInt("answered_count"),
        item.optInt("correct_count"), score, item.optDouble("total_points"),
        item.optInt("elapsed_seconds"), item.optDoubleOrNull("objective_score"),
        if (item.has("final_score")) item.optDoubleOrNull("final_score") else score,
        gradingStatus, systemStatus,
        item.optIntOrNull("passing_percent"),
        item.takeIf { it.has("passed") && !it.isNull("passed") }?.getBoolean("passed"),
        typedPending, autoGradedCount,
        item.optInt("autosave_version"),
        item.optStringOrNull("started_at"),
        item.opt("speech_evaluations")
          ?.takeIf { it != JSONObject.NULL }
          ?.let { raw ->
            require(raw is JSONObject)
            // These require failures are not caught, so a speech_evaluations value that is not an
            // object, or one with more than 2000 keys, fails the whole attempt parse, unlike the
            // summary below, which is dropped silently.
            require(raw.length() <= 2_000)
            // Each key is parsed on its own and the results are sorted by position, so the key
            // order in the reply does not affect the list.
            raw.keys().asSequence()
              .map { key -> parseSpeechEvaluation(raw, key) }
              .sortedWith(compareBy { it.position })
              .toList()
          } ?: emptyList<AssessmentSpeechEvaluation>(),
        if (
          systemStatus == "SYSTEM_GRADED" &&
          item.optString("status") in setOf("submitted", "auto_submitted")
        ) item.optJSONArray("point_settlements").toExamPointSettlements() else emptyList(),
        // The summary is only kept when it is internally consistent; any violation drops it.
        run {
          val summary = item.optJSONObject("performance_summary")
          val status = item.optString("status")
          val finalScore = item.optDoubleOrNull("final_score")
          val summaryTotalPoints = item.optDouble("total_points")
          // Any one of these gives a null summary: no summary object, an attempt not yet
          // submitted, grading not SYSTEM_GRADED, a missing or non-finite final score, or total
          // points that are not finite and positive. optDouble gives NaN for a missing
          // total_points, so that case is caught by isFinite.
          if (
            summary == null ||
            status !in setOf("submitted", "auto_submitted") ||
            systemStatus != "SYSTEM_GRADED" ||
            finalScore == null || !finalScore.isFinite() ||
            !summaryTotalPoints.isFinite() || summaryTotalPoints <= 0.0
          ) {
            null
          } else {
            // Any failed require, JSONException, missing map key or bad cast inside runCatching
            // becomes null, so a malformed summary never fails the attempt itself.
            runCatching {
              require(readStrictInt("version", summary) == 1)
              val types = summary.getJSONArray("types")
              require(types.length() in 1..13)
              // Each entry needs a known question type, a non-blank label of at most 80
              // characters, 0 < question_count with answered_count between 0 and it, and
              // maximum_points > 0 with earned_points between 0 and it.
              val entries = (0 until types.length()).map { index ->
                val type = types.getJSONObject(index)
                val questionType = type.getString("question_type")
                require(questionType in AssessmentPerformanceSummary.QUESTION_TYPES)
                val label = type.getString("label")
                require(!label.isBlank() && label.length <= 80)
                val questionCount = readStrictInt("question_count", type)
                require(questionCount > 0)
                val answeredCount = readStrictInt("answered_count", type)
                require(answeredCount in 0..questionCount)
                val maximumPoints = readStrictInt("maximum_points", type)
                require(maximumPoints > 0)
                val earnedPoints = readStrictInt("earned_points", type)
                require(earnedPoints in 0..maximumPoints)
                // score_rate may be any JSON number but must lie in 0..100 and match
                // earned*100/maximum within 0.00501, which allows a rate rounded to two decimals.
                // Example: 2 of 3 points gives 66.666..., so 66.67 passes (off by 0.0033) and 66.6
                // fails. A non-number value throws ClassCastException, also caught by runCatching.
                val scoreRate = (type.get("score_rate") as Number).toDouble()
                require(
                  scoreRate.isFinite() && scoreRate >= 0.0 && scoreRate <= 100.0 &&
                    abs(scoreRate - earnedPoints * 100.0 / maximumPoints) <= 0.00501,
                )
                AssessmentTypePerformance(
                  questionType, label, questionCount, answeredCount, earnedPoints, maximumPoints, scoreRate,
                )
              }
              // Question types may not repeat, and the entries' maximum and earned points must add
              // up exactly to total_points and final_score. The sums go through Long so they
              // cannot overflow Int; since earned points are whole numbers, a fractional final
              // score never matches and the summary is dropped.
              require(entries.map { it.questionType }.distinct().size == entries.size)
              require(entries.sumOf { it.maximumPoints.toLong() }.toDouble() == summaryTotalPoints)
              require(entries.sumOf { it.earnedPoints.toLong() }.toDouble() == finalScore)
              // Entries are ranked by score rate alone; with ties, minWith and maxWith keep the
              // first entry, but readPerformanceTypes compares rates only, so which tied entry is
              // picked does not matter.
              val comparator = compareBy<AssessmentTypePerformance> { it.scoreRate }
              val weakest = entries.minWith(comparator)
              val strongest = entries.maxWith(comparator)
              // hasSpread is false when every entry has the same rate, for example a single entry
              // or two at 50.0; then both listed arrays must be empty. With rates 40 and 80,
              // strongest_types may list only types rated 80 and practice_types only types rated
              // 40.
              val hasSpread = comparator.compare(weakest, strongest) != 0
              AssessmentPerformanceSummary(
                ArrayList(entries),
                readPerformanceTypes(summary, entries, hasSpread, comparator, "strongest_types", strongest),
                readPerformanceTypes(summary, entries, hasSpread, comparator, "practice_types", weakest),
              )
            }.getOrNull()
          }
        },
      )
    }

    // The types a summary lists under key: each once and among its entries. Without a spread of
    // score rates none stands out; with one, each listed type rates the same as expected.
    private fun readPerformanceTypes(
      summary: JSONObject,
      entries: List<AssessmentTypePerformance>,
      hasSpread: Boolean,
      comparator: Comparator<AssessmentTypePerformance>,
      key: String,
      expected: AssessmentTypePerformance,
    ): ArrayList<AssessmentTypePerformance> {
      // A missing list is accepted as empty even when the rates do spread.
      val names = summary.optJSONArray(key) ?: return ArrayList()
      val byType = entries.associateBy { it.questionType }
      // getValue throws NoSuchElementException for a name that is not among the entries, and
      // getString throws for a non-string item; the caller's runCatching turns either into a
      // dropped summary.
      val picked = (0 until names.length()).map { byType.getValue(names.getString(it)) }
      require(picked.distinct().size == picked.size)
      if (hasSpread) require(picked.all { comparator.compare(it, expected) == 0 }) else require(picked.isEmpty())
      return ArrayList(picked)
    }

    // One speech evaluation of an attempt, keyed by its answer id; LearningValueMapper kind 0 holds the checks.
    private fun parseSpeechEvaluation(raw: JSONObject, key: String): AssessmentSpeechEvaluation =
      LearningValueMapper(0, raw).g(key) as AssessmentSpeechEvaluation

    // Whole numbers only: 3 and 3.0 pass, 3.5, a string or a missing key throw.
    private fun readStrictInt(name: String, json: JSONObject): Int {
      // get throws for a missing key, and a value outside Int range fails the equality test
      // because toInt no longer round-trips, so 3e10 is rejected just like 3.5.
      val value = json.get(name)
      require(value is Number && value.toDouble() == value.toInt().toDouble())
      return (value as Number).toInt()
    }

    // Reads an instruction gate, not a question; the instance parseInstructionGate reaches it by
    // qualifying Companion, since inside the class the instance parseQuestion shadows this one.
    @JvmStatic
    fun parseQuestion(item: JSONObject): AssessmentInstructionGate {
      // The guidance's type falls back to the gate's question_type, its answer mode to
      // single_select and its version to 1; without a guidance object it is null.
      val guidance = item.optJSONObject("guidance")?.let { value ->
            AssessmentInstructionGuidance(
              value.optString("type", item.optString("question_type")),
              value.optString("label"), value.optString("display_text"),
              value.optString("speech_text"),
              value.optString("answer_mode", "single_select"), value.optInt("guidance_version", 1),
              value.optInt("max_pause_seconds"),
            )
          }
      // The gate's own max_pause_seconds wins; the guidance's maximum pause is the fallback, then
      // 0. Status defaults to not_required and position to 1.
      return AssessmentInstructionGate(
        item.optBoolean("required"), item.optInt("position", 1),
        item.optString("question_type"), item.optString("status", "not_required"),
        item.optStringOrNull("started_at"), item.optStringOrNull("completed_at"),
        item.optInt("credited_seconds"),
        item.optInt(
          "max_pause_seconds", guidance?.maximumPauseSeconds ?: 0,
        ),
        guidance,
      )
    }
        // Capabilities shared by the requests above; each request appends its own.
        private const val CLIENT_CAPABILITIES =
            "course.package.v2,course.package.graph.v1,course.word-image.png.v1,course.lessons-only.v1," +
                "course.archive.v1,course.archive.qiniu.v1,local.learning.batch.v1,local.learning.seven.v1," +
                "learning.device.seven.v1,course.ipa-retained-source.v1"

        // Elapsed time is converted from nanoseconds to whole milliseconds, so 2_500_000 ns logs
        // as 2. A RuntimeException from Log.i, such as the one thrown where android.util.Log is
        // only a stub, is swallowed so timing never breaks a request.
        fun logSyncStage(startNanos: Long, stage: String) {
            try {
                Log.i("ManfenLocalRead", "stage=sync-http-$stage elapsed_ms=${(System.nanoTime() - startNanos) / 1000000}")
            } catch (e: RuntimeException) {
                // Logging failures are ignored.
            }
        }

        fun requireNonBlankString(
            key: String,
            json: JSONObject,
        ): String {
            // get throws for a missing key. Any value is stringified first, so a number 42 reads
            // as "42", and a JSON null reads as the text null, which passes the non-blank check.
            val value = json.get(key).toString().trim()
            require(value.isNotEmpty()) { "$key must not be blank" }
            return value
        }

        // period, mastery and efficiency are required objects and getJSONObject throws without
        // them; daily, chapters, courses and comparison are optional and default to empty or null.
        fun parseStudentReport(json: JSONObject): StudentLearningReport {
            val period = json.getJSONObject("period")
            val mastery = json.getJSONObject("mastery")
            val efficiency = json.getJSONObject("efficiency")
            val daily = json.optJSONArray("daily") ?: JSONArray()
            val chapters = json.optJSONArray("chapters") ?: JSONArray()
            val coursesJson = json.optJSONObject("courses")
            val comparison = json.optJSONObject("comparison")
            return StudentLearningReport(
                ReportPeriod(period.optInt("days"), period.optString("from"), period.optString("to")),
                MasterySummary(
                    mastery.optInt("mastered"),
                    mastery.optInt("familiar"),
                    mastery.optInt("weak"),
                    mastery.optInt("unknown"),
                    mastery.optInt("total"),
                    mastery.optDouble("mastery_rate"),
                    mastery.optInt("introduced"),
                    mastery.optInt("reinforcing"),
                    mastery.optInt("unseen"),
                ),
                EfficiencySummary(
                    efficiency.optInt("attempts"),
                    efficiency.optInt("correct"),
                    efficiency.optDouble("accuracy"),
                    efficiency.optInt("distinct_words"),
                    efficiency.optInt("elapsed_seconds"),
                    efficiency.optDouble("words_per_minute"),
                    efficiency.optInt("average_response_ms"),
                    AudioResolver.parseLearningDuration(efficiency),
                ),
                (0 until daily.length()).map { index ->
                    daily.getJSONObject(index).let { item ->
                        DailyLearningPoint(
                            item.optString("date"),
                            item.optString("label"),
                            item.optInt("attempts"),
                            item.optInt("correct"),
                            item.optDouble("accuracy"),
                            item.optInt("distinct_words"),
                            item.optInt("elapsed_seconds"),
                            item.optInt("new_words"),
                            item.optInt("review_words"),
                            AudioResolver.parseLearningDuration(item),
                        )
                    }
                },
                (0 until chapters.length()).map { index ->
                    chapters.getJSONObject(index).let { item ->
                        ChapterLearningSummary(
                            item.optString("course"),
                            item.optString("chapter"),
                            item.optInt("tracked_words"),
                            item.optInt("mastered_words"),
                            item.optDouble("mastery_rate"),
                            item.optInt("attempts"),
                            item.optDouble("accuracy"),
                            optStringOrNull("last_activity", item),
                            optStringOrNull("course_id", item),
                            optStringOrNull("chapter_id", item),
                            item.optString("unit", item.optString("chapter")),
                            item.optString("lesson", item.optString("chapter")),
                            item.optInt("introduced_words"),
                            item.optInt("reinforcing_words"),
                            item.optInt("familiar_words"),
                            item.optInt("due_review_words"),
                            item.optInt("session_count"),
                            item.optInt("elapsed_seconds"),
                            AudioResolver.parseLearningDuration(item),
                        )
                    }
                },
                optStringOrNull("generated_at", json),
                coursesJson?.let {
                    // The course counts are null when the reply has no courses object.
                    CourseLearningCounts(
                        it.optInt("learned"),
                        it.optInt("authorized"),
                    )
                },
                comparison?.let { root ->
                    val current = root.optJSONObject("current") ?: JSONObject()
                    // Missing halves of a comparison read as empty objects, so their int metrics
                    // default to 0 while the double ones (accuracy, progress_percent) become NaN
                    // through optDouble.
                    val previous = root.optJSONObject("previous") ?: JSONObject()
                    // Without a comparison object, the report still gets one: a fixed label, two
                    // empty metric sets and a change whose values are all zero.
                    val change = root.optJSONObject("change") ?: JSONObject()
                    ReportComparison(
                        root.optString("label", "较前等长周期"),
                        parseStatsSummary(current),
                        parseStatsSummary(previous),
                        ReportComparisonChange(
                            change.optInt("attempts"),
                            change.optInt("correct"),
                            change.optDouble("accuracy"),
                            change.optInt("distinct_words"),
                            change.optInt("elapsed_seconds"),
                            change.optInt("learned_courses"),
                            change.optDouble("progress_percent"),
                        ),
                    )
                } ?: ReportComparison(
                    "较前等长周期",
                    ReportComparisonMetrics(),
                    ReportComparisonMetrics(),
                    ReportComparisonChange(
                        0,
                        0,
                        0.0,
                        0,
                        0,
                        0,
                        0.0,
                    ),
                ),
            )
        }

        // optDouble yields NaN, not 0, when accuracy or progress_percent is missing, so a caller
        // formatting these must expect NaN.
        fun parseStatsSummary(json: JSONObject): ReportComparisonMetrics =
            ReportComparisonMetrics(
                json.optDouble("accuracy"),
                json.optDouble("progress_percent"),
                json.optInt("attempts"),
                json.optInt("correct"),
                json.optInt("distinct_words"),
                json.optInt("elapsed_seconds"),
                json.optInt("learned_courses"),
                AudioResolver.parseLearningDuration(json),
            )

        @JvmStatic
        fun parseWordList(json: JSONObject): ArrayList<WordBookEntry> {
            // data must be an array of objects, and getJSONObject throws on the first item that is
            // not one; the result list is pre-sized to the array length.
            val data = json.getJSONArray("data")
            return (0 until data.length()).mapTo(ArrayList(data.length())) { index ->
                val item = data.getJSONObject(index)
                // Fill in missing ids from the nested course and chapter objects.
                if (!item.has("course_id") && item.optJSONObject("course")?.opt("id") != null) {
                    // put changes the caller's JSON in place, so the response that fetchWordBook
                    // keeps beside the list also gains these filled-in ids.
                    item.put("course_id", item.getJSONObject("course").opt("id"))
                }
                if (!item.has("chapter_id") && item.optJSONObject("chapter")?.opt("id") != null) {
                    item.put("chapter_id", item.getJSONObject("chapter").opt("id"))
                }
                // word_id is required and getString throws without it.
                val word = item.getString("word_id")
                val course = item.optJSONObject("course")
                val chapter = item.optJSONObject("chapter")
                // course_id must be non-blank after the fill-in above, so an entry with neither a
                // course_id nor a course object carrying an id throws, failing the whole list.
                WordBookEntry(
                    word,
                    AppUtils.getJsonString(word, "lexeme", item),
                    requireNonBlankString("course_id", item),
                    optStringOrNull("chapter_id", item),
                    course?.let { optStringOrNull("title", it) },
                    chapter?.let { optStringOrNull("title", it) },
                    item.optString("familiarity", "completely_unknown"),
                    item.optString("familiarity_label", "完全生词"),
                    item.optInt("mastery_score"),
                    optStringOrNull("next_due_at", item),
                    item.optBoolean("due_now"),
                    item.optInt("failure_count"),
                    item.optBoolean("manually_added"),
                )
            }
        }

        // acceptedAt is read only when includeAccepted is true, so the pending list always carries
        // null even if the server sends an accepted time.
        fun parseAgreements(
            client: ApiClient,
            items: List<JSONObject>,
            includeAccepted: Boolean,
        ): List<AgreementDocumentSummary> =
            items.map { item ->
                AgreementDocumentSummary(
                    key = requireNonBlankString("id", item),
                    title = item.optString("title"),
                    typeLabel = item.optString("type_label"),
                    version = item.optString("version"),
                    contentText = item.optString("content"),
                    acceptedAt = if (includeAccepted) {
                        optStringOrNull("accepted_at", item)
                    } else {
                        null
                    },
                )
            }

        @JvmStatic
        fun parseAvatarResponse(json: JSONObject): StudentAvatar = parseAvatar(json)

        // The seed defaults to 0; the avatar URL and update time are null when blank or absent.
        fun parseAvatar(json: JSONObject): StudentAvatar = StudentAvatar(
            json.optInt("default_avatar_seed"),
            optStringOrNull("avatar_url", json),
            optStringOrNull("avatar_updated_at", json),
        )

        // data, user, access_token, role and the user id are all required and throw when missing;
        // access_mode defaults to standard.
        fun parseLoginResult(json: JSONObject): LoginPayload {
            val data = json.getJSONObject("data")
            val user = data.getJSONObject("user")
            val accessToken = data.getString("access_token")
            val refreshToken = AppUtils.getJsonString(accessToken, "refresh_token", data)
            val role = user.getString("role")
            // The id may be a JSON number or string; get(...).toString() turns 42 into "42".
            val userId = user.get("id").toString()
            val accessMode = user.optString("access_mode", "standard")
            // True only when neither a password change nor an agreement step is pending.
            val canProceed = !user.optBoolean("must_change_password") &&
                !user.optString("agreement_state").startsWith("agreement_")
            return LoginPayload(accessToken, refreshToken, role, userId, accessMode, canProceed)
        }

        // id is required; type and category default to system and the title to a fixed label. The
        // four reference ids are null when the reference object is missing or when they are blank.
        fun parseNotification(json: JSONObject): StudentNotification {
            val reference = json.optJSONObject("reference")
            return StudentNotification(
                checkNotNull(json.getString("id")),
                checkNotNull(json.optString("type", "system")),
                checkNotNull(json.optString("category", "system")),
                checkNotNull(json.optString("title", "满分通知")),
                checkNotNull(json.optString("message")),
                json.optBoolean("is_read"),
                optStringOrNull("read_at", json),
                optStringOrNull("created_at", json),
                reference?.let { optStringOrNull("assessment_id", it) },
                reference?.let { optStringOrNull("attempt_id", it) },
                reference?.let { optStringOrNull("settlement_id", it) },
                reference?.let { optStringOrNull("assignment_id", it) },
            )
        }

        // Reads an assignment: progress and id are required, status defaults to published, and the
        // course and chapter fields are null when their objects are missing.
        fun parseCourse(json: JSONObject): StudentAssignment {
            val progress = json.getJSONObject("progress")
            val course = json.optJSONObject("course")
            val chapter = json.optJSONObject("chapter")
            val id = json.getString("id")
            val title = AppUtils.getJsonString(id, "title", json)
            val status = json.optString("status", "published")
            // Read-only whenever the server says so or the status is anything but published.
            // Example: status archived with read_only false still gives readOnly true.
            val readOnly = json.optBoolean("read_only") || json.optString("status", "published") != "published"
            // assessment_ids are trimmed, blank entries and the literal text null are dropped, and
            // duplicates are removed keeping their first order; a missing array gives an empty
            // list.
            return StudentAssignment(
                id,
                title,
                optStringOrNull("instructions", json),
                json.optString("type"),
                json.optString("type_label"),
                json.optJSONObject("class")?.let { optStringOrNull("name", it) },
                course?.let { optStringOrNull("id", it) },
                course?.let { optStringOrNull("title", it) },
                chapter?.let { optStringOrNull("id", it) },
                chapter?.let { optStringOrNull("title", it) },
                optObjectList("chapters", json).map { item ->
                    val chapterProgress = item.optJSONObject("progress")
                    // Each chapter needs a non-blank id, else the whole assignment fails; its
                    // label falls back to its title, and its progress is null when absent.
                    AssignmentChapter(
                        requireNonBlankString("id", item),
                        item.optString("title"),
                        item.optString("label", item.optString("title")),
                        chapterProgress?.let {
                            AssignmentChapterProgress(
                                it.optInt("answered_count"),
                                it.optInt("correct_count"),
                                it.optInt("elapsed_seconds"),
                                it.optString("status"),
                                optStringOrNull("completed_at", it),
                            )
                        },
                    )
                },
                optStringOrNull("due_at", json),
                AssignmentProgress(
                    progress.optString("status"),
                    progress.optString("status_label"),
                    progress.optInt("answered_count"),
                    progress.optInt("correct_count"),
                    // Non-finite accuracy values are treated as missing.
                    if (progress.isNull("accuracy")) null else progress.optDouble("accuracy").takeIf { it.isFinite() },
                    if (progress.isNull("score")) null else progress.optDouble("score"),
                    progress.optInt("elapsed_seconds"),
                    optStringOrNull("completed_at", progress),
                    optStringOrNull("grading_label", progress),
                ),
                json.optInt("question_contract_version", 0),
                json.optJSONArray("assessment_ids")?.let { array ->
                    (0 until array.length())
                        .mapNotNull { index -> array.optString(index).trim().takeIf { it.isNotEmpty() && it != "null" } }
                        .distinct()
                        .toList()
                } ?: emptyList<String>(),
                status,
                readOnly,
            )
        }
        // The Accept value of the requests that practiceSessionAction and closeSpeechEvent build.
        private const val CONTENT_TYPE_JSON = "application/json"
  }

  /**
   * The base client for the synchronous executors: 15 s to connect, 30 s per read and write, and
   * OkHttp's defaults for retrying failed connections and following redirects.
   */
  @JvmField
  val client =
    OkHttpClient.Builder()
      .connectTimeout(15, TimeUnit.SECONDS)
      .readTimeout(30, TimeUnit.SECONDS)
      .writeTimeout(30, TimeUnit.SECONDS)
      .build()
  /**
   * newBuilder shares the base client's pool and timeouts but turns off retries and redirects and
   * caps each whole call at 45 s. enqueue and fetchWithoutToken run on it, so a 3xx reply reaches
   * handleResponse as a failed status.
   */
  @JvmField
  val httpClient =
    client
      .newBuilder()
      .retryOnConnectionFailure(false)
      .followRedirects(false)
      .followSslRedirects(false)
      .callTimeout(45, TimeUnit.SECONDS)
      .build()

  /**
   * Throws IllegalArgumentException when an id or token does not match its expected format.
   */
  internal fun validateRequest(
    examId: String,
    attemptId: String? = null,
    questionId: String?,
    answerToken: String? = null,
  ) {
    // ULID_REGEX only checks the 26-character alphabet. fetchSpeechStream passes its session id as
    // examId, its event id as attemptId and its installation id as questionId, so the first two
    // must look like ULIDs and the third like a token.
    require(examId.matches(ULID_REGEX))
    if (attemptId != null) require(attemptId.matches(ULID_REGEX))
    if (questionId != null) require(questionId.matches(TOKEN_REGEX))
    if (answerToken != null) require(answerToken.matches(TOKEN_REGEX))
  }

/**
 * Payload parsers for assignments, agreements, avatars, login, notifications,
 * statistics, reports and word lists, and the requests that fetch a teaching
 * source and a student report.
 */

    suspend fun fetchTeachingSource(
        baseUrl: String,
        token: String,
        deviceRoundId: String,
        declarationSha256: String,
    ): JSONObject {
        // The round id also allows dots and colons; the hash must be 64 lowercase hex digits, as
        // contentHash produces. Both are placed in the path and query as they are, so only these
        // characters can reach the URL.
        require(
            Regex("[A-Za-z0-9._:-]{1,64}").matches(deviceRoundId) &&
                Regex("[a-f0-9]{64}").matches(declarationSha256)
        )
        val path = "learning/device-rounds/$deviceRoundId/teaching-source?declaration_sha256=$declarationSha256"
        // The auth headers are merged with no-store caching and the shared capabilities plus two
        // round-specific ones; with Map plus, the right-hand map wins on a duplicate name.
        val headers = CourseUtils.authHeaders(token) + mapOf(
            "Cache-Control" to "no-store",
            "X-Client-Capabilities" to "$CLIENT_CAPABILITIES,learning.device.round.v1,learning.device.teaching-recovery.v1",
        )
        // A missing data object throws JSONException instead of returning an empty result.
        return (executeRequest(baseUrl, path, headers) as JSONObject).getJSONObject("data")
    }

    suspend fun fetchStudentReport(
        baseUrl: String,
        courseId: String?,
        from: String?,
        to: String?,
    ): DailyHomeworks {
        // Each non-blank filter adds one key=value pair, joined with &, and values are not
        // URL-encoded. Example: courseId c1 and to t give course_id=c1&to=t; with no filters the
        // path has no ? at all.
        val query = buildList {
            if (!courseId.isNullOrBlank()) add("course_id=$courseId")
            if (!from.isNullOrBlank()) add("from=$from")
            if (!to.isNullOrBlank()) add("to=$to")
        }.joinToString("&")
        val path = "student/report${if (query.isBlank()) "" else "?$query"}"
        val headers = mapOf("X-Client-Capabilities" to "$CLIENT_CAPABILITIES,learning.device.student-read.v1")
        val payload = (executeRequest(
            baseUrl,
            path,
            headers,
        ) as JSONObject).getJSONObject("data")
        // The parsed report is returned together with the raw data object it came from.
        return DailyHomeworks(
            parseStudentReport(payload),
            payload,
        )
    }


    /**
     * Each device needs a non-blank id, and one bad item fails the whole list; the last-used and
     * expiry times are null when blank.
     */
    suspend fun listDevices(bearer: String): List<LoginDevice> {
        val payload = fetchJson(bearer, "auth/devices", emptyMap())
        val data = payload.getJSONArray("data")
        return buildList {
            for (index in 0 until data.length()) {
                val item = data.getJSONObject(index)
                add(
                    LoginDevice(
                        requireNonBlankString("id", item),
                        item.optString("name"),
                        item.optBoolean("current"),
                        optStringOrNull("last_used_at", item),
                        optStringOrNull("refresh_expires_at", item),
                    )
                )
            }
        }
    }

    suspend fun listStudyPlans(bearer: String): List<StudentStudyPlan> {
        val payload = fetchJson(bearer, "student/study-plans", emptyMap())
        val data = payload.getJSONArray("data")
        // Each plan needs a non-blank id; the course title is null without a course object.
        val plans = buildList {
            for (index in 0 until data.length()) {
                val item = data.getJSONObject(index)
                val course = item.optJSONObject("course")
                add(
                    StudentStudyPlan(
                        requireNonBlankString("id", item),
                        course?.let { optStringOrNull("title", it) },
                        optStringOrNull("teacher_name", item),
                        item.optInt("daily_word_target"),
                        optStringOrNull("starts_on", item),
                        optStringOrNull("ends_on", item),
                        item.optString("status_label")
                    )
                )
            }
        }
        return f6.m_2.e1(f6.m_2.h1(plans))
    }

    /**
     * buildPackageUrl swaps the placeholder base for apiBase, so the grant goes to the configured
     * API. client_event_id is also the Idempotency-Key and getString throws when it is missing;
     * capability headers are set last and replace any header of the same name.
     */
    suspend fun createSpeechGrant(bearer: String, clientRequest: JSONObject): JSONObject {
        val request = Request.Builder()
            .url(buildPackageUrl("https://www.app.example/api/v1/", "student/speech-direct-grants"))
            .header("X-Speech-Transport", "tencent_direct_recorded_v2")
            .header("Accept", "application/json")
            .header("Authorization", "Bearer $bearer")
            .header("Idempotency-Key", clientRequest.getString("client_event_id"))
            .method("POST", clientRequest.toString().toRequestBody(jsonMediaType))
            .apply { capabilityHeaders().forEach(::header) }
            .build()
        // Runs synchronously on the base client inside Dispatchers.IO, with no timing log or
        // lastWriteAt stamp.
        val payload = executeRequest(request)
        return payload.getJSONObject("data")
    }

    suspend fun getSpeechGrantByEvent(
        bearer: String,
        clientEventId: String,
        clientInstanceId: String,
        backoff: Function1<*, *>,
    ): JSONObject? {
        // Both ids are checked against the token alphabet before they go into the path and query
        // unescaped.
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
        return try {
            // The Function1 argument picks the status overload, so this runs through enqueue on
            // httpClient and backoff receives the HTTP status, the 404 included, before
            // handleResponse throws.
            val payload = executeWithCallback(request, backoff)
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
        // The grading job id must be 26 characters of the Crockford alphabet, in either case,
        // matching the same set as ULID_REGEX.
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

    /**
     * Posts an empty body with the caller's idempotency key, and the reply is read as the updated
     * attempt.
     */
    suspend fun submitAssessment(
        bearer: String,
        assessmentId: String,
        idempotencyKey: String,
    ): AssessmentAttempt {
        val payload = sendRequest(
            token = bearer,
            path = "student/assessment-attempts/$assessmentId/submit",
            body = JSONObject(),
            idempotencyKey = idempotencyKey,
            extraHeaders = capabilityHeaders(),
        )
        return parseAttempt(payload.getJSONObject("data"))
    }

    // An attempt whose total time ran out is closed instead of submitted (CoroutineTask2 case 17, after submit answered
    // ASSESSMENT_TOTAL_TIME_LIMIT_EXPIRED): the client session that ran it goes with the request, as the start sends it.
    suspend fun finishAssessment(
        bearer: String,
        attemptId: String,
        clientSessionId: String,
    ): app.data.ApiResponse {
        // The key depends only on the attempt and the session, so finishing the same attempt in
        // the same session always sends the same key. Example: attempt A1 and session S1 give
        // assessment-finish-A1-S1.
        val payload = sendRequest(
            token = bearer,
            path = "student/assessment-attempts/$attemptId/finish",
            body = JSONObject().put("client_session_id", clientSessionId),
            idempotencyKey = "assessment-finish-$attemptId-$clientSessionId",
            extraHeaders = capabilityHeaders(),
        )
        return app.data.ApiResponse(payload.getJSONObject("data"))
    }

    /**
     * A GET through fetchJson and executeJson, so its duration is logged under the other metric.
     */
    suspend fun getSpeechGrant(bearer: String, grantId: String): JSONObject {
        val payload = fetchJson(bearer, "student/speech-direct-grants/$grantId", emptyMap())
        return payload.getJSONObject("data")
    }

    suspend fun syncDeviceRound(bearer: String, deviceId: String, round: JSONObject): JSONObject? {
        // The round's declared client_instance_id must equal deviceId, so a round is only sent
        // under its own installation's headers.
        require(round.getJSONObject("declaration").getString("client_instance_id") == deviceId)
        // The key is the first 48 hex characters of the SHA-256 of the round's JSON text, so
        // sending the same round object again repeats the key, while any change to its text gives
        // a new one.
        val idempotencyKey = "device-sync-" + round.contentHash().take(48)
        // deviceHeaders come first and this map second, so this capability list replaces any
        // X-Client-Capabilities they carry; it is the shared list plus local.learning.compact.v1
        // and learning.device.round.v1.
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
        // A batch holds 1 to 100 events, all from the plan named in the path.
        require(events.size in 1..100)
        require(events.all { it.planId == planId })
        // The batch key hashes the ordered list of event digests, so the same events in the same
        // order always share an Idempotency-Key. Example: digests d1 and d2 are hashed as the JSON
        // text ["d1","d2"], and 48 hex characters of that follow local-sync-.
        val batchDigest = JSONArray(
            events
                .map(LearningEvent::eventSha256)
        ).contentHash()
        val body = JSONObject()
            .put("plan_sha256", planSha256)
            .put(
                "events",
                JSONArray().apply {
                    // Events are sent in list order; a missing previous digest is sent as JSON
                    // null, and the createdAt milliseconds become an ISO-8601 instant string in
                    // UTC.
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
        // Receipts are matched by event id against the events just sent; acknowledgedEventIds
        // records each id answered so far, in receipt order.
        val eventById = events.associateBy(LearningEvent::eventId)
        val acknowledgedEventIds = linkedSetOf<String>()
        val receipts = payload.optJSONArray("receipts") ?: JSONArray()
        val acknowledgements = buildList {
            for (index in 0 until receipts.length()) {
                val receipt = receipts.getJSONObject(index)
                val eventId = receipt.getString("event_id")
                // Each receipt must answer a sent event exactly once, with the same digest.
                val sourceEvent = eventById[eventId]
                    ?: throw IllegalArgumentException("Unexpected local learning acknowledgement")
                val eventDigest = sourceEvent.eventSha256
                // add returns false for an id already acknowledged, so a repeated receipt and a
                // digest mismatch both throw the same error.
                if (!acknowledgedEventIds.add(eventId) || receipt.getString("event_sha256") != eventDigest) {
                    throw IllegalArgumentException("Unexpected local learning acknowledgement")
                }
                // Only accepted and duplicate count; any other status fails the whole batch rather
                // than skipping one event.
                val status = receipt.getString("status")
                if (status != "accepted" && status != "duplicate") {
                    throw IllegalArgumentException("Invalid local learning acknowledgement")
                }
                // Each acknowledgement keeps the raw receipt, the server cursor and the local time
                // at which the receipt was read.
                add(
                    LocalLearningAcknowledgement(
                        eventId,
                        eventDigest,
                        status,
                        receipt.getInt("server_cursor"),
                        receipt,
                        System.currentTimeMillis()
                    )
                )
            }
        }
        // Events that got no receipt do not raise an error here; the rejected and deferred lists
        // are handed on raw through readList.
        return LocalLearningBatchResult(
            payload.getString("plan_id"),
            payload.getInt("server_cursor"),
            payload.getString("state"),
            acknowledgements,
            readList("rejected", payload),
            readList("deferred", payload)
        )
    }

    /**
     * Used with matcher().matches(), which tests the whole string, for arrangement ids and result
     * attempt ids.
     */
    private val codeIdPattern = Pattern.compile("[A-Za-z0-9_-]{1,100}")


    /**
     * The client event id is also the Idempotency-Key; the reply is only checked for a success
     * status by handleResponse.
     */
    suspend fun pauseSession(
        accessToken: String,
        sessionId: String,
        clientEventId: String
    ) {
        val path = "learning/sessions/$sessionId/pause"
        val body = org.json.JSONObject()
        sendRequest(accessToken, path, body, clientEventId, emptyMap())
    }

    /**
     * Each item goes through parseExam, so one malformed assessment fails the whole list.
     */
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
        require(codeIdPattern.matcher(arrangementId).matches())

        val queryHeaders = queryHeaders()

        val json = executeRequest(accessToken, "student/assessment-arrangements/$arrangementId", queryHeaders)
        val payload = json.getJSONObject("data")
        val id = payload.getString("id")

        // The reply must describe the requested arrangement; a different id throws.
        require(id == arrangementId)

        val status = payload.optString("status")
        val attemptId = optStringOrNull("result_attempt_id", payload)

        // An ill-formed result_attempt_id throws instead of being dropped; an absent or blank one
        // is null.
        val validAttemptId = if (attemptId != null && codeIdPattern.matcher(attemptId).matches()) {
            attemptId
        } else if (attemptId != null) {
            throw IllegalArgumentException("Failed requirement.")
        } else {
            null
        }

        // isNull is also true for a missing key, so absent and null both give null; a non-finite
        // total_points also becomes null.
        val queryCount = if (payload.isNull("question_count")) null else payload.getInt("question_count")
        val queryPoints = if (payload.isNull("total_points")) null else {
            payload.getDouble("total_points").takeIf { it.isFinite() }
        }

        val queryTime = if (payload.isNull("time_limit_seconds")) null else payload.getInt("time_limit_seconds")
        val queryStart = optStringOrNull("starts_at", payload)
        val queryEnd = optStringOrNull("due_at", payload)

        // Startable only when published, can_start is true, read_only is explicitly false (a
        // missing flag counts as read-only) and no result attempt exists yet.
        val canStartNow = status == "published" && payload.optBoolean("can_start") &&
                !payload.optBoolean("read_only", true) && validAttemptId == null

        return StudentAssessmentArrangement(
            id,
            payload.getString("title"),
            status,
            payload.optString("message"),
            optStringOrNull("instructions", payload),
            queryCount,
            queryPoints,
            queryTime,
            canStartNow,
            validAttemptId,
            queryStart,
            queryEnd
        )
    }

    /**
     * The unqualified parseQuestion here is the instance one, which shadows the companion's, so
     * the reply is read as an AssessmentQuestion.
     */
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
        // Attempt ids here may be up to 80 token characters; a mismatch throws
        // IllegalArgumentException with its own message.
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

        // The parsed assignment must carry the requested id, or the call throws.
        require(result.id == assignmentId)
        return result
    }


    /**
     * The review note label is kept only when it equals one fixed label; any other value, or none,
     * becomes the other fixed label. Every request needs a non-blank id.
     */
    suspend fun getPrivacyRequests(accessToken: String): List<PrivacyRequestSummary> {
        val json = executeRequest(accessToken, "privacy-requests", emptyMap())
        val data = json.getJSONArray("data")

        return buildList {
            for (i in 0 until data.length()) {
                val item = data.getJSONObject(i)
                add(
                    PrivacyRequestSummary(
                        requireNonBlankString("id", item),
                        item.optString("type_label"),
                        item.optString("status_label"),
                        optStringOrNull("created_at", item),
                        optStringOrNull("processing_notice", item),
                        optStringOrNull("contact_phone", item),
                        optStringOrNull("reason", item),
                        optStringOrNull("review_note", item),
                        optStringOrNull("reviewed_at", item),
                        optStringOrNull("cancellation_reason", item),
                        optStringOrNull("cancelled_at", item),
                        optStringOrNull("review_note_label", item)
                            ?.takeIf { it == "审核说明" } ?: "历史说明"
                    )
                )
            }
        }
    }

    /**
     * The key comes from System.nanoTime, so each call counts as a new request and a retry of this
     * method never repeats a key.
     */
    suspend fun randomizeAvatar(accessToken: String): StudentAvatar {
        val body = org.json.JSONObject()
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

        // With offlineBypass the refresh goes through enqueue on httpClient (no retries or
        // redirects, 45 s limit). Otherwise postJson runs executeJson on the base client, which
        // also stamps lastWriteAt and logs timing. Neither path sends a bearer token.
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

    /**
     * A GET with the bearer token through fetchJson, run on Dispatchers.IO; the data object is
     * left to the caller.
     */
    suspend fun executeRequest(
        accessToken: String,
        path: String,
        headers: Map<String, String>
    ): JSONObject {
        return withContext(Dispatchers.IO) {
            fetchJson(accessToken, path, headers)
        }
    }


    /**
     * Returns the id only for a student in campus_read_only mode with no pending password change
     * or agreement step; any other account gives null rather than an error.
     */
    suspend fun getStudentId(token: String): String? {
        val payload = executeRequest(token, "auth/me", emptyMap())
        val data = (payload as JSONObject).getJSONObject("data")
        if (data.getString("role") != "student" || data.optString("access_mode") != "campus_read_only") return null
        if (data.optBoolean("must_change_password") || data.optString("agreement_state").startsWith("agreement_")) {
            return null
        }
        return data.get("id").toString()
    }

    suspend fun practiceSessionAction(
        token: String,
        action: String,
        sessionId: String?,
        payload: JSONObject,
        idempotencyKey: String
    ): JSONObject {
        // Only these six actions are accepted. start targets the session collection, get the
        // session itself, and each other action a sub-path named after it. Example: pause with
        // session S targets the path of S followed by /pause.
        require(action in setOf("start", "get", "time-slices", "pause", "resume", "complete"))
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
        if (action == "get") {
            builder.b()
        } else {
            builder.c("Idempotency-Key", idempotencyKey)
            builder.d(
                "POST",
                ForwardingRequestBody(b_2.c(payload.toString(), jsonMediaType))
            )
        }
        val requestPayload = executeWithCallback(
            y_2(builder).r,
            ContentMapper(17)
        )
        return (requestPayload as JSONObject).getJSONObject("data")
    }

    /**
     * A random UUID key makes each call a new request; the reply must be a login payload with an
     * access token, or parseLoginResult throws.
     */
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


    suspend fun closeSpeechEvent(
        token: String,
        request: JSONObject,
        eventLogger: Function1<*, *>
    ): JSONObject {
        val eventId = request.getString("client_event_id")
        // The event id is checked against the token alphabet before it is placed in the path.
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
        val payload = executeWithCallback(y_2(builder).r, eventLogger)
        return (payload as JSONObject).getJSONObject("data")
    }

    /**
     * The start reply bundles the assessment, the new attempt and an optional first question read
     * by parseQuestion2.
     */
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
            parseExam(data.getJSONObject("assessment")),
            parseAttempt(data.getJSONObject("attempt")),
            data.optJSONObject("first_question")?.let(this::parseQuestion2)
        )
    }

    /**
     * The idempotency key is also sent in the body as client_event_id, and the reply is read as
     * the updated instruction gate.
     */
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
        return parseInstructionGate(payload.getJSONObject("data"))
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
        return parseInstructionGate(payload.getJSONObject("data"))
    }

    suspend fun downloadArchive(
        token: String,
        summary: CourseSummary
    ): StudentCourseArchiveDescriptor? {
        val authorizationId = summary.authorizationId
        // Only lowercase Crockford characters pass here, while ULID_REGEX accepts both cases.
        require(authorizationId.matches(Regex("[0-9a-hjkmnp-tv-z]{26}")))
        // The path starts with a slash, so buildApiUrl resolves it against the base's origin
        // instead of appending it: whatever path apiBase has, the request goes to
        // /api/v1/student/... on its host.
        val payload = executeRequest(
            token,
            "/api/v1/student/course-authorizations/$authorizationId/download-archive",
            emptyMap()
        )
        // Only a JSONException while parsing the archive state is reported and turned into null;
        // network and status errors from the request above still propagate.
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



    /**
     * history=1 makes executeJson log this request under the owner-history metric instead of
     * other.
     */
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


    /**
     * edit sends a PATCH with the legacy capability headers, and the reply's data is parsed as the
     * updated notification.
     */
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
        documents: List<*>,
        responsibilityConfirmed: Boolean,
        firstLoginConfirmed: Boolean,
    ): LoginPayload {
        // The login screen holds the documents as it fetched them (fetchAgreements).
        val requiredDocuments = documents.map { it as LoginAgreementDocument }
        val body = JSONObject()
            .put("account", account)
            .put("password", password)
            .put("device_name", "学习助手 Android")
            .put("device_id", deviceId)
            .put("responsibility_confirmed", responsibilityConfirmed)
            .put("first_login_confirmed", firstLoginConfirmed)
        // Agreement documents are only attached when the caller passed some: then user_terms must
        // be among them. Each type maps to its document id and content hash, giving for example
        // {user_terms: {id, sha256}}.
        if (requiredDocuments.isNotEmpty()) {
            require(requiredDocuments.any { it.documentType == "user_terms" }) { "当前用户协议尚未就绪。" }
            val documentTypes = requiredDocuments.map { it.documentType }
            // Every document type may appear only once.
            require(AppUtils.distinctCount(documentTypes) == requiredDocuments.size)
            val responsibilityDocuments = JSONObject()
            requiredDocuments.forEach { responsibilityDocuments.put(it.documentType, JSONObject().put("id", it.documentId).put("sha256", it.contentSha256)) }
            body.put("responsibility_documents", responsibilityDocuments)
        }
        // submit is postJson, so login carries no bearer token and runs on the base client through
        // executeJson.
        val response = withContext(Dispatchers.IO) {
            submit("auth/login", body)
        }
        return parseLoginResult(response)
    }

    // The current agreement documents that a login confirms, read without a token before login.
    suspend fun fetchAgreements(): List<LoginAgreementDocument> {
        // sendRequest(request, client) is executeJson on the base client; every document field is
        // required and a missing one throws.
        val request = Request.Builder().url(buildApiUrl("agreements/current")).header("Accept", "application/json").build()
        val data = withContext(Dispatchers.IO) { sendRequest(request, client) }.getJSONObject("data")
        return optObjectList("documents", data).map {
            LoginAgreementDocument(it.getString("id"), it.getString("document_type"), it.getString("title"), it.getString("version"), it.getString("content"), it.getString("content_sha256"))
        }
    }

    /**
     * Flags missing from the reply default to false, unlike getNotificationPreferences, which
     * defaults them to true.
     */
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
        return NotificationPreferences(
            data.optBoolean("assignment_enabled"),
            data.optBoolean("review_enabled"),
            data.optBoolean("course_expiry_enabled"),
            data.optBoolean("order_enabled"),
        )
    }

    /**
     * The raw response is kept beside the parsed list, and parseWordList may have added course_id
     * and chapter_id to its items first.
     */
    suspend fun fetchWordBook(token: String): WordBook {
        val capabilityHeaders = mapOf("X-Client-Capabilities" to "course.package.v2,course.package.graph.v1,course.word-image.png.v1,course.lessons-only.v1,course.archive.v1,course.archive.qiniu.v1,local.learning.batch.v1,local.learning.seven.v1,learning.device.seven.v1,course.ipa-retained-source.v1,learning.device.student-read.v1")
        val response = executeRequest(token, "learning/word-book", capabilityHeaders)
        return WordBook(parseWordList(response), response)
    }




    suspend fun sendHeartbeat(
        token: String,
        surfaceId: String,
    ): AssessmentAttempt {
        // The key is derived from fixed lifecycle and heartbeat parts plus the surface id, which
        // is also the attempt id in the path.
        val idempotencyKey = AssessmentIdentity.deriveAssessmentId("lifecycle", "heartbeat", surfaceId)
        val response = sendRequest(token, "student/assessment-attempts/$surfaceId/heartbeat", JSONObject(), idempotencyKey, CourseUtils.capabilityHeaders())
        return parseAttempt(response.getJSONObject("data"))
    }

    /**
     * Synchronous; callers move it to Dispatchers.IO. fetchJson, postJson, edit and
     * sendRequest(request, client) all end here.
     */
    fun executeJson(request: Request, client: OkHttpClient): JSONObject {
        val startedAt = System.nanoTime()
        val url = request.url
        // Label under which the request's duration is recorded.
        val metric = when {
            // The checks run in order on the encoded path and the first match wins:
            // student/report?history=1 gives owner-history, while student/report without that
            // parameter falls to other.
            url.encodedPath.endsWith("/manifest") -> "course-state"
            url.encodedPath.endsWith("/bootstrap") -> "bootstrap"
            url.encodedPath.endsWith("/report") && url.queryParameter("history") == "1" -> "owner-history"
            url.encodedPath.endsWith("/activity-records") -> "activity"
            url.encodedPath.endsWith("/word-book") -> "word-book"
            url.encodedPath.endsWith("/assignments") -> "assignments"
            else -> "other"
        }
        val isGet = request.method == "GET"
        // Non-GET requests are reported before and after they run.
        if (!isGet) {
            onWriteRequest()
        }
        try {
            // The whole body is read as text; a body that is not a JSON object, an empty one
            // included, becomes {}, so a success with such a body returns an empty object.
            return client.newCall(request).execute().use { response ->
                val text = response.body!!.string()
                val json = runCatching { JSONObject(text) }.getOrElse { JSONObject() }
                if (!response.isSuccessful) {
                    val code = json.optString("code")
                    val message = json.optString("message")
                    // A blank code becomes null and a blank message a fixed user-facing text;
                    // Retry-After is kept only as whole seconds, so an HTTP-date value gives null.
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
            // The finally block stamps lastWriteAt again even when the call throws, so a failed
            // write still counts as recent.
            if (!isGet) {
                onWriteRequest()
            }
            // The duration is logged for failures as well as successes.
            logSyncElapsed(startedAt, metric)
        }
    }

    /**
     * Unlike buildApiUrl, this passes the fixed default base to CourseUtils.resolveUrl, so the
     * system property does not affect it.
     */
    fun apiUrl(path: String): String =
        CourseUtils.resolveUrl("https://www.study-app.example/api/v1/", path).toString()

    /**
     * Bridges OkHttp's async callback to a suspend call on httpClient. Cancelling the coroutine
     * cancels the call; an IOException resumes with that error, and anything onResponse throws,
     * such as an ApiException, becomes the coroutine's failure through runCatching.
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
     * A GET with no Authorization header on httpClient; every failure, ApiException included,
     * comes back inside the Result instead of being thrown.
     */
    @JvmName("fetchWithoutToken")
    suspend fun fetchWithoutToken(path: String): Result<JSONObject> = withContext(Dispatchers.IO) {
        runCatching { executeJson(Request.Builder().url(apiUrl(path)).build(), httpClient) }
    }
    /**
     * Asks for up to 50 notifications of every state; unread_count and has_more default to 0 and
     * false when meta is missing.
     */
    suspend fun getNotifications(bearer: String): StudentNotificationPage {
        val path = "student/notifications?state=all&limit=50"
        val root = executeRequest(bearer, path, emptyMap())
        val dataArr = root.getJSONArray("data")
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

    /**
     * Flags missing from the reply default to true, so every notification kind counts as enabled
     * until the server says otherwise.
     */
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

    /**
     * The id is checked before it goes into the path, and the reply must be that same
     * notification; the detail text falls back to the message.
     */
    suspend fun fetchNotification(bearer: String, notificationId: String): StudentNotificationDetail {
        val safeNotificationId = Pattern.compile("[A-Za-z0-9_-]{1,100}").matcher(notificationId)
        require(safeNotificationId.matches())
        val root = executeRequest(
            bearer,
            "student/notifications/$notificationId",
            emptyMap()
        )
        val data = root.getJSONObject("data")
        val item = parseNotification(data)
        require(item.notificationId == notificationId)
        return StudentNotificationDetail(item, optStringOrNull("detail_text", data) ?: item.message)
    }

    /**
     * The key is derived from the attempt id, and the reason goes in the body.
     */
    suspend fun abandonAttempt(bearer: String, attemptId: String, reason: String): AssessmentAttempt {
        val body = JSONObject()
        body.put("reason", reason)
        val root = sendRequest(
            bearer,
            "student/assessment-attempts/$attemptId/abandon",
            body,
            AssessmentIdentity.deriveAssessmentId("lifecycle", "abandon", attemptId),
            assessmentHeaders()
        )
        return parseAttempt(root.getJSONObject("data"))
    }

    /**
     * The encoded path ends with /activity-records, so executeJson logs it under the activity
     * metric.
     */
    suspend fun getActivityRecords(bearer: String): List<Any> {
        val root = executeRequest(bearer, "student/activity-records", emptyMap())
        return parseActivities(root.getJSONArray("data"))
    }

    // The first question of a start payload; the name its callers use.
    fun parseQuestion2(json: JSONObject): AssessmentQuestion = parseQuestion(json)

    // The gate parser is the companion's parseQuestion, which the instance one hides here.
    fun parseInstructionGate(json: JSONObject): AssessmentInstructionGate = Companion.parseQuestion(json)

    /**
     * question and attempt_id are required. An audio URL goes through buildApiUrl, so a
     * root-relative path gets the API origin, while url and sha256 must be non-blank.
     */
    fun parseQuestion(json: JSONObject): AssessmentQuestion {
        val question = json.getJSONObject("question")
        val rawOptions = question.opt("options")
        val timer = json.optJSONObject("timer") ?: JSONObject()
        val attemptId = json.getString("attempt_id")
        // Options may be an object keyed by option key, sorted by key, or an array. Array items
        // without their own key are lettered by index, A for 0 and B for 1; any other form gives
        // no options.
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
        // Timer seconds default to 10 and are raised to at least 1 per question, but may be 0 in
        // whole_exam mode; the warning defaults to 3 and the remaining pause to 0, both floored at
        // 0. Example: per_question mode with seconds 0 gives 1.
        return AssessmentQuestion(
            attemptId, getJsonString(attemptId, "question_id", json),
            json.optInt("position", 1),
            json.optInt("total", 1),
            question.optString("question_type"),
            question.optString("prompt"),
            options,
            question.optString("answer_mode", "single_select"),
            parseInstructionGate(json.optJSONObject("instruction_gate") ?: JSONObject().apply {
                // Without an instruction_gate a not-required gate at this question's position is
                // built, so every question carries a gate.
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
                // The saved answer's id and review status are read only for sentence_reading
                // questions; any other type gets null for both, even when an answer object is
                // sent.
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

    /**
     * Pending agreements never carry an accepted time, while accepted ones read theirs.
     */
    suspend fun getAgreements(bearer: String): AgreementOverview {
        val data = executeRequest(bearer, "agreements", emptyMap()).getJSONObject("data")
        return AgreementOverview(
            parseAgreements(this, optObjectList("pending", data), includeAccepted = false),
            parseAgreements(this, optObjectList("accepted", data), includeAccepted = true)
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
        // Negative times are sent as 0; client_event_id goes in the body and is also the
        // Idempotency-Key.
        body.put("response_milliseconds", if (responseMs < 0L) 0L else responseMs)
        body.put("elapsed_seconds", if (elapsed < 0) 0 else elapsed)
        body.put("client_event_id", clientEventId)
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
            // A feedback object must carry a real boolean is_correct; a string such as "true"
            // throws.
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
        // The top-level is_correct wins; without it the feedback's value is used, else null.
        // Example: data {is_correct:false} with feedback true gives false.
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
    // Matches the whole path, learning/gate/ plus a 26-character Crockford id plus /answer; any
    // other path, or another method, skips this branch.
    if (
      method == HttpMethod.POST &&
      Regex("learning/gate/[0-9A-HJKMNP-TV-Za-hjkmnp-tv-z]{26}/answer").matches(path)
    ) {
      // Only four known keys are allowed; an extra key fails the replay instead of being dropped.
      body.keys().asSequence().forEach { key ->
        require(key in setOf("response", "response_ms", "client_event_id", "client_occurred_at")) {
          "Invalid saved gate answer fields"
        }
      }
      val response = body.opt("response")
      val duration = body.opt("response_ms")
      // response must be exactly known or unknown, and response_ms a finite whole number: 1500.0
      // passes, 1500.5 or a string throws.
      require(response == "known" || response == "unknown") { "Invalid saved gate answer" }
      if (duration !is Number || !duration.toDouble().isFinite() ||
        duration.toDouble() != duration.toLong().toDouble()
      ) {
        throw IllegalArgumentException("Invalid saved gate time")
      }
      // A stored client_event_id, when present, must equal the idempotency key.
      require(!body.has("client_event_id") || body.opt("client_event_id") == idempotencyKey) {
        "Saved gate event identity changed"
      }
      // Only response and response_ms are resent, with a negative time raised to 0, so
      // client_event_id and client_occurred_at are checked above but not sent.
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
    // startsWith covers both the student/assessments/... and the student/assessment-attempts/...
    // paths.
    if (path.startsWith("student/assessment")) {
      val requestHeaders = capabilityHeaders()
      return when (method) {
        HttpMethod.POST ->
          sendRequest(
            token,
            path,
            body,
            idempotencyKey,
            requestHeaders,
          )
        HttpMethod.PUT ->
          sendRequestQueued(
            token,
            path,
            body,
            idempotencyKey,
            requestHeaders,
          )
        HttpMethod.PATCH ->
          withContext(Dispatchers.IO) {
            val formBody = body.toString().toRequestBody(JSON)
            // The PATCH branch sends no extra headers, even on assessment paths.
            val httpRequest = buildFormRequest(token, path, formBody, idempotencyKey, emptyMap())
            client.newCall(httpRequest).execute().use { response ->
              handleResponse(response, path)
            }
          }
      }
    }

    // The replay header goes only on POSTs under learning/. The exception is a time-slices POST
    // whose duration_source is online_candidate, which is sent without it. PUT and PATCH
    // requests get no extra header here.
    val requestHeaders =
      if (method == HttpMethod.POST && path.startsWith("learning/") &&
        (!path.endsWith("/time-slices") || body.optString("duration_source") != "online_candidate")
      ) {
        // Example: a POST to learning/sessions/S/answer gets the header, a learning time-slices
        // POST with duration_source online_candidate does not, and a POST under student/ never
        // does.
        Collections.singletonMap("X-Learning-Replay", "1")
      } else {
        emptyMap()
      }
    return when (method) {
      HttpMethod.POST ->
        sendRequest(token, path, body, idempotencyKey, requestHeaders)
      HttpMethod.PUT ->
        sendRequestQueued(
          token,
          path,
          body,
          idempotencyKey,
          requestHeaders,
        )
      HttpMethod.PATCH ->
        withContext(Dispatchers.IO) {
          val formBody = body.toString().toRequestBody(JSON)
          val httpRequest = buildFormRequest(token, path, formBody, idempotencyKey, emptyMap())
          client.newCall(httpRequest).execute().use { response ->
            handleResponse(response, path)
          }
        }
    }
  }

  /**
   * Builds the POST with buildFormRequest and runs it synchronously on the base client inside
   * Dispatchers.IO. Unlike executeJson, it neither stamps lastWriteAt nor logs timing.
   */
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

  /**
   * Builds and runs the request in the same steps as sendRequest, on the base client inside
   * Dispatchers.IO.
   */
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

  /**
   * The resume reply has the same shape as a start reply: assessment, attempt and an optional
   * first question.
   */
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
    val data = response.getJSONObject("data")
    return AssessmentStartPayload(
      parseExam(data.getJSONObject("assessment")),
      parseAttempt(data.getJSONObject("attempt")),
      data.optJSONObject("first_question")?.let(::parseQuestion2),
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
    // Position and version are floored at 1 and elapsed time at 0 before sending.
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
    // The reply's values win, defaulting to what the caller passed; elapsed time and version are
    // floored at 0, but the returned position is not floored.
    return AssessmentAutosaveResult(
      data.optInt("current_position", currentPosition),
      maxOf(0, data.optInt("elapsed_seconds", elapsedSeconds)),
      maxOf(0, data.optInt("autosave_version", autosaveVersion)),
    )
  }


  /**
   * Built with appTarget and DefaultFormRequest rather than buildFormRequest, so it has no
   * Idempotency-Key, and handleResponse gets a fixed label instead of the path.
   */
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
    // validateRequest makes the session id and the event id match ULID_REGEX and the installation
    // id the token pattern, before any of them reaches the URL.
    validateRequest(sessionId, eventId, installationId)
    val builder =
      buildPackageUrl(
        "https://api.learning.example/api/v1/",
        "learning/sentence-practice-sessions/$sessionId/speech-streams/$eventId",
      ).newBuilder()
    // addQueryParameter encodes the installation id, while the session and event ids go into the
    // path as they are.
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
    // Only four section names are allowed, each with a page from 1 to 1000; the LinkedHashMap
    // keeps the caller's order in the query. Example: {results:2, points:1} gives
    // results=2&points=1.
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
    // The reply must be in campus_read_only mode and belong to the expected owner, with the owner
    // id compared as text.
    require(
      data.getString("mode") == "campus_read_only" && data.get("owner_id")
        .toString() == expectedOwnerId
    )
    // A final score is kept only for a submitted or auto-submitted result with a submit time and
    // SYSTEM_GRADED status; a negative or non-finite score also reads as null. total_points must
    // be finite and non-negative, or the whole call throws.
    val results = data.getObjectArray("results").map { item ->
      val submittedResult = item.optString("status") in setOf(
        "submitted",
        "auto_submitted",
      ) &&
        !item.isNull("submitted_at") &&
        item.optString("system_grading_status") == "SYSTEM_GRADED"
      ReadOnlyResult(
        item.getString("id"),
        item.getString("title"),
        item.getString("status_label"),
                  if (submittedResult && !item.isNull("final_score")) {
            item.getDouble("final_score")
              .takeIf { it.isFinite() && it >= 0 }
          } else {
            null
          },
        item.getDouble("total_points").also { require(it.isFinite() && it >= 0) },
      )
    }
    // Each of the four sections gets a page entry even when the reply omits it, defaulting to page
    // 1 with no more pages; a page outside 1..1000 from the server throws.
    val pagination =
      listOf("results", "points", "notifications", "settlements").associateWith { section ->
        val pagination = data.optJSONObject("pagination")
        val page = pagination?.optJSONObject(section)
        ReadOnlyPage(
          requested = page?.optInt("page", 1) ?: 1,
          hasMore = page?.optBoolean("has_more") == true,
        ).also { require(it.requested in 1..1000) }
      }
    // results, points, notifications and point_settlements are required arrays of objects, and a
    // non-object item throws.
    return CampusReadOnlyHistory(
      expectedOwnerId,
      data.getString("campus_name"),
      results,
      data.getObjectArray("points").map { item ->
        ReadOnlyPoint(
          item.getLong("points_delta"),
          item.getString("id"),
          item.getString("source_label"),
        )
      },
      data.getObjectArray("notifications").map { item ->
        ReadOnlyNotice(
          item.getString("id"),
          item.getString("message"),
        )
      },
      JSONArray(data.getObjectArray("point_settlements")).parseSettlementResults(),
      pagination,
    )
  }

  /** Fetches a speech stream event of a sentence practice session. */
  suspend fun fetchSpeechStreamEvents(
    token: String,
    sessionId: String,
    eventId: String,
    installationId: String,
  ): JSONObject {
    // Same checks and query parameter as fetchSpeechStream, on the speech-stream-events path.
    validateRequest(sessionId, eventId, installationId)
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

  // The time of the last write request, for the sync's freshness checks.
  @Volatile
  var lastWriteAt = 0L

  fun onWriteRequest() {
    lastWriteAt = System.currentTimeMillis()
  }

  /**
   * The metric becomes the stage label: word-book is logged as sync-http-word-book with the
   * elapsed milliseconds.
   */
  fun logSyncElapsed(startNanos: Long, metric: String) = logSyncStage(startNanos, metric)

  fun capabilityHeaders(): Map<String, String> = CourseUtils.capabilityHeaders() as Map<String, String>

  // A POST of the body with the bearer token and the idempotency key.
  fun buildFormRequest(
    token: String,
    path: String,
    body: okhttp3.RequestBody,
    idempotencyKey: String,
    extraHeaders: Map<String, String>,
  ): Request {
    // header replaces any earlier value of the same name, and extraHeaders are applied last, so
    // they can override Accept, Authorization or Idempotency-Key.
    val builder = Request.Builder()
      .url(buildApiUrl(path))
      .header("Accept", "application/json")
      .header("Authorization", "Bearer $token")
      .header("Idempotency-Key", idempotencyKey)
      .post(body)
    extraHeaders.forEach { (name, value) -> builder.header(name, value) }
    return builder.build()
  }

  // The body as JSON; a failed status becomes an ApiException with the server's code and message.
  fun handleResponse(response: Response, path: String): JSONObject {
    // A missing body reads as empty text, which then parses to {}; the path argument is not needed
    // to build the error.
    val text = response.body?.string().orEmpty()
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
    return json
  }

  // A GET of the path with the bearer token.
  suspend fun fetchJson(token: String, path: String, headers: Map<String, String>): JSONObject =
    withContext(Dispatchers.IO) {
      // Caller headers are applied after Accept and Authorization, so a header of the same name
      // replaces them; executeJson then runs it on the base client and logs its timing.
      val builder = Request.Builder().url(buildApiUrl(path)).header("Accept", "application/json").header("Authorization", "Bearer $token")
      headers.forEach { (name, value) -> builder.header(name, value) }
      executeJson(builder.build(), client)
    }

  /**
   * Runs a prebuilt request on the base client inside Dispatchers.IO; the encoded path goes to
   * handleResponse, and there is no timing log or lastWriteAt stamp.
   */
  suspend fun executeRequest(request: Request): JSONObject =
    withContext(Dispatchers.IO) { client.newCall(request).execute().use { handleResponse(it, request.url.encodedPath) } }

  // Runs the call asynchronously; the body text goes to onBody once the status is known to be a success.
  suspend fun executeWithCallback(request: Request, onBody: (String) -> Unit): JSONObject =
    enqueue(request) { response ->
      val json = handleResponse(response, request.url.encodedPath)
      // onBody gets the JSON re-serialized by org.json, not the raw body, and only after
      // handleResponse accepted the status; if onBody throws, the call fails with that exception.
      onBody(json.toString())
      json
    }

  // The Java callbacks (EventLogger and the like) observe the reply's HTTP status, errors included.
  @JvmName("executeWithStatusCallback")
  suspend fun executeWithCallback(request: Request, onStatus: Function1<*, *>): JSONObject =
    enqueue(request) { response ->
      @Suppress("UNCHECKED_CAST")
      (onStatus as (Int) -> Any?)(response.code)
      // The callback runs before handleResponse, so it also sees 4xx and 5xx codes. The cast is
      // unchecked, so a callback that does not take an Int fails with ClassCastException when it
      // is called.
      handleResponse(response, request.url.encodedPath)
    }

  // A POST of the body that needs no token, as login and refresh send it.
  fun postJson(path: String, body: JSONObject): JSONObject =
    executeJson(
      Request.Builder().url(buildApiUrl(path)).header("Accept", "application/json").post(body.toString().toRequestBody(JSON)).build(),
      client,
    )

  fun submit(path: String, body: JSONObject): JSONObject = postJson(path, body)

  // The client of the calls that must not follow redirects or retry (the teacher lookup).
  @JvmField
  val altClient = httpClient

  // A built request run on the given client, as the Java request bodies send it.
  fun sendRequest(request: Request, client: OkHttpClient): JSONObject = executeJson(request, client)

  // The API target of a path.
  fun appTarget(path: String): okhttp3.HttpUrl = buildApiUrl(path).toHttpUrl()

  // A PATCH of the body with the bearer token and the idempotency key; the legacy capability headers go last.
  fun edit(path: String, token: String, idempotencyKey: String, body: JSONObject): JSONObject {
    // Runs synchronously; markNotificationRead wraps it in Dispatchers.IO. The legacy capability
    // headers are applied last and can replace the ones set above.
    val builder = Request.Builder()
      .url(buildApiUrl(path))
      .header("Accept", "application/json")
      .header("Authorization", "Bearer $token")
      .header("Idempotency-Key", idempotencyKey)
      .method("PATCH", body.toString().toRequestBody(jsonMediaType))
    CourseUtils.capabilityHeadersLegacy().forEach { (name, value) -> builder.header(name, value) }
    return executeJson(builder.build(), client)
  }

  fun assessmentHeaders(): Map<String, String> = capabilityHeaders()

  fun queryHeaders(): Map<String, String> = capabilityHeaders()

  // Capabilities with this installation's client instance id.
  fun deviceHeaders(deviceId: String): Map<String, String> = CourseUtils.capabilityHeadersChecked(deviceId) as Map<String, String>

  fun installationHeaders(installationId: String): Map<String, String> = deviceHeaders(installationId)

  // Headers saved with a queued request, as a JSON object of names to values.
  fun parseHeaderMap(json: String): Map<String, String> {
    // getString throws on a non-string value and malformed text throws JSONException, so a bad
    // saved header set fails the request before it is sent.
    val headers = JSONObject(json)
    return headers.keys().asSequence().associateWith { headers.getString(it) }
  }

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
        // response and answer are sent only when non-null and timed_out only when true; a negative
        // time is sent as 0.
        val body = org.json.JSONObject().apply {
            if (response != null) put("response", response)
            if (answer != null) put("answer", answer)
            if (timedOut) put("timed_out", true)
            put("response_ms", if (responseMs >= 0L) responseMs else 0L)
            put("client_event_id", clientEventId)
            put("client_occurred_at", clientOccurredAt)
        }

        // Saved headers come first and the replay flag is put after them, so X-Learning-Replay is
        // 1 whenever markAsReplay is set, whatever the saved set holds.
        val headers = buildMap<String, String> {
            putAll(headersJson?.let { parseHeaderMap(it) } ?: emptyMap())
            if (markAsReplay) put("X-Learning-Replay", "1")
        }

        val json = sendRequest(accessToken, path, body, clientEventId, headers)
        val payload = json.getJSONObject("data")

        // The payload is parsed on Dispatchers.Default, off the IO thread that ran the request.
        return withContext(Dispatchers.Default) { parseLearningPayload(payload) }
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
        // include_gate_payload is always true; the assignment and package ids are added only when
        // given.
        val payloadJson = JSONObject()
            .put("course_authorization_id", courseAuthorizationId)
            .put("chapter_id", chapterId)
            .put("mode", mode)
            .put("include_gate_payload", true)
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
        return withContext(
            Dispatchers.Default,
            InlineGateLoader(payload.getJSONObject("data"), null, 6) as suspend CoroutineScope.() -> Any?
        ) as LearningPayload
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
        // recognized maps to known or unknown, the same two values that dispatchRequest accepts
        // when it replays a saved gate answer.
        val body = JSONObject()
        body.put("response", if (recognized) "known" else "unknown")
        body.put("response_ms", if (responseMs < 0L) 0L else responseMs)
        // plus lets a set isReplay flag replace any X-Learning-Replay in the saved headers.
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
    suspend fun resumeLearningSession(
      token: String,
      sessionId: String,
      idempotencyKey: String,
      installationId: String,
    ): LearningPayload {
      // installationHeaders is deviceHeaders for this installation; the reply is parsed on
      // Dispatchers.Default through inlineGateLoader, which is parseLearningPayload.
      val response =
        sendRequest(
          token,
          "learning/sessions/$sessionId/resume",
          JSONObject(),
          idempotencyKey,
          installationHeaders(installationId),
        )
      val data = response.getJSONObject("data")
      return withContext(Dispatchers.Default) {
        data.inlineGateLoader()
      }
    }

    // The learning payload of a session or gate step.
    fun parseLearningPayload(json: JSONObject): LearningPayload = AudioResolver.parsePayload(json)

    fun JSONObject.inlineGateLoader(): LearningPayload = parseLearningPayload(this)

    suspend fun checkLearningGate(
        token: String,
        expectedAuthorizationId: String? = null,
        expectedLessonId: String? = null,
        expectedMode: String? = null,
        expectedDocumentKey: String? = null,
        headerValue: String? = null,
    ): LearningPayload {
        // The three scope parameters are added only when all three are given; the package id is
        // added on its own, starting the query with ? or continuing it with &. Example: only
        // expectedDocumentKey P gives learning/gate?package_publication_id=P.
        val endpoint = buildString {
            append("learning/gate")
            if (expectedAuthorizationId != null && expectedLessonId != null && expectedMode != null) {
                append("?course_authorization_id=").append(expectedAuthorizationId)
                append("&chapter_id=").append(expectedLessonId)
                append("&mode=").append(expectedMode)
            }
            expectedDocumentKey?.let {
                append(if ('?' in this) "&" else "?")
                append("package_publication_id=").append(it)
            }
        }
        // Without headerValue no extra headers are sent with the gate read.
        val requestHeaders = headerValue?.let { CourseUtils.headersOf(it) } ?: emptyMap()
        val data = executeRequest(token, endpoint, requestHeaders).getJSONObject("data")
        return withContext(Dispatchers.Default) { AudioResolver.parsePayload(data) }
    }

  // The cache of the student reads that androidx.lifecycle.e0_2 variant 26 sends through it.
  @JvmField
  val responseCache = ResponseCache()

  // The chunk posted as one multipart part to the assignment's attachments (path from the names; the upload's path
  // is not in the checkout). data: a suspend member, as UploadAttachmentContinuation (its frame) re-enters it.
  suspend fun uploadAttachment(result: JobResult, accessToken: String, chunk: File): AssignmentWorkSubmission {
      val path = "student/assignments/${result.assignmentId}/attachments"
      // The file is sent as a single form part named file, with its file name and an octet-stream
      // type, and streamed from disk.
      val body = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
          .addFormDataPart("file", chunk.name, chunk.asRequestBody("application/octet-stream".toMediaType()))
          .build()
      // A fresh random key per call makes each upload a new request; buildFormRequest posts the
      // multipart body with the capability headers, synchronously on the base client.
      val request = buildFormRequest(accessToken, path, body, java.util.UUID.randomUUID().toString(), capabilityHeaders())
      val data = client.newCall(request).execute().use { handleResponse(it, path) }.getJSONObject("data")
      // The submission id is null when the reply has no id, and the raw data object is kept with
      // it.
      return AssignmentWorkSubmission(if (data.has("id")) data.getString("id") else null, data)
  }
}
