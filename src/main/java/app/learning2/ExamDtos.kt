package app.learning2

// The assessment list and attempt payloads as ApiClient.parseExam, parseAttempt and parseQuestion read them.

data class ExamDto(
    val id: String,
    val title: String,
    val instructions: String?,
    val type: String,
    val typeLabel: String,
    val className: String?,
    val courseId: String?,
    val courseTitle: String?,
    val chapterId: String?,
    val chapterTitle: String?,
    val chapterIds: List<String>?,
    val totalTimeLimitSeconds: Int?,
    val interactionMode: Boolean,
    val questionCount: Int,
    val totalPoints: Double,
    val perQuestionSeconds: Int,
    val durationMinutes: Int?,
    val showFeedbackImmediately: Boolean,
    val dueAt: String?,
    val eligibility: ExamEligibilityDto,
    val currentAttempt: ExamAttemptDto?,
)

data class ExamEligibilityDto(
    val learnedQuestionCount: Int = 0,
    val code: String? = null,
    val message: String? = null,
    val eligible: Boolean = true,
)

data class ExamAttemptDto(
    val id: String,
    val status: String,
    val statusLabel: String,
    val currentPosition: Int,
    val answeredCount: Int,
    val correctCount: Int,
    val rawScore: Double?,
    val totalPoints: Double,
    val timeSpentSeconds: Int,
    val objectiveScore: Double?,
    val score: Double?,
    val passingPercent: Int?,
    val passed: Boolean?,
    val pendingCount: Int,
    val gradedCount: Int,
    val gradingStatus: String,
    val systemGradingStatus: String?,
    val autosaveVersion: Int,
    val savedAt: String?,
    val speechEvaluations: List<AssessmentSpeechEvaluation>,
    val pointSettlements: List<Any>,
    val performanceSummary: ExamPerformanceSummary?,
)

data class ExamTypePerformance(
    val questionType: String,
    val label: String,
    val questionCount: Int,
    val answeredCount: Int,
    val earnedPoints: Int,
    val maximumPoints: Int,
    val scoreRate: Double,
)

data class ExamPerformanceSummary(
    val types: List<ExamTypePerformance>,
    val strongestTypes: List<ExamTypePerformance>,
    val practiceTypes: List<ExamTypePerformance>,
) {
    companion object {
        // The question types an assessment is built from.
        val QUESTION_TYPES = setOf(
            "recognition", "spelling", "dictation", "pronunciation", "multiple_choice", "collocation", "first_letter", "context",
            "sentence_cloze", "sentence_translation", "sentence_english_to_chinese", "sentence_chinese_to_english", "sentence_reading",
        )
    }
}

data class ExamQuestionDto(
    val required: Boolean,
    val position: Int,
    val questionType: String,
    val status: String,
    val startedAt: String?,
    val completedAt: String?,
    val creditedSeconds: Int,
    val maximumPauseSeconds: Int,
    val guidance: ExamGuidanceDto?,
)

data class ExamGuidanceDto(
    val type: String,
    val label: String,
    val displayText: String,
    val speechText: String,
    val answerMode: String,
    val guidanceVersion: Int,
    val maximumPauseSeconds: Int,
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
