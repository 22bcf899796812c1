package app.practice

import app.learning2.ApiException
import app.learning2.fetchFlowResult
import app.learning2.getDailyHomeworks

internal class ExamResultVerifier(
    private val variant: Int,
    private val targetId: String?,
    private val service: AccountManager,
    private val sessionId: String,
) : suspend (Any?) -> Any? {
    // The form SessionRequest passes to the authenticated call (variant 0; the continuation slot is always null there).
    constructor(service: AccountManager, targetId: String?, sessionId: String, continuation: Any?) : this(0, targetId, service, sessionId)

    override suspend fun invoke(arg: Any?): Any? {
        if (variant == 0) {
            val examKey = arg as String
            val client = service.client
            return try {
                val json = client.getSpeechGrant(examKey, targetId!!)
                // Throws IllegalStateException, not ApiException, so the 404 fallback never
                // catches it.
                check(
                    json.optString("result_provenance") == "client_reported" &&
                        json.get("verified_by_server") == false,
                )
                if (json.optString("state") == "cancelled") {
                    json.put("state", "failed")
                }
                json
            } catch (err: ApiException) {
                // Only a 404 falls back; other status codes propagate.
                if (err.statusCode != 404) throw err
                // No record on the server: fall back to the attempt result.
                client.fetchFlowResult(examKey, sessionId, targetId!!)
            }
        }
        // Past variant 0, a null targetId does nothing.
        if (targetId == null) {
            return Unit
        }
        val result = runCatching {
            service.fetchHomeworkList(sessionId, HomeworkListRequest(service, 13))
        }
        // The list is stored even when targetId is absent from it.
        result.onSuccess { page ->
            service.dailyHomeworks.value = page.items
            val homework = page.items.filter { it.id == targetId }.firstOrNull()
            if (homework == null) {
                service.showError("\u539f\u4f5c\u4e1a\u5df2\u5931\u6548\uff0c\u8bf7\u8fd4\u56de\u4f5c\u4e1a\u5217\u8868\u5237\u65b0\u540e\u91cd\u8bd5\u3002")
            } else {
                service.openHomework(homework)
            }
        }
        // A failed list fetch shows a different message than a missing homework.
        if (result.exceptionOrNull() != null) {
            service.showError("\u65e0\u6cd5\u786e\u8ba4\u539f\u4f5c\u4e1a\u4ecd\u7136\u6709\u6548\uff0c\u8bf7\u8fd4\u56de\u4f5c\u4e1a\u5217\u8868\u5237\u65b0\u540e\u91cd\u8bd5\u3002")
        }
        return Unit
    }
}

// The daily homework list that ExamResultVerifier reads past variant 0: its items.
internal class HomeworkPage(val items: List<app.learning2.StudentDailyHomework>)

// The authenticated load of the daily homeworks (student/daily-homeworks), with the token the call hands in.
internal class HomeworkListRequest(private val service: AccountManager, private val kind: Int) : suspend (String) -> HomeworkPage {
    override suspend fun invoke(token: String): HomeworkPage =
        HomeworkPage((service.api.getDailyHomeworks(token).value as List<*>).filterIsInstance<app.learning2.StudentDailyHomework>())
}

internal suspend fun AccountManager.fetchHomeworkList(accountId: String, request: HomeworkListRequest): HomeworkPage =
    runAccountTask(accountId, epoch, true, request).value

// The daily homework an exam result goes back to, once it still stands in the fresh list (ExamResultVerifier): its first
// course the student holds opens its outline, as a course card's open does (openCourse); without one nothing opens.
internal fun AccountManager.openHomework(homework: app.learning2.StudentDailyHomework) {
    val courseIds = homework.courses.map { (it as app.learning2.StudentDailyHomeworkCourse).id }
    courseList().firstOrNull { it.courseId in courseIds }?.let { openCourse(it) }
}
