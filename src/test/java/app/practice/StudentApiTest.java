package app.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.UUID;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.learning2.AssessmentAttempt;
import app.learning2.AssessmentQuestion;
import app.learning2.AssessmentStartPayload;
import app.learning2.LearningApi;
import app.learning2.LoginPayload;
import app.learning2.SingleChoice;
import app.learning2.StudentAssessment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

// A class quiz as the app's own API class sits it against the local backend: the attempt starts, the answers are
// kept on it and graded by the server from the quiz's key, and the submitted attempt's result carries that score.
@RunWith(RobolectricTestRunner.class)
public class StudentApiTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @SuppressWarnings("unchecked")
    private static <T> T call(Function1<Continuation<Object>, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.invoke((Continuation<Object>) continuation));
    }

    @Test
    public void anExamAttemptsAnswersAreKeptAndGradedByTheServer() throws Exception {
        LearningApi api = new LearningApi();
        List<?> documents = call(c -> api.fetchAgreements(c));
        LoginPayload login = call(c -> api.login("13800000000", "manfen123", UUID.randomUUID().toString(), documents, true, true, c));
        String token = login.accessToken;

        List<StudentAssessment> exams = call(c -> api.getAssessments(token, c));
        StudentAssessment exam = exams.get(0);
        assertNull(exam.currentAttempt);
        AssessmentStartPayload start = call(c -> api.startAssessment(token, exam.id, "session-1", "start-1", c));
        String attemptId = start.attempt.id;
        assertEquals("in_progress", start.attempt.status);
        assertEquals(2, start.firstQuestion.total);

        // q1's key is A, q2's is B: one right, one wrong; then q2 answered again, rightly.
        call(c -> api.submitAnswer(token, attemptId, start.firstQuestion.questionId, new SingleChoice("A"), 1200L, 2, "e1", c));
        AssessmentQuestion secondQuestion = call(c -> api.getAssessmentAttemptQuestion(token, attemptId, 2, c));
        String second = secondQuestion.questionId;
        call(c -> api.submitAnswer(token, attemptId, second, new SingleChoice("C"), 900L, 4, "e2", c));
        call(c -> api.submitAnswer(token, attemptId, second, new SingleChoice("B"), 800L, 6, "e3", c));

        AssessmentAttempt submitted = call(c -> api.submitAssessment(token, attemptId, "submit-1", c));
        assertEquals("submitted", submitted.status);
        assertEquals(2, submitted.answeredCount);
        assertEquals(2, submitted.correctCount);
        assertEquals(100.0, submitted.finalScore, 0.0);
        assertEquals(100.0, submitted.totalPoints, 0.0);

        StudentAssessment result = call(c -> api.getAssessmentAttemptResult(token, attemptId, c));
        assertEquals(100.0, result.currentAttempt.finalScore, 0.0);
        List<StudentAssessment> after = call(c -> api.getAssessments(token, c));
        assertEquals("submitted", after.get(0).currentAttempt.status);
    }
}
