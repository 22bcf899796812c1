/*
 * Maps an integer variant to a single call on the view model's learningApi, passes the string
 * input, and returns the result untyped. Variants without a case of their own, such as 12, fall
 * through to fetchSummary. loadBootstrap runs a remote fetch on the IO dispatcher and returns the
 * payload or the caught failure as a Result.
 */
package app.practice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.learning2.AppBootstrapPayload
import app.learning2.RemoteFetchContinuation
import org.json.JSONObject

class StudentApiLambda(private val variant: Int, private val repo: AssessmentViewModel) {
    suspend fun invoke(input: String): Any? {
        val api = this.repo.learningApi
        var curY = this.variant
        // Variants 1, 9, 10 and 15 share the fetchSummary call with the else branch, so they act
        // the same.
        return when (curY) {
            0 -> api.getStudentReport(input)
            1 -> api.fetchSummary(input)
            2 -> api.getAssignments(input)
            3 -> api.listStudyPlans(input)
            4 -> api.getAssessments(input)
            5 -> api.getNotifications(input)
            // The IO fetch uses mode 3. Its result is returned as is.
            6 -> withContext(Dispatchers.IO, RemoteFetchContinuation(api, input, null, 3) as suspend CoroutineScope.() -> Any?)
            7 -> api.loadAnnouncements(input)
            8 -> {
                // Marks all of the student's notifications as read.
                val requestId = AppUtils.randomUuid()
                api.sendRequest(input, "student/notifications/read-all", JSONObject(), requestId, emptyMap())
                // Unit is returned so this branch still yields a value.
                Unit
            }
            9 -> api.fetchSummary(input)
            10 -> api.fetchSummary(input)
            11 -> api.loadAttendance(input)
            13 -> api.getAssignments(input)
            // Only this call also passes the device id.
            14 -> api.loadStudentRecords(input, deviceId = this.repo.deviceId())
            15 -> api.fetchSummary(input)
            else -> api.fetchSummary(input)
        }
    }

    suspend fun loadBootstrap(value: CoroutineScope): Result<AppBootstrapPayload> {
        return try {
            val api = this.repo.learningApi
            // Mode 0 is expected to produce an AppBootstrapPayload. A failing cast is caught below
            // as well.
            Result.success(withContext(Dispatchers.IO, RemoteFetchContinuation(api, this.repo.deviceId(), null, 0) as suspend CoroutineScope.() -> Any?) as AppBootstrapPayload)
        } catch (value: Throwable) {
            Result.failure(value)
        }
    }
}
