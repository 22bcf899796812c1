/*
 * Selects one notification call by third: zero marks the notification read with a fresh UUID, and
 * any other value fetches it.
 */
package app.practice

import app.learning2.StudentNotification

internal class SessionCheckJob(
    private val first: StudentNotification,
    private val second: AssessmentViewModel,
    private val third: Int,
) {
    suspend operator fun invoke(firstArg: String): Any? {
        if (third == 0) {
            return second.learningApi.markNotificationRead(firstArg, first.notificationId, AppUtils.randomUuid())
        }
        return second.learningApi.fetchNotification(firstArg, first.notificationId)
    }
}
