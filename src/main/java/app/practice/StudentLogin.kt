/*
 * Exchanges a refresh token for a new token pair, accepts only student accounts, stores the pair
 * and returns it. Progress for the request is reported between the steps.
 */
package app.practice

import app.learning2.ApiException
import app.learning2.StoredTokens
import org.json.JSONObject

class StudentLogin(
    private val client: AssessmentViewModel,
    private val requestId: Long,
    private val rememberMe: Boolean,
) {
    suspend operator fun invoke(tokens: StoredTokens): StoredTokens {
        client.reportProgress(requestId, null)
        val response = try {
            client.learningApi.refreshSession(tokens.refreshToken, client.clientInfo.deviceId(), rememberMe)
        } catch (error: ApiException) {
            // Only a 401 clears the session. Every API error is rethrown to the caller.
            if (error.statusCode == 401) {
                client.reportProgress(requestId, null)
                client.clearSession(true)
            }
            throw error
        }
        client.reportProgress(requestId, null)
        // A non-student account has its session cleared and fails as a 403 "student_required" with
        // a message shown to the user.
        if (response.role != "student") {
            client.clearSession(true)
            throw ApiException(
                403,
                "student_required",
                JSONObject(),
                "当前账号不是学生账号。",
                null,
            )
        }
        val refreshed = StoredTokens(response.accessToken, response.refreshToken)
        client.reportProgress(requestId, null)
        // The pair is stored before it is returned, so the caller always receives saved tokens.
        client.persistTokens(refreshed, requestId)
        return refreshed
    }
}
