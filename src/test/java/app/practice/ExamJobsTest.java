package app.practice;

import static app.practice.ComposedViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.feihai.manfen.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The exam, homework, memo book and notification jobs after a real login through MainActivity against the local
// backend. Their screens hang off HomeScreenContent, which is not in the build yet, so each case drives the main view
// model's actions (the ones those screens call) and checks what the student would be shown.
@RunWith(RobolectricTestRunner.class)
public class ExamJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private View root;
    private MainActivity activity;

    private void logIn() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        List<EditText> fields = new ArrayList<>();
        for (View view : views(root, new ArrayList<>())) if (view instanceof EditText) fields.add((EditText) view);
        fields.get(0).setText("13800000000");
        fields.get(1).setText("manfen123");
        shadowOf(Looper.getMainLooper()).idle();
        clickable(root, "登录").performClick();
        await(() -> clickable(root, "同意") != null);
        for (View view : views(root, new ArrayList<>())) if (view instanceof CompoundButton && view.isShown()) view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickable(root, "同意").performClick();
        await(() -> shows(root, "李明"));
    }

    private AssessmentViewModel viewModel() {
        return new androidx.lifecycle.z0_2(activity.getViewModelStore(), null, null).get(AssessmentViewModel.class);
    }

    // Notification centre (job 30): the list with its unread count, a notice's detail (which marks it read),
    // then mark all read, each as the local backend keeps it.
    @Test
    public void theNotificationCentreListsOpensAndMarksAllRead() throws Exception {
        logIn();
        AssessmentViewModel viewModel = viewModel();
        viewModel.refreshNotifications();
        await(() -> viewModel.getNotifications().size() == 2);
        assertEquals(2, (int) viewModel.unreadCount.getValue());
        app.learning2.StudentNotification assignment = viewModel.getNotifications().get(0);
        assertEquals("新作业：Unit 1 词汇学习", assignment.title);
        assertEquals("01jf4b0work0unit1", assignment.assignmentId);

        viewModel.openNotificationDetails(assignment);
        await(() -> viewModel.notificationDetail.getValue() != null && viewModel.unreadCount.getValue() == 1);
        assertTrue(viewModel.notificationDetail.getValue().detailText, viewModel.notificationDetail.getValue().detailText.contains("截止时间 2027-06-30"));
        assertEquals(1, (int) viewModel.unreadCount.getValue());

        new ViewModelActionRef(0, viewModel, AssessmentViewModel.class, "markAllNotificationsRead", "markAllNotificationsRead()V", 0, 0, 2).invoke();
        await(() -> viewModel.unreadCount.getValue() == 0 && !viewModel.refreshingNotifications.getValue());
        viewModel.refreshNotifications();
        await(() -> !viewModel.refreshingNotifications.getValue());
        assertEquals(0, (int) viewModel.unreadCount.getValue());
        for (app.learning2.StudentNotification n : viewModel.getNotifications()) assertTrue(n.isRead);
    }

    // Notification preferences (job 31): turning the review reminder off is sent and the server's copy comes back.
    @Test
    public void turningOffTheReviewReminderIsSavedOnTheServer() throws Exception {
        logIn();
        AssessmentViewModel viewModel = viewModel();
        new app.ui2.ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "updateNotificationPreferences",
                "updateNotificationPreferences(Lcom/feihai/manfen/data/NotificationPreferences;)V", 0, 0, 25)
                .invoke(new app.learning2.NotificationPreferences(true, false, true, true));
        await(() -> viewModel.accountSurfaceState.getValue() != null);
        app.learning2.NotificationPreferences saved = viewModel.accountSurfaceState.getValue();
        assertTrue(saved.assignmentEnabled);
        assertFalse(saved.reviewEnabled);
    }

    // Quizzes (26), assignments and daily homework (29) and the memo book (23): what the student's class was set.
    @Test
    public void theClassWorkAndTheWordBookLoadForTheStudent() throws Exception {
        logIn();
        AssessmentViewModel viewModel = viewModel();
        viewModel.refreshAssessments();
        viewModel.refreshDailyHomeworks();
        viewModel.refreshWordBook();
        await(() -> viewModel.getAssessments().size() == 1 && viewModel.getAssignments().size() == 1
                && viewModel.dailyHomeworks.getValue().size() == 1 && viewModel.wordBookItems.getValue().size() == 1);
        assertEquals("Unit 1 单词测验", viewModel.getAssessments().get(0).title);
        assertEquals("Unit 1 词汇学习", viewModel.getAssignments().get(0).title);
        assertEquals(1, viewModel.dailyHomeworks.getValue().size());
        assertEquals("hello", viewModel.wordBookItems.getValue().get(0).lexeme);
    }

    // A teacher quiz taken (job 27) and its result read (job 28): the start shows the first question, an answer is
    // saved on the server, and after the submit the result carries the graded score.
    @Test
    public void aQuizIsStartedAnsweredSubmittedAndItsResultRead() throws Exception {
        logIn();
        AssessmentViewModel viewModel = viewModel();
        viewModel.refreshAssessments();
        await(() -> viewModel.getAssessments().size() == 1);
        viewModel.startAssessment(viewModel.getAssessments().get(0));
        await(() -> viewModel.getQuestionState() instanceof ActiveQuestion);
        ActiveQuestion first = (ActiveQuestion) viewModel.getQuestionState();
        assertEquals("“你好”的英文是？", first.question.prompt);

        viewModel.handleAnswer(new app.learning2.SingleChoice("A"));
        await(() -> ((ActiveQuestion) viewModel.getQuestionState()).submittedAnswer != null);
        assertEquals("A", ((ActiveQuestion) viewModel.getQuestionState()).submittedAnswer);

        String token = viewModel.accessToken();
        String attemptId = first.attempt.id;
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.api.submitAssessment(token, attemptId, "assessment-submit-" + attemptId, c));
        app.learning2.StudentAssessment result = (app.learning2.StudentAssessment) kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.api.getAssessmentAttemptResult(token, attemptId, c));
        assertEquals("submitted", result.currentAttempt.status);
        assertEquals(1, result.currentAttempt.answeredCount);
        assertEquals(50.0, result.currentAttempt.finalScore, 0.001);
    }
}
