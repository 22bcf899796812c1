package app.practice

import android.os.SystemClock
import app.learning2.ApiException
import app.practice.EvaluationUtils.saturatingSubtract as remainingMillis
import kotlinx.coroutines.CoroutineScope

internal class ExamSubmitTask(
    private val accountManager: AccountManager,
    private val examConfig: LearningClient,
    private val userId: String,
    private val answerKey: SessionToken,
    private val isRetry: Boolean,
    private val config: LessonInProgress,
    private val session: String,
    private val token: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            accountManager.runAccountTask(userId, answerKey.examId) {
                accountManager.submitAnswer(answerKey, isRetry, config, userId, session, token)
            }
        }
        if (result.isSuccess) {
            val response = result.getOrThrow()
            // The response is applied only while the same exam, user and exam id are still
            // current; otherwise it is dropped.
            if (CourseUtils.sameExam(answerKey, accountManager.activeKey) &&
                accountManager.currentUserId() == userId &&
                accountManager.currentExamId == answerKey.examId
            ) {
                val (progress, question, remaining) = response.value
                val deadline =
                    if (progress.state == "completed" && config.exam.type == "exam") {
                        // A completed exam must carry a remaining value, else requireNotNull
                        // throws.
                        requireNotNull(remaining)
                    } else {
                        config.deadline
                    }
                // When the deadline has already run out, the deadline is stored and the exam
                // expired instead of moving on.
                if (config.exam.type == "exam" && remainingMillis(deadline, SystemClock.elapsedRealtime()) == 0L) {
                    accountManager.setQuestionState(config.copy(deadline = deadline))
                    accountManager.expireExam()
                } else {
                    accountManager.setNotice(null)
                    if (progress.state == "completed") {
                        if (session == "tts_complete" && !isRetry) {
                            // Only reuse speech that belongs to this user, this server and the audio now playing
                            val speech = config.speech?.takeIf {
                                it.ownerId == userId &&
                                    it.baseUrl == "https://www.learning.example/api/v1/".trimEnd('/') &&
                                    accountManager.playingAudio == Pair(answerKey, it.cacheKey())
                            }
                            if (speech != null) {
                                // Speech failures are swallowed so the next question is still
                                // presented.
                                runCatching {
                                    accountManager.ttsQueue.enqueue(4096) {
                                        accountManager.speakFeedback(userId, progress, config, speech, answerKey, deadline)
                                    }.await()
                                }
                            }
                        }
                        // Checked again because awaiting speech suspends, and the active exam or
                        // user may have changed meanwhile.
                        if (CourseUtils.sameExam(answerKey, accountManager.activeKey) &&
                            accountManager.currentUserId() == userId &&
                            accountManager.currentExamId == answerKey.examId
                        ) {
                            if (config.exam.type == "exam" &&
                                remainingMillis(deadline, SystemClock.elapsedRealtime()) == 0L
                            ) {
                                accountManager.setQuestionState(config.copy(deadline = deadline))
                                accountManager.expireExam()
                            } else {
                                val exam = config.exam
                                val attempt = config.attempt
                                // A negative pause counts as zero; 3 seconds becomes 3000 ms.
                                val pauseMs = attempt.pauseSeconds.coerceAtLeast(0) * 1000L
                                val feedbackText =
                                    if (exam.type == "exam" && session != "tts_complete") {
                                        config.progress.feedback?.text
                                    } else {
                                        null
                                    }
                                accountManager.presentQuestion(
                                    exam,
                                    attempt,
                                    question,
                                    pauseMs,
                                    answerKey.title,
                                    feedbackText,
                                    remaining,
                                )
                            }
                        }
                    } else {
                        accountManager.setQuestionState(config.copy(question = question, progress = progress))
                    }
                }
            }
        }

        val error = result.exceptionOrNull()
        // Success, or an error for an exam that is no longer active, only releases the job and
        // reports nothing.
        if (error == null || !CourseUtils.sameExam(answerKey, accountManager.activeKey)) {
            accountManager.releaseJob(examConfig)
            return
        }
        accountManager.showError(error)
        // Only a 422 ApiException on an "exam" type goes on to refetch the attempt.
        if (config.exam.type != "exam" || error !is ApiException || error.statusCode != 422) {
            accountManager.releaseJob(examConfig)
            return
        }

        val refreshed = runCatching {
            accountManager.runAccountTask(userId, answerKey.examId) {
                accountManager.fetchAttempt(config, answerKey)
            }
        }
        if (refreshed.isSuccess) {
            val attempt = refreshed.getOrThrow().value
            if (CourseUtils.sameExam(answerKey, accountManager.activeKey) &&
                listOf("submitted", "auto_submitted").contains(attempt.status)
            ) {
                accountManager.setQuestionState(CompletedAssessment(config.exam, attempt, false))
                accountManager.onExamSubmitted(config.exam, attempt)
                accountManager.activeKey = null
                accountManager.setNotice(null)
            }
        }
        // Every path that reaches the end releases the job, whether or not the refetch succeeded.
        accountManager.releaseJob(examConfig)
    }
}
