package app.main

import android.os.SystemClock
import app.learning2.TextValue
import app.practice.ActiveQuestion
import app.practice.AssessmentViewModel
import java.util.UUID
import kotlin.coroutines.Continuation

// The spoken answer of an assessment question (CoroutineTask2 case 7), sent with the token it is run with: the
// transcript, else the recording, as the question's text answer, with the answer time counted so far.
class SubmitBlock(
    private val viewModel: AssessmentViewModel,
    private val answer: ActiveQuestion,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (String) -> Any? {
    override suspend fun invoke(token: String): Any? {
        val question = answer.question
        val responseMillis = answer.answerInteraction.effectiveMillisAt(SystemClock.elapsedRealtime())
        val elapsedSeconds = ((answer.elapsedActiveMillis + responseMillis) / 1000L).toInt()
        val text = answer.transcript ?: answer.recording.toString()
        return SubmitResult(
            viewModel.api.submitAnswer(token, question.attemptId, question.questionId, TextValue(text), responseMillis, elapsedSeconds, UUID.randomUUID().toString()),
        )
    }
}
