/*
 * Starts or resumes an attempt for the given text and assessment. Mode 0 always starts a new
 * attempt. Other modes start fresh for exams and otherwise resume from the stored answered count.
 */
package app.practice

import app.learning2.StudentAssessment

class SubmitTask(
    private val owner: AssessmentViewModel,
    private val request: StudentAssessment,
    private val label: String,
    private val mode: Int
) : suspend (String) -> Unit {

    override suspend fun invoke(text: String) {
        when (mode) {
            0 -> {
                val input = text
                owner.startAttempt(input, request, label)
            }

            else -> {
                val input = text
                if (request.type == "exam") {
                    owner.startAttempt(input, request, label)
                } else {
                    val progress = request.progress
                    val status = progress?.status
                    val count = progress?.answeredCount ?: 0
                    // Resume only an attempt that is in progress with at least one answer.
                    val resumeFrom = if (status == "in_progress" && count >= 1) count else null

                    // For example, status "in_progress" with answeredCount 3 resumes at 3. An
                    // answeredCount of 0, a null progress or any other status starts a new
                    // attempt.
                    if (progress != null && resumeFrom != null) {
                        owner.resumeAttempt(input, request, progress, resumeFrom, label)
                    } else {
                        owner.startAttempt(input, request, label)
                    }
                }
            }
        }
    }

}
