package app.learning2

import java.util.concurrent.TimeUnit
import kotlin.math.abs
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

class ApiClient {
  val jsonMediaType = "application/json; charset=utf-8".toMediaType()

  companion object {
    /** ULID canonical Crockford Base32 (26 chars, no I/L/O/U). */
    private val ULID_REGEX = Regex("^[0-9A-HJKMNP-TV-Za-hjkmnp-tv-z]{26}$")
    /** Short token: letters, digits, `_` and `-`, 1 to 64 chars. */
    private val TOKEN_REGEX = Regex("^[A-Za-z0-9_-]{1,64}$")

    // org.json's optString turns a JSON null into the text "null", so the null check comes first.
    // A missing key or blank text also gives null.
    @JvmStatic
    fun JSONObject.optStringOrNull(name: String): String? =
      if (isNull(name)) null else optString(name).takeIf { it.isNotBlank() }

    // isNull is already true for a missing key. A value present but not numeric reads as 0.
    @JvmStatic
    fun JSONObject.optIntOrNull(name: String): Int? =
      if (!has(name) || isNull(name)) null else optInt(name)

    @JvmStatic
    fun JSONObject.optDoubleOrNull(name: String): Double? =
      if (!has(name) || isNull(name)) null else optDouble(name)

    @JvmStatic
    fun JSONObject.optObjectList(name: String): List<JSONObject> {
      val array = optJSONArray(name) ?: return emptyList()
      return buildList {
        for (index in 0 until array.length()) {
          // Elements that are not objects are dropped, so the list can be shorter than the array.
          array.optJSONObject(index)?.let(::add)
        }
      }
    }

    @JvmStatic
    fun parseActivities(array: JSONArray): List<LearningActivityDto> =
      buildList {
        for (index in 0 until array.length()) {
          // getJSONObject throws on a non-object element and fails the whole list. Answer details
          // below skip such elements instead.
          val item = array.getJSONObject(index)
          val type = item.optString("activity_type")
          val metadata = item.optJSONObject("metadata") ?: JSONObject()
          val details = metadata.optJSONArray("answer_details") ?: JSONArray()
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

    @JvmStatic
    fun parseExam(item: JSONObject): ExamDto {
      // A missing id throws, and the title falls back to the id.
      val id = item.getString("id")
      return ExamDto(
        id = id, title = item.optString("title", id), instructions = item.optStringOrNull("instructions"),
        type = item.optString("type"), typeLabel = item.optString("type_label"),
        className = item.optJSONObject("class")?.optStringOrNull("name"),
        courseId = item.optJSONObject("course")?.optStringOrNull("id"),
        courseTitle = item.optJSONObject("course")?.optStringOrNull("title"),
        chapterId = item.optJSONObject("chapter")?.optStringOrNull("id"),
        chapterTitle = item.optJSONObject("chapter")?.optStringOrNull("title"),
        chapterIds = if (item.has("chapter_ids") && !item.isNull("chapter_ids")) {
          // An absent or null key gives null, and so does a value that is not an array. Elements
          // are trimmed strings, with non-strings converted to text.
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
          // With no eligibility object, or no "eligible" key, the exam counts as eligible.
          ExamEligibilityDto(
            it.optInt("learned_question_count"), it.optStringOrNull("code"), it.optStringOrNull("message"),
            it.optBoolean("eligible", true),
          )
        } ?: ExamEligibilityDto(),
        currentAttempt = item.optJSONObject("attempt")?.let(::parseAttempt),
      )
    }

    @JvmStatic
    fun parseAttempt(item: JSONObject): ExamAttemptDto? {
      val score = item.optDoubleOrNull("score")
      // Falls back from grading_status to system_grading_status. Then it uses GRADED only when a
      // score exists and the grading_status key is absent. A blank grading_status is present, so
      // it yields SYSTEM_GRADING.
      val gradingStatus = item.optStringOrNull("grading_status")
        ?: item.optStringOrNull("system_grading_status")
        ?: if (score != null && !item.has("grading_status")) "GRADED" else "SYSTEM_GRADING"
      val systemStatus = item.optStringOrNull("system_grading_status")
      val typedPending = item.optInt("pending_count")
      // Under the same condition, graded_count defaults to answered_count. Otherwise it defaults
      // to 0.
      val autoAnsweredForGroup =
        if (score != null && !item.has("grading_status")) item.optInt("answered_count") else 0
      val autoGradedCount = item
        .optInt("graded_count", autoAnsweredForGroup)
      // A final_score key wins over score even when it is null, which gives a null score. "passed"
      // stays null unless it is present and non-null.
      return ExamAttemptDto(
        id = item.getString("id"), status = item.optString("status"), statusLabel = item.optString("status_label"),
        currentPosition = item.optInt("current_position", 1), answeredCount = item.optInt("answered_count"),
        correctCount = item.optInt("correct_count"), rawScore = score, totalPoints = item.optDouble("total_points"),
        timeSpentSeconds = item.optInt("elapsed_seconds"), objectiveScore = item.optDoubleOrNull("objective_score"),
        score = if (item.has("final_score")) item.optDoubleOrNull("final_score") else score,
        passingPercent = item.optIntOrNull("passing_percent"),
        passed = item.takeIf { it.has("passed") && !it.isNull("passed") }?.getBoolean("passed"),
        pendingCount = typedPending, gradedCount = autoGradedCount,
        gradingStatus = gradingStatus, systemGradingStatus = systemStatus,
        autosaveVersion = item.optInt("autosave_version"),
        savedAt = item.optStringOrNull("started_at"),
        speechEvaluations = item.opt("speech_evaluations")
          ?.takeIf { it != JSONObject.NULL }
          ?.let { raw ->
            require(raw is JSONObject)
            // These requires sit outside any runCatching, so a non-object or more than 2000
            // entries throws out of parseAttempt.
            require(raw.length() <= 2_000)
            raw.keys().asSequence()
              .map { key -> parseSpeechEvaluation(raw, key) }
              .sortedWith(compareBy { it.position })
              .toList()
          } ?: emptyList(),
        pointSettlements = if (
          systemStatus == "SYSTEM_GRADED" &&
          item.optString("status") in setOf("submitted", "auto_submitted")
        ) item.optJSONArray("point_settlements").toExamPointSettlements() else emptyList(),
        // The summary is only kept when it is internally consistent; any violation drops it.
        performanceSummary = run {
          val summary = item.optJSONObject("performance_summary")
          val status = item.optString("status")
          val finalScore = item.optDoubleOrNull("final_score")
          val summaryTotalPoints = item.optDouble("total_points")
          // The summary is only read for a submitted, system-graded attempt with a finite final
          // score and positive finite total points.
          if (
            summary == null ||
            status !in setOf("submitted", "auto_submitted") ||
            systemStatus != "SYSTEM_GRADED" ||
            finalScore == null || !finalScore.isFinite() ||
            !summaryTotalPoints.isFinite() || summaryTotalPoints <= 0.0
          ) {
            null
          } else {
            // A failed require, a missing key or a non-number score_rate (ClassCastException) all
            // make the summary null. The attempt still parses.
            runCatching {
              require(readStrictInt("version", summary) == 1)
              val types = summary.getJSONArray("types")
              // Between 1 and 13 types, and each question type may appear once.
              require(types.length() in 1..13)
              val entries = (0 until types.length()).map { index ->
                val type = types.getJSONObject(index)
                val questionType = type.getString("question_type")
                require(questionType in ExamPerformanceSummary.QUESTION_TYPES)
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
                // score_rate must match earned/maximum as a percentage to within rounding to two
                // decimals. For 1 of 3 points the exact rate is 33.333…. So 33.33 passes (off by
                // 0.0033) and 33.34 fails (off by 0.0067).
                val scoreRate = (type.get("score_rate") as Number).toDouble()
                require(
                  scoreRate.isFinite() && scoreRate >= 0.0 && scoreRate <= 100.0 &&
                    abs(scoreRate - earnedPoints * 100.0 / maximumPoints) <= 0.00501,
                )
                ExamTypePerformance(
                  questionType, label, questionCount, answeredCount, earnedPoints, maximumPoints, scoreRate,
                )
              }
              require(entries.map { it.questionType }.distinct().size == entries.size)
              // The integer sums must equal the doubles exactly. Types with 40 and 60 maximum
              // points need total_points 100.0. A final score of 87.5 can never match, because
              // earned points are whole numbers.
              require(entries.sumOf { it.maximumPoints.toLong() }.toDouble() == summaryTotalPoints)
              require(entries.sumOf { it.earnedPoints.toLong() }.toDouble() == finalScore)
              val comparator = compareBy<ExamTypePerformance> { it.scoreRate }
              val weakest = entries.minWith(comparator)
              val strongest = entries.maxWith(comparator)
              // False when every type has the same score rate, so no type stands above another.
              val hasSpread = comparator.compare(weakest, strongest) != 0
              ExamPerformanceSummary(
                entries,
                readPerformanceTypes(summary, entries, hasSpread, comparator, "strongest_types", strongest),
                readPerformanceTypes(summary, entries, hasSpread, comparator, "practice_types", weakest),
              )
            }.getOrNull()
          }
        },
      )
    }

    @JvmStatic
    fun parseQuestion(item: JSONObject): ExamQuestionDto {
      // The guidance type falls back to the question's own question_type.
      val guidance = item.optJSONObject("guidance")?.let { value ->
            ExamGuidanceDto(
              value.optString("type", item.optString("question_type")),
              value.optString("label"), value.optString("display_text"),
              value.optString("speech_text"),
              value.optString("answer_mode", "single_select"), value.optInt("guidance_version", 1),
              value.optInt("max_pause_seconds"),
            )
          }
      // maximumPauseSeconds takes the question's max_pause_seconds first, then the guidance value,
      // then 0.
      return ExamQuestionDto(
        required = item.optBoolean("required"), position = item.optInt("position", 1),
        questionType = item.optString("question_type"), status = item.optString("status", "not_required"),
        startedAt = item.optStringOrNull("started_at"), completedAt = item.optStringOrNull("completed_at"),
        creditedSeconds = item.optInt("credited_seconds"),
        maximumPauseSeconds = item.optInt(
          "max_pause_seconds", guidance?.maximumPauseSeconds ?: 0,
        ),
        guidance = guidance,
      )
    }
  }

  val client =
    OkHttpClient.Builder()
      .connectTimeout(15, TimeUnit.SECONDS)
      .readTimeout(30, TimeUnit.SECONDS)
      .writeTimeout(30, TimeUnit.SECONDS)
      .build()
  /**
   * newBuilder shares the connection pool and dispatcher of client. Calls here are never retried
   * or redirected and are cut off after 45 seconds in total.
   */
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
    // Ids are 26-character ULIDs in either letter case. Question ids and answer tokens are 1 to 64
    // token characters.
    require(examId.matches(ULID_REGEX))
    if (attemptId != null) require(attemptId.matches(ULID_REGEX))
    if (questionId != null) require(questionId.matches(TOKEN_REGEX))
    if (answerToken != null) require(answerToken.matches(TOKEN_REGEX))
  }

}
