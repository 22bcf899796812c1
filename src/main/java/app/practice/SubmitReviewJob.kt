/*
 * Builds a learning-payload request from the active state by choosing one of three API calls.
 * Every call passes the holder's current session id.
 */
package app.practice

import app.learning2.LearningPayload

internal class SubmitReviewJob(
    private val first: Boolean,
    private val second: AssessmentViewModel,
    private val courseId: String,
    private val chapterId: ActiveState,
) {
    suspend operator fun invoke(): LearningPayload {
        val currentPayload = chapterId.payload
        val sessionId = second.sessionHolder.currentSessionId()
        
        // When first is set, the session is fetched by the current payload's id, and the gate type
        // is never checked.
        if (first) {
            return second.learningApi.fetchLearningSession(
                courseId = courseId,
                packagePublicationId = currentPayload.payloadId,
                sessionId = sessionId
            )
        }
        
        // A login_review gate needs only the course and the session.
        if (currentPayload.gateType == "login_review") {
            return second.learningApi.fetchSessionPayload(
                courseId = courseId,
                sessionId = sessionId
            )
        }
        
        // In the remaining case, target supplies the course, chapter, mode and publication id.
        val target = chapterId.target
        return second.learningApi.fetchSessionPayload(
            courseId = courseId,
            payload = target.course.id,
            chapter = target.chapter.id,
            mode = target.mode,
            packagePublicationId = target.packagePublicationId,
            sessionId = sessionId
        )
    }
}
