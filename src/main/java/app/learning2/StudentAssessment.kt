package app.learning2

// One assessment of the student's list, as ApiClient.parseExam reads it; attempt is the current one.
data class StudentAssessment(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val instructions: String?,
    @JvmField val type: String,
    @JvmField val typeLabel: String,
    @JvmField val className: String?,
    @JvmField val courseId: String?,
    @JvmField val courseTitle: String?,
    @JvmField val chapterId: String?,
    @JvmField val chapterTitle: String?,
    @JvmField val chapterIds: List<String>?,
    @JvmField val totalTimeLimitSeconds: Int?,
    @JvmField val interactionMode: Boolean,
    @JvmField val questionCount: Int,
    @JvmField val totalPoints: Double,
    @JvmField val perQuestionSeconds: Int,
    @JvmField val durationMinutes: Int?,
    @JvmField val showFeedbackImmediately: Boolean,
    @JvmField val dueAt: String?,
    @JvmField val eligibility: AssessmentEligibility,
    @JvmField val currentAttempt: AssessmentAttempt?,
    // Set on entries rebuilt from the offline result cache rather than fetched.
    @JvmField val fromOfflineCache: Boolean = false,
) {
    @JvmField val attempt: AssessmentAttempt? = currentAttempt

    @JvmField val category: String = typeLabel

    // The date on a result's meta line (ReportDetailBlock kind 0): when the attempt started, else the due date.
    @JvmField val dateLabel: String? = (currentAttempt?.startedAt ?: dueAt)?.let { app.practice.AssessmentHelper.formatBeijingTime(it) }

    companion object {
        // An offline copy: the eligibility given, and the attempt given unless it is null.
        @JvmStatic
        fun copyWithOverrides(source: StudentAssessment, eligibility: AssessmentEligibility, attempt: AssessmentAttempt?, mask: Int): StudentAssessment =
            source.copy(eligibility = eligibility, currentAttempt = attempt ?: source.currentAttempt, fromOfflineCache = true)
    }
}

// One question type's share of a graded attempt.
data class AssessmentTypePerformance(
    @JvmField val questionType: String,
    @JvmField val label: String,
    @JvmField val questionCount: Int,
    @JvmField val answeredCount: Int,
    @JvmField val earnedPoints: Int,
    @JvmField val maximumPoints: Int,
    @JvmField val scoreRate: Double,
)

// The spoken and shown guidance before a question type starts.
data class AssessmentInstructionGuidance(
    @JvmField val type: String,
    @JvmField val label: String,
    @JvmField val displayText: String,
    @JvmField val speechText: String,
    @JvmField val answerMode: String,
    @JvmField val guidanceVersion: Int,
    @JvmField val maximumPauseSeconds: Int,
)

data class LearningActivityDto(
    val activityId: String,
    val title: String,
    val courseTitle: String,
    val courseId: String?,
    val chapterId: String?,
    val chapterTitle: String?,
    val taskType: String,
    val taskTypeLabel: String,
    val correctCount: Int,
    val questionCount: Int,
    val elapsedSeconds: Int,
    val occurredAtEpochSeconds: Long,
    val answers: List<PracticeAnswerDto>,
)

data class PracticeAnswerDto(
    val lexeme: String,
    val definitionZh: String?,
    val submittedAnswer: String?,
    val correctAnswer: String?,
    val courseWordId: String?,
    val isCorrect: Boolean,
)
