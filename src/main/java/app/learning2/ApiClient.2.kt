package app.learning2

import android.util.Log
import app.course2.CourseUtils
import n7.HttpClient
import app.practice.AppUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * Payload parsers for assignments, agreements, avatars, login, notifications,
 * statistics, reports and word lists, and the requests that fetch a teaching
 * source and a student report.
 */
class ApiClient(
    val httpClient: HttpClient,
) {

    suspend fun fetchTeachingSource(
        baseUrl: String,
        token: String,
        deviceRoundId: String,
        declarationSha256: String,
    ): JSONObject {
        // Both ids go into the path and query without encoding, so this check runs before any
        // request and keeps out '/', '?', '&' and spaces. The round id must be 1 to 64 characters
        // from letters, digits and ". _ : -". The digest must be exactly 64 lowercase hex
        // characters. A failed check throws IllegalArgumentException.
        require(
            Regex("[A-Za-z0-9._:-]{1,64}").matches(deviceRoundId) &&
                Regex("[a-f0-9]{64}").matches(declarationSha256)
        )
        val path = "learning/device-rounds/$deviceRoundId/teaching-source?declaration_sha256=$declarationSha256"
        val headers = CourseUtils.authHeaders(token) + mapOf(
            "Cache-Control" to "no-store",
            "X-Client-Capabilities" to "$CLIENT_CAPABILITIES,learning.device.round.v1,learning.device.teaching-recovery.v1",
        )
        // The response must be a JSON object holding a "data" object. An array fails the cast, and
        // a missing "data" throws JSONException.
        return (executeRequest(baseUrl, path, headers) as JSONObject).getJSONObject("data")
    }

    suspend fun fetchStudentReport(
        baseUrl: String,
        courseId: String?,
        from: String?,
        to: String?,
    ): DailyHomeworks {
        // Null or blank filters are left out. The values are joined as given without URL encoding.
        val query = buildList {
            if (!courseId.isNullOrBlank()) add("course_id=$courseId")
            if (!from.isNullOrBlank()) add("from=$from")
            if (!to.isNullOrBlank()) add("to=$to")
        }.joinToString("&")
        // With no filters the path is plain "student/report", with no trailing "?".
        val path = "student/report${if (query.isBlank()) "" else "?$query"}"
        val headers = mapOf("X-Client-Capabilities" to "$CLIENT_CAPABILITIES,learning.device.student-read.v1")
        val payload = (executeRequest(
            baseUrl,
            path,
            headers,
        ) as JSONObject).getJSONObject("data")
        // The raw payload is kept next to the parsed report.
        return DailyHomeworks(
            parseStudentReport(payload),
            payload,
        )
    }

    companion object {
        // Capabilities shared by the requests above; each request appends its own.
        private const val CLIENT_CAPABILITIES =
            "course.package.v2,course.package.graph.v1,course.word-image.png.v1,course.lessons-only.v1," +
                "course.archive.v1,course.archive.qiniu.v1,local.learning.batch.v1,local.learning.seven.v1," +
                "learning.device.seven.v1,course.ipa-retained-source.v1"

        /**
         * startNanos must come from System.nanoTime(). Integer division truncates, so 2,500,000 ns
         * logs as 2.
         */
        fun logSyncStage(startNanos: Long, stage: String) {
            try {
                // Log.i throws RuntimeException when run on a plain JVM without the Android
                // runtime, and catching it keeps timing from ever breaking a sync.
                Log.i("ManfenLocalRead", "stage=sync-http-$stage elapsed_ms=${(System.nanoTime() - startNanos) / 1000000}")
            } catch (e: RuntimeException) {
                // Logging failures are ignored.
            }
        }

        fun requireNonBlankString(
            key: String,
            json: JSONObject,
        ): String {
            // A missing key throws JSONException. Non-string values are stringified, so 42 becomes
            // "42". Surrounding whitespace is trimmed, and a blank result throws
            // IllegalArgumentException.
            val value = json.get(key).toString().trim()
            require(value.isNotEmpty()) { "$key must not be blank" }
            return value
        }

        /**
         * "period", "mastery" and "efficiency" are required and throw JSONException if absent.
         * "daily" and "chapters" default to empty lists. Missing ints read as 0, and missing
         * doubles read as NaN.
         */
        fun parseStudentReport(json: JSONObject): StudentLearningReport {
            val period = json.getJSONObject("period")
            val mastery = json.getJSONObject("mastery")
            val efficiency = json.getJSONObject("efficiency")
            val daily = json.optJSONArray("daily") ?: JSONArray()
            val chapters = json.optJSONArray("chapters") ?: JSONArray()
            val coursesJson = json.optJSONObject("courses")
            val comparison = json.optJSONObject("comparison")
            return StudentLearningReport(
                period = ReportPeriod(period.optInt("days"), period.optString("from"), period.optString("to")),
                mastery = MasterySummary(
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
                efficiency = EfficiencySummary(
                    efficiency.optInt("attempts"),
                    efficiency.optInt("correct"),
                    efficiency.optDouble("accuracy"),
                    efficiency.optInt("distinct_words"),
                    efficiency.optInt("elapsed_seconds"),
                    efficiency.optDouble("words_per_minute"),
                    efficiency.optInt("average_response_ms"),
                    AudioResolver.parseLearningDuration(efficiency),
                ),
                daily = (0 until daily.length()).map { index ->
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
                chapters = (0 until chapters.length()).map { index ->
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
                generatedAt = optStringOrNull("generated_at", json),
                courseCounts = coursesJson?.let {
                    // courseCounts is null when the payload has no "courses" object.
                    CourseLearningCounts(
                        learned = it.optInt("learned"),
                        authorized = it.optInt("authorized"),
                    )
                },
                comparison = comparison?.let { root ->
                    val current = root.optJSONObject("current") ?: JSONObject()
                    // A missing half parses as an empty object, giving zero counts and NaN rates.
                    val previous = root.optJSONObject("previous") ?: JSONObject()
                    val change = root.optJSONObject("change") ?: JSONObject()
                    // A "comparison" that is present but lacks change.accuracy yields NaN. A
                    // missing "comparison" falls through to the fallback below, which uses 0.0
                    // instead.
                    ReportComparison(
                        label = root.optString("label", "较前等长周期"),
                        current = parseStatsSummary(current),
                        previous = parseStatsSummary(previous),
                        change = ReportComparisonChange(
                            attempts = change.optInt("attempts"),
                            correct = change.optInt("correct"),
                            accuracy = change.optDouble("accuracy"),
                            distinctWords = change.optInt("distinct_words"),
                            elapsedSeconds = change.optInt("elapsed_seconds"),
                            learnedCourses = change.optInt("learned_courses"),
                            progressPercent = change.optDouble("progress_percent"),
                        ),
                    )
                } ?: ReportComparison(
                    label = "较前等长周期",
                    current = ReportComparisonMetrics(),
                    previous = ReportComparisonMetrics(),
                    change = ReportComparisonChange(
                        attempts = 0,
                        correct = 0,
                        accuracy = 0.0,
                        distinctWords = 0,
                        elapsedSeconds = 0,
                        learnedCourses = 0,
                        progressPercent = 0.0,
                    ),
                ),
            )
        }

        fun parseStatsSummary(json: JSONObject): ReportComparisonMetrics =
            ReportComparisonMetrics(
                attempts = json.optInt("attempts"),
                correct = json.optInt("correct"),
                accuracy = json.optDouble("accuracy"),
                distinctWords = json.optInt("distinct_words"),
                elapsedSeconds = json.optInt("elapsed_seconds"),
                learnedCourses = json.optInt("learned_courses"),
                progressPercent = json.optDouble("progress_percent"),
                learningDuration = AudioResolver.parseLearningDuration(json),
            )

        /**
         * "data" must be an array of objects. Each entry is changed in place when its ids are
         * filled in.
         */
        fun parseWordList(json: JSONObject): List<WordBookEntry> {
            val data = json.getJSONArray("data")
            return (0 until data.length()).map { index ->
                val item = data.getJSONObject(index)
                // Fill in missing ids from the nested course and chapter objects.
                if (!item.has("course_id") && item.optJSONObject("course")?.opt("id") != null) {
                    // The fill must run before requireNonBlankString("course_id") below. Otherwise
                    // an entry that only carries course.id would throw.
                    item.put("course_id", item.getJSONObject("course").opt("id"))
                }
                if (!item.has("chapter_id") && item.optJSONObject("chapter")?.opt("id") != null) {
                    item.put("chapter_id", item.getJSONObject("chapter").opt("id"))
                }
                // word_id is required, and a missing key throws JSONException.
                val word = item.getString("word_id")
                val course = item.optJSONObject("course")
                val chapter = item.optJSONObject("chapter")
                WordBookEntry(
                    wordId = word,
                    lexeme = AppUtils.getJsonString(word, "lexeme", item),
                    courseId = requireNonBlankString("course_id", item),
                    chapterId = optStringOrNull("chapter_id", item),
                    courseTitle = course?.let { optStringOrNull("title", it) },
                    chapterTitle = chapter?.let { optStringOrNull("title", it) },
                    familiarity = item.optString("familiarity", "completely_unknown"),
                    familiarityLabel = item.optString("familiarity_label", "完全生词"),
                    masteryScore = item.optInt("mastery_score"),
                    nextDueAt = optStringOrNull("next_due_at", item),
                    isDue = item.optBoolean("due_now"),
                    failureCount = item.optInt("failure_count"),
                    manuallyAdded = item.optBoolean("manually_added"),
                )
            }
        }

        /**
         * Every item needs a non-blank "id", or the whole list fails with
         * IllegalArgumentException.
         */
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
                        // accepted_at is read only when includeAccepted is true. Otherwise it is
                        // always null, even if the item carries it.
                        optStringOrNull("accepted_at", item)
                    } else {
                        null
                    },
                )
            }

        fun parseAvatar(json: JSONObject): StudentAvatar = StudentAvatar(
            defaultAvatarSeed = json.optInt("default_avatar_seed"),
            avatarUrl = optStringOrNull("avatar_url", json),
            avatarUpdatedAt = optStringOrNull("avatar_updated_at", json),
        )

        fun parseLoginResult(json: JSONObject): LoginPayload {
            val data = json.getJSONObject("data")
            val user = data.getJSONObject("user")
            // access_token and the user's role are required. A missing one throws JSONException.
            val accessToken = data.getString("access_token")
            val refreshToken = AppUtils.getJsonString(accessToken, "refresh_token", data)
            val role = user.getString("role")
            // The user id may be numeric and is stringified, so 7 becomes "7".
            val userId = user.get("id").toString()
            // canProceed below is false whenever must_change_password is true or agreement_state
            // starts with "agreement_". A missing agreement_state reads as "" and does not block.
            val accessMode = user.optString("access_mode", "standard")
            // True only when neither a password change nor an agreement step is pending.
            val canProceed = !user.optBoolean("must_change_password") &&
                !user.optString("agreement_state").startsWith("agreement_")
            return LoginPayload(accessToken, refreshToken, role, userId, accessMode, canProceed)
        }

        /**
         * "id" is required and throws JSONException when absent. The other text fields fall back
         * to the defaults shown.
         */
        fun parseNotification(json: JSONObject): StudentNotification {
            val reference = json.optJSONObject("reference")
            return StudentNotification(
                id = checkNotNull(json.getString("id")),
                type = checkNotNull(json.optString("type", "system")),
                category = checkNotNull(json.optString("category", "system")),
                title = checkNotNull(json.optString("title", "满分通知")),
                message = checkNotNull(json.optString("message")),
                isRead = json.optBoolean("is_read"),
                readAt = optStringOrNull("read_at", json),
                createdAt = optStringOrNull("created_at", json),
                assessmentId = reference?.let { optStringOrNull("assessment_id", it) },
                attemptId = reference?.let { optStringOrNull("attempt_id", it) },
                settlementId = reference?.let { optStringOrNull("settlement_id", it) },
                assignmentId = reference?.let { optStringOrNull("assignment_id", it) },
            )
        }

        fun parseCourse(json: JSONObject): StudentAssignment {
            // "progress" is required, while course, chapter and class are optional and leave their
            // fields null.
            val progress = json.getJSONObject("progress")
            val course = json.optJSONObject("course")
            val chapter = json.optJSONObject("chapter")
            val id = json.getString("id")
            val title = AppUtils.getJsonString(id, "title", json)
            val status = json.optString("status", "published")
            // A missing status counts as "published", so only the read_only flag or a
            // non-published status makes the assignment read-only.
            val readOnly = json.optBoolean("read_only") || json.optString("status", "published") != "published"
            // In assessmentIds, a JSON null reads as the text "null" and is dropped with blanks.
            // Ids are trimmed and deduplicated in first-seen order, so [" a1", "a1", null, ""]
            // gives ["a1"]. Score and accuracy are null when the key is missing or null.
            return StudentAssignment(
                id = id,
                title = title,
                instructions = optStringOrNull("instructions", json),
                kind = json.optString("type"),
                kindLabel = json.optString("type_label"),
                className = json.optJSONObject("class")?.let { optStringOrNull("name", it) },
                courseId = course?.let { optStringOrNull("id", it) },
                courseTitle = course?.let { optStringOrNull("title", it) },
                chapterId = chapter?.let { optStringOrNull("id", it) },
                chapterTitle = chapter?.let { optStringOrNull("title", it) },
                chapters = optObjectList("chapters", json).map { item ->
                    val chapterProgress = item.optJSONObject("progress")
                    // Each chapter needs a non-blank "id". The label falls back to the title.
                    AssignmentChapter(
                        id = requireNonBlankString("id", item),
                        title = item.optString("title"),
                        label = item.optString("label", item.optString("title")),
                        progress = chapterProgress?.let {
                            // Chapter progress stays null when the chapter has no "progress"
                            // object.
                            AssignmentChapterProgress(
                                status = it.optString("status"),
                                answeredCount = it.optInt("answered_count"),
                                correctCount = it.optInt("correct_count"),
                                elapsedSeconds = it.optInt("elapsed_seconds"),
                                completedAt = optStringOrNull("completed_at", it),
                            )
                        },
                    )
                },
                dueAt = optStringOrNull("due_at", json),
                progress = AssignmentProgress(
                    status = progress.optString("status"),
                    statusLabel = progress.optString("status_label"),
                    answeredCount = progress.optInt("answered_count"),
                    correctCount = progress.optInt("correct_count"),
                    // Non-finite accuracy values are treated as missing.
                    accuracy = if (progress.isNull("accuracy")) null else progress.optDouble("accuracy").takeIf { it.isFinite() },
                    score = if (progress.isNull("score")) null else progress.optDouble("score"),
                    elapsedSeconds = progress.optInt("elapsed_seconds"),
                    completedAt = optStringOrNull("completed_at", progress),
                    gradingLabel = optStringOrNull("grading_label", progress),
                ),
                questionContractVersion = json.optInt("question_contract_version", 0),
                assessmentIds = json.optJSONArray("assessment_ids")?.let { array ->
                    (0 until array.length())
                        .mapNotNull { index -> array.optString(index).trim().takeIf { it.isNotEmpty() && it != "null" } }
                        .distinct()
                        .toList()
                } ?: emptyList(),
                status = status,
                readOnly = readOnly,
            )
        }
    }
}
