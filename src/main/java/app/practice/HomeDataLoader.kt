/*
 * Assembles the startup data for the home screen of one account. It runs labelled timed loaders
 * one after another for today's report, the study calendar, the word book, practice and assessment
 * histories and the course catalog. It then parses a saved continuation entry, loads the daily
 * report and packs all eight results into one SyncResult2. The progress payload is created once
 * and handed to the report loaders, and its value is read again for the daily load. Both maps
 * memoise parsed reports only within this one call.
 */
package app.practice

import app.learning2.ApiClient
import app.learning2.BootstrapPayload
import app.learning2.ProgressReport
import app.learning2.StudentLearningReport
import java.time.LocalDate
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class HomeDataLoader(
    private val repository: AccountManager,
    private val account: BootstrapPayload,
    private val timestamp: Long,
    private val date: LocalDate,
    private val reportKey: String?,
    private val dayIndex: Int,
    private val filterA: LearningReportDisplayScope,
    private val filterB: LearningReportDisplayScope,
) : suspend (CoroutineScope) -> SyncResult2 {
    override suspend fun invoke(scope: CoroutineScope): SyncResult2 {
        // Parsed reports keyed by the raw cached JSON text, so an identical document parses once; shared by the
        // report and home loaders.
        val homeMap = LinkedHashMap<String, StudentLearningReport?>()
        val progressPayload = e6.i_2(DispatchTask2(8, repository, account) as () -> ProgressReport?)
        // Parsed reports keyed by day index.
        val reportMap = LinkedHashMap<Int, StudentLearningReport?>()

        val todayReport =
            repository.runTimedSuspend(
                "startup-report-display",
                ReportDisplayLoader(
                    repository, reportKey, dayIndex, date, filterA, account,
                    homeMap, scope, reportMap, progressPayload,
                ),
            )

        // Takes todayReport as input, so it has to run after the first loader.
        val studyCalendar =
            repository.runTimedSuspend(
                "startup-home-display",
                ReportFetchContinuation(
                    todayReport, repository, date, filterB, reportKey, dayIndex, account,
                    homeMap, scope, reportMap, progressPayload, null,
                ) as suspend () -> StudentLearningReport?,
            )

        val wordBook =
            repository.runTimedSuspend(
                "startup-word-book-display",
                SuspendWordBookTask(repository, account, object : e7.y_2 { override val coroutineContext = scope.coroutineContext }, null, 0) as suspend () -> List<*>?,
            )

        // This and the next call use the same loader type, and only the trailing 0 or 1 separates
        // practice history from assessment history.
        val practiceHistory =
            repository.runTimedSuspend(
                "startup-practice-history",
                DownloadStateLoader(repository, account, null, 0) as suspend () -> List<*>,
            )
        val assessmentHistory =
            repository.runTimedSuspend(
                "startup-assessment-history",
                DownloadStateLoader(repository, account, null, 1) as suspend () -> List<*>,
            )
        val courseCatalog =
            repository.runTimedSuspend(
                "startup-course-index",
                DownloadStateLoader(account, repository, null) as suspend () -> Map<*, *>,
            )

        // Saved "continue learning" entry; dropped when incomplete or inconsistent.
        val continuationJson = repository.readCachedJson(account, "home-continuation-v1")
        val homeContinuation =
            if (continuationJson != null) {
                // A missing key or wrong type throws, and so does a failed require, so either way
                // the continuation becomes null instead of failing the whole load.
                runCatching {
                    val authorizationId = continuationJson.getString("authorization_id")
                    val courseId = continuationJson.getString("course_id")
                    val publicationId =
                        if (continuationJson.isNull("publication_id")) null
                        else continuationJson.getString("publication_id")
                    val contentHash =
                        if (continuationJson.isNull("content_hash")) null
                        else continuationJson.getString("content_hash")
                    val chapterId = continuationJson.getString("chapter_id")
                    val location = continuationJson.getString("location")
                    val learned = continuationJson.getInt("learned")
                    val total = continuationJson.getInt("total")
                    val complete = continuationJson.getBoolean("complete")
                    val parsed =
                        HomeStudyContinuation(
                            authorizationId, courseId, publicationId, contentHash,
                            chapterId, location, learned, total, complete,
                        )
                    // Keeps an entry only if its ids and location are non-blank and 0 <= learned
                    // <= total with total > 0. It must also be complete only when learned equals
                    // total: learned 5 of total 5 with complete false passes, but learned 4 of
                    // total 5 with complete true is rejected.
                    require(
                        !(authorizationId.isBlank() || courseId.isBlank() || chapterId.isBlank() ||
                            location.isBlank() || total <= 0 || learned < 0 || learned > total ||
                            complete && learned != total)
                    )
                    parsed
                }.getOrNull()
            } else {
                null
            }

        // Reads the shared payload, which the report loaders above already used.
        val preparedStartup = progressPayload.value
        val daily =
            repository.loadReport(
                account,
                preparedStartup,
                timestamp,
                "https://api.example/api/v1/",
                date,
                false,
            )

        return SyncResult2(
            todayReport,
            studyCalendar,
            wordBook,
            practiceHistory,
            assessmentHistory,
            courseCatalog,
            homeContinuation,
            daily,
        )
    }

    companion object {
        @JvmStatic
        fun findDisplayForDay(
            map: MutableMap<Int, StudentLearningReport?>,
            date: LocalDate,
            repository: AccountManager,
            lazy: Lazy<ProgressReport?>,
            dayIndex: Int,
            filter: LearningReportDisplayScope,
        ): StudentLearningReport? {
            // Reports scoped to a course are never built from the per-day payload.
            if (filter.courseId != null) return null
            val day = dayIndex
            // getOrPut treats a stored null like an absent key, so a day whose build returned null
            // or threw is rebuilt on the next lookup, not cached.
            val loaded =
                map.getOrPut(day) {
                    try {
                        lazy.value
                            ?.buildPeriodReport(date, dayIndex)
                            ?.let { ApiClient.parseStudentReport(it) }
                    } catch (e: Exception) {
                        // Cancellation is rethrown so the coroutine can still be cancelled, and
                        // any other error just means no report for that day.
                        if (e is CancellationException) throw e
                        null
                    }
                }
            // The filter runs after caching, so one cached report per day serves callers with
            // different filters.
            return loaded?.takeIf(filter::matchesReport)
        }

        @JvmStatic
        fun loadDisplayFromJson(
            repository: AccountManager,
            account: BootstrapPayload,
            map: MutableMap<String, StudentLearningReport?>,
            cacheKey: String,
            filter: LearningReportDisplayScope,
        ): StudentLearningReport? {
            val json = repository.readCachedJson(account, cacheKey) ?: return null
            val source = json.optString("_display_business_timezone")
            // A report stamped with a business timezone other than Asia/Shanghai is ignored, while
            // a missing or blank stamp is accepted.
            if (!source.isBlank() && source != "Asia/Shanghai") return null
            // Keying on the whole JSON text means identical cached documents share one parsed
            // report, even under different cache keys.
            val key = json.toString()
            var report = map[key]
            // A failed parse is not stored, so the same text is parsed again on the next call.
            if (report == null) {
                report = runCatching { ApiClient.parseStudentReport(json) }.getOrNull()
                if (report != null) {
                    map[key] = report
                }
            }
            return report?.takeIf(filter::matchesReport)
        }
    }
}
