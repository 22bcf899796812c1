package app.practice;

import static app.practice.ComposedViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.feihai.manfen.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The home, exam, homework, memo book and notification jobs after a real login through MainActivity against the local
// backend: through the home's screens where they are reachable; the notification preferences drive the main view
// model's action that screen calls.
@RunWith(RobolectricTestRunner.class)
public class ExamJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private View root;
    private MainActivity activity;

    // The paused frames a case uses are process-wide: the next case starts with them running again.
    @org.junit.After
    public void resumeFrames() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;

    private void logIn() throws Exception {
        // the briefing's bundled narration, as Robolectric's MediaPlayer plays it: one second long
        Device.playsFor(1000);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        root = activity.getWindow().getDecorView();
        signIn(root, "13800000000", "manfen123");
        await(() -> shows(root, "李明"));
    }

    // 我的's 通知中心 row, whatever its unread count.
    private View notificationCentre() {
        for (View view : views(root, new java.util.ArrayList<>())) {
            if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().startsWith("通知中心")) {
                return clickable(root, ((android.widget.TextView) view).getText().toString());
            }
        }
        return null;
    }

    private AssessmentViewModel viewModel() {
        return new androidx.lifecycle.z0_2(activity.getViewModelStore(), null, null).get(AssessmentViewModel.class);
    }

    // Notification centre from the Profile tab's 通知中心 row with its unread count: the list under its 通知中心
    // title with that count; a tap on a notice marks it read, its 查看 opens its detail (which marks it read), then 全部已读,
    // each as the local backend keeps it; opened after a restart with the server out of reach, it tells of the network failure.
    @Test
    public void theNotificationCentreListsOpensAndMarksAllRead() throws Exception {
        logIn();
        clickable(root, "我的").performClick();
        await(() -> clickable(root, "通知中心 · 3条未读") != null);
        clickable(root, "通知中心 · 3条未读").performClick();
        await(() -> shows(root, "3 条未读消息"));
        assertTrue(shows(root, "通知中心") && clickable(root, "返回") != null && !shows(root, "3条未读"));
        clickable(root, "欢迎使用满分学习").performClick();
        await(() -> shows(root, "2 条未读消息"));
        clickable(clickable(root, "新作业：Unit 1 词汇学习"), "查看").performClick();
        await(() -> shows(root, "截止时间 2027-06-30") && shows(root, "1 条未读消息"));
        assertTrue(shows(root, "去完成作业"));
        clickable(root, "关闭").performClick();
        await(() -> clickable(root, "全部已读") != null);
        clickable(root, "全部已读").performClick();
        await(() -> !shows(root, "条未读"));
        assertTrue(shows(root, "消息已全部读完"));
        AssessmentViewModel viewModel = viewModel();
        viewModel.refreshNotifications();
        await(() -> !viewModel.refreshingNotifications.getValue());
        assertEquals(0, (int) viewModel.unreadCount.getValue());
        for (app.learning2.StudentNotification n : viewModel.getNotifications()) assertTrue(n.isRead);
        System.setProperty("manfen.api.base", "http://127.0.0.1:9/api/v1/");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
        await(() -> clickable(root, "我的") != null);
        clickable(root, "我的").performClick();
        await(() -> notificationCentre() != null);
        notificationCentre().performClick();
        await(() -> shows(root, "网络连接失败，请检查网络后重试。"));
        assertTrue(shows(root, "通知读取失败") && clickable(root, "重试") != null);
        assertFalse(shows(root, "Failed to connect"));
    }

    // An assignment's notice: its 去完成作业 opens the assignment (the first commit's sheet: its progress and
    // 开始, which its course downloaded allows); 开始 closes the notices and starts the assignment's chapter as a learning
    // session for the assignment, which the server then counts as started.
    @Test
    public void anAssignmentsNoticeStartsItsLearningSession() throws Exception {
        logIn();
        // the device has room for the course (about 2 GB free; Robolectric reports 0 bytes by default)
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        downloadTheFirstCourse(root);
        clickable(root, "我的").performClick();
        await(() -> notificationCentre() != null);
        notificationCentre().performClick();
        await(() -> clickable(root, "新作业：Unit 1 词汇学习") != null);
        clickable(clickable(root, "新作业：Unit 1 词汇学习"), "查看").performClick();
        await(() -> clickable(root, "去完成作业") != null);
        clickable(root, "去完成作业").performClick();
        await(() -> clickable(root, "开始") != null);
        assertTrue(shows(root, "未开始") && shows(root, "已答 0 题"));
        // the answer countdown runs on frames: here they come as the test's clock moves, so the student answers in time
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        clickable(root, "开始").performClick();
        AssessmentViewModel viewModel = viewModel();
        awaitFrames(() -> viewModel.currentOutcome() instanceof ActiveState && !shows(root, "新作业：Unit 1 词汇学习"));
        assertEquals("01jf4b0work0unit1", ((ActiveState) viewModel.currentOutcome()).target.assignment.id);
        assertFalse(shows(root, "新作业：Unit 1 词汇学习"));
        viewModel.refreshAssessments();
        await(() -> !viewModel.isRefreshing() && "in_progress".equals(viewModel.getAssignments().get(0).progress.status));
        assertEquals("进行中", viewModel.getAssignments().get(0).progress.statusLabel);

        // its pretest answered (name known, the other three words not), the home's 继续学习 goes on with the assignment's
        // session on the server: its new words, the three not known, a recognition and a choice each
        for (int i = 0; i < 4; i++) {
            int done = i;
            awaitFrames(() -> shows(root, "已完成 " + done + " / 4") && choice("名字；名称") != null && choice("名字；名称").isEnabled());
            choice("名字；名称").performClick();
        }
        awaitFrames(() -> shows(root, "测试完成"));
        clickable(root, "返回课时").performClick();
        for (int i = 0; i < 3 && clickable(root, "首页") == null; i++) {
            activity.onBackPressed();
            awaitFrames(() -> clickable(root, "首页") != null);
        }
        clickable(root, "首页").performClick();
        awaitFrames(() -> clickable(root, "继续学习") != null);
        clickable(root, "继续学习").performClick();
        awaitFrames(() -> viewModel.currentOutcome() instanceof ActiveState && ((ActiveState) viewModel.currentOutcome()).target.mode.equals("new_words"));
        ActiveState round = (ActiveState) viewModel.currentOutcome();
        assertTrue(round.payload.deviceRoundId + " " + round.payload.total, round.target.assignment != null && "01jf4b0work0unit1".equals(round.target.assignment.id)
                && round.payload.deviceRoundId == null && round.payload.total == 6);
    }

    // The clickable choice that shows the given meaning.
    private View choice(String meaning) {
        for (View view : views(root, new ArrayList<>())) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().endsWith("  " + meaning)) {
                while (view != null && !view.isClickable()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
                return view;
            }
        }
        return null;
    }

    // Notification centre: an exam's notice opens its arrangement (the first commit's sheet: its details and
    // 开始评测, which the published arrangement offers); 开始评测 opens the exam's briefing as the exam list does.
    @Test
    public void anExamNoticeOffersItsStartAndOpensTheBriefing() throws Exception {
        logIn();
        clickable(root, "我的").performClick();
        await(() -> notificationCentre() != null);
        notificationCentre().performClick();
        await(() -> clickable(root, "新考试：Unit 1 期中考试") != null);
        clickable(clickable(root, "新考试：Unit 1 期中考试"), "查看").performClick();
        await(() -> clickable(root, "查看评测") != null);
        clickable(root, "查看评测").performClick();
        await(() -> clickable(root, "开始评测") != null);
        assertTrue(shows(root, "共 2 题") && shows(root, "整卷时长 20 分钟"));
        clickable(root, "开始评测").performClick();
        await(() -> shows(root, "考试须知"));
        assertTrue(viewModel().getQuestionState() instanceof Briefing);
        assertFalse(shows(root, "开始评测"));
    }

    // Notification centre: a quiz handed in is graded and notified; the notice's 查看结果 opens that result.
    @Test
    public void aResultNoticeOpensTheGradedResult() throws Exception {
        logIn();
        AssessmentViewModel viewModel = viewModel();
        String token = viewModel.accessToken();
        app.learning2.AssessmentStartPayload start = (app.learning2.AssessmentStartPayload) kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.api.startAssessment(token, "01jf4a0quiz0unit1", "s-30", "k-30", c));
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.api.finishAssessment(token, start.attempt.id, "s-30", c));
        clickable(root, "我的").performClick();
        await(() -> notificationCentre() != null);
        notificationCentre().performClick();
        await(() -> clickable(root, "查看结果") != null);
        assertTrue(shows(root, "成绩已出：Unit 1 单词测验"));
        clickable(root, "查看结果").performClick();
        await(() -> shows(root, "未达到及格线") && !shows(root, "成绩已出"));
        assertTrue(shows(root, "Unit 1 单词测验") && shows(root, "0 / 100"));
    }

    // Notification preferences: 我的 → 账号与服务 → 通知偏好, its 复习提醒 switched off and saved on the server; the
    // restarted app's home, with the notification permission granted now, posts no review reminder for the due word.
    @Test
    public void turningOffTheReviewReminderIsSavedAndPostsNoReminder() throws Exception {
        logIn();
        clickable(root, "我的").performClick();
        await(() -> clickable(root, "账号与服务") != null);
        clickable(root, "账号与服务").performClick();
        await(() -> clickable(root, "通知偏好") != null);
        clickable(root, "通知偏好").performClick();
        await(() -> clickable(root, "保存通知偏好") != null);
        View label = views(root, new ArrayList<>()).stream()
                .filter(view -> view instanceof TextView && ((TextView) view).getText().toString().equals("复习提醒")).findFirst().get();
        android.widget.CompoundButton toggle = (android.widget.CompoundButton) views((View) label.getParent(), new ArrayList<>()).stream()
                .filter(view -> view instanceof android.widget.CompoundButton).findFirst().get();
        assertTrue(toggle.isChecked());
        toggle.performClick();
        await(() -> !toggle.isChecked());
        clickable(root, "保存通知偏好").performClick();
        AssessmentViewModel viewModel = viewModel();
        await(() -> viewModel.accountSurfaceState.getValue() != null && !viewModel.accountSurfaceState.getValue().reviewEnabled);
        app.learning2.NotificationPreferences saved = viewModel.accountSurfaceState.getValue();
        assertTrue(saved.assignmentEnabled);
        assertFalse(saved.reviewEnabled);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        AssessmentViewModel home = new androidx.lifecycle.z0_2(again.getViewModelStore(), null, null).get(AssessmentViewModel.class);
        await(() -> home.wordBookItems.getValue().size() == 1);
        assertEquals(0, shadowOf(app.getSystemService(android.app.NotificationManager.class)).size());
    }

    // The home's shortcuts after the sign-in: 每日作业 lists the class's daily homework with today's lessons
    // to learn and review, and its days (查看每日进度), each with its lessons learned and reviewed by the student and its
    // status, yesterday's missed, and today's goals (学新词, 去复习; the published homework offers them), whose 学新词 opens
    // the 学习 tab; 单词本 the word book the home loaded for the account, without a refresh: the due word under its
    // course and chapter.
    @Test
    public void theHomeShortcutsOpenTheDailyHomeworkAndTheWordBook() throws Exception {
        logIn();
        assertTrue(shows(root, "今日计划") && shows(root, "单词本"));
        clickable(root, "单词本").performClick();
        await(() -> shows(root, "pencil"));
        assertTrue(shows(root, "七年级英语上册 / Unit 3 Is this your pencil?"));
        clickable(root, "返回").performClick();
        await(() -> clickable(root, "每日作业") != null);
        clickable(root, "每日作业").performClick();
        await(() -> shows(root, "每日单词"));
        assertTrue(shows(root, "2026-09-01 至 2027-06-30") && shows(root, "今日新词：0/1 课时 · 复习：0/1 课时"));
        clickable(root, "查看每日进度").performClick();
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai"));
        await(() -> shows(root, today.minusDays(1) + "　新词 0/1　复习 0/0　未完成"));
        assertTrue(shows(root, today + "　新词 0/1　复习 0/1　未开始") && shows(root, today.plusDays(1) + "　新词 0/1　复习 0/1　未开始"));
        assertNotNull(clickable(root, "去复习"));
        clickable(root, "学新词").performClick();
        await(() -> shows(root, "七年级英语上册（人教版）") && !shows(root, "每日单词"));
    }

    // A teacher quiz listed under 课程测试, started with its card and taken on the first commit's question page:
    // each choice is saved on the server and, without feedback, the next question follows; after the last one
    // the result page shows both saved answers without the refused answer's message, whose 交卷 hands the attempt in;
    // the first commit's quiz result then shows the graded score.
    @Test
    public void aQuizIsStartedAnsweredSubmittedAndItsResultRead() throws Exception {
        openTheQuiz();
        clickable(root, "A. hello").performClick();
        await(() -> shows(root, "“书”的英文是？"));
        viewModel().handleAnswer(new app.learning2.TextValue(" "));
        await(() -> "请选择答案。".equals(viewModel().getMessage().getValue()));
        clickable(root, "A. pen").performClick();
        await(() -> clickable(root, "交卷") != null);
        assertTrue(shows(root, "已答 2 / 2 题"));
        assertFalse(shows(root, "请选择答案。"));
        clickable(root, "交卷").performClick();
        await(() -> shows(root, "未达到及格线"));
        assertTrue(shows(root, "50 / 100") && shows(root, "评分完成后会显示最终成绩；系统评分失败时不会生成伪造分数。"));
        AssessmentViewModel viewModel = viewModel();
        assertEquals("submitted", ((CompletedAssessment) viewModel.getQuestionState()).attempt.status);
        clickable(root, "返回").performClick();
        await(() -> shows(root, "今日计划"));
    }

    // A quiz question's own time limit: its 10 seconds count down on the page; when they run out the question
    // takes no answer and the next one comes, unanswered on the server.
    @Test
    public void aQuizQuestionsTimeLimitEndsIt() throws Exception {
        openTheQuiz();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertTrue(shows(root, "6秒"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(7));
        await(() -> shows(root, "“书”的英文是？"));
        assertTrue(shows(root, "10秒"));
        assertEquals(0, ((ActiveQuestion) viewModel().getQuestionState()).attempt.answeredCount);
    }

    // Back on a running question, a quiz's as an exam's (the same page): it leaves the question as its 退出
    // does, back to the home, and the app stays open.
    @Test
    public void backOnAQuestionLeavesItAsItsExitDoes() throws Exception {
        openTheQuiz();
        activity.onBackPressed();
        await(() -> shows(root, "今日计划"));
        assertFalse(activity.isFinishing() || shows(root, "第 1 / 2 题"));
    }

    // A quiz closed while its next question, or its finish, is still on its way: the late reply is dropped and
    // the model stops loading, so the answers and recordings that wait for it are taken again.
    @Test
    public void closingAQuizWhileItsReplyIsOnItsWayEndsTheLoading() throws Exception {
        openTheQuiz();
        AssessmentViewModel viewModel = viewModel();
        viewModel.nextQuestion();
        viewModel.close();
        await(() -> !viewModel.isLoading());
        assertFalse(viewModel.isLoading());
        clickable(root, "课程测试").performClick();
        await(() -> clickable(root, "开始答题") != null && clickable(root, "开始答题").isEnabled());
        clickable(root, "开始答题").performClick();
        await(() -> shows(root, "“你好”的英文是？"));
        viewModel.finishExam();
        viewModel.close();
        await(() -> !viewModel.isLoading());
        assertFalse(viewModel.isLoading());
    }

    private void openTheQuiz() throws Exception {
        logIn();
        clickable(root, "课程测试").performClick();
        await(() -> shows(root, "Unit 1 单词测验") && clickable(root, "开始答题") != null && clickable(root, "开始答题").isEnabled());
        clickable(root, "开始答题").performClick();
        await(() -> shows(root, "“你好”的英文是？"));
        assertTrue(shows(root, "第 1 / 2 题") && shows(root, "10秒"));
    }

    // A formal exam: 考试 lists the class's exam (a teacher quiz is not among them); opened, its choice and
    // its written translation (in the first commit's field, 完整英文译文) are each saved on the server, and the handed-in
    // attempt shows the score the server graded both to on the first commit's exam result. Opened again from 考试, the
    // exam's card is finished (测验已完成, which starts nothing) and shows that score.
    @Test
    public void aFormalExamIsListedTakenWithAWrittenTranslationAndGraded() throws Exception {
        openTheExam();
        clickable(root, "A. hello").performClick();
        await(() -> clickable(root, "继续") != null);
        clickable(root, "继续").performClick();
        await(() -> shows(root, "翻译：这是一本书。"));
        assertTrue(shows(root, "完整英文译文"));
        for (View view : views(root, new ArrayList<>())) if (view instanceof android.widget.EditText) ((TextView) view).setText("this is a book. ");
        shadowOf(Looper.getMainLooper()).idle();
        clickable(root, "提交").performClick();
        await(() -> clickable(root, "交卷") != null);
        assertTrue(shows(root, "已答 2 / 2 题"));
        clickable(root, "交卷").performClick();
        await(() -> shows(root, "正式考试完成"));
        assertTrue(shows(root, "系统最终成绩") && shows(root, "恭喜通过") && shows(root, " / 100 分"));
        clickable(root, "返回考试列表").performClick();
        await(() -> shows(root, "今日计划"));
        clickable(root, "考试").performClick();
        await(() -> clickable(root, "测验已完成") != null && clickable(root, "刷新") != null);
        assertFalse(clickable(root, "测验已完成").isEnabled());
        assertTrue(shows(root, "得分 100 · 已交卷") && shows(root, "100 / 100"));
    }

    private void openTheExam() throws Exception {
        logIn();
        openTheExamsBriefing("开始答题");
        hearTheBriefing();
        clickable(root, "开始答题").performClick();
        await(() -> shows(root, "“你好”的英文是？"));
    }

    // 考试 lists the class's exams (a teacher quiz is not among them) as their cards with their due dates, read again from
    // the server; the exam's start (开始答题, or 重新开始考试 after an abandoned attempt) opens its briefing, the first
    // commit's page.
    private void openTheExamsBriefing(String start) throws Exception {
        clickable(root, "考试").performClick();
        await(() -> shows(root, "Unit 1 期中考试") && clickable(root, "刷新") != null && clickable(root, start) != null);
        assertFalse(shows(root, "Unit 1 单词测验"));
        assertTrue(shows(root, "截止时间：2027-06-30 23:59"));
        clickable(root, start).performClick();
        await(() -> shows(root, "考试须知"));
        assertTrue(viewModel().getQuestionState() instanceof Briefing);
        assertTrue(shows(root, "试卷满分") && shows(root, "考试安排") && shows(root, "共 2 题 · 限时 20分钟"));
    }

    private void hearTheBriefing() throws Exception {
        await(() -> clickable(root, "开始答题") != null);
        awaitFrames(() -> clickable(root, "开始答题") != null && clickable(root, "开始答题").isEnabled());
    }

    // An exam's spoken briefing: the exam list opens the briefing, not the exam; its narration plays through
    // the app's player and 开始答题 starts nothing until it has played to its end; then it starts the attempt and its
    // first question. Heard once, the briefing is confirmed on the device, so when the exam is opened again its
    // narration may be skipped (跳过). Back leaves the briefing as its 返回考试 does, and the app stays open.
    @Test
    public void anExamStartsOnlyOnceItsBriefingWasHeard() throws Exception {
        logIn();
        openTheExamsBriefing("开始答题");
        AssessmentViewModel viewModel = viewModel();
        assertTrue(viewModel.getQuestionState() instanceof Briefing);
        assertFalse(clickable(root, "开始答题").isEnabled());
        clickable(root, "开始答题").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewModel.getQuestionState() instanceof Briefing);
        await(() -> viewModel.briefingPolicy.getValue() != null);
        assertFalse(viewModel.briefingPolicy.getValue().briefingKnown);
        hearTheBriefing();
        assertNotNull(viewModel.lastNarrationKey);
        clickable(root, "开始答题").performClick();
        await(() -> shows(root, "“你好”的英文是？"));
        assertTrue(viewModel.getQuestionState() instanceof ActiveQuestion);
        controller.pause().stop();
        await(() -> viewModel.getQuestionState() == LineSpan.INSTANCE);
        controller.start().resume();
        openTheExamsBriefing("重新开始考试");
        await(() -> clickable(root, "跳过") != null);
        clickable(root, "跳过").performClick();
        await(() -> clickable(root, "开始答题") != null && clickable(root, "开始答题").isEnabled());
        assertTrue(viewModel.getQuestionState() instanceof Briefing);
        activity.onBackPressed();
        await(() -> !(viewModel.getQuestionState() instanceof Briefing));
        assertFalse(activity.isFinishing() || viewModel.getQuestionState() instanceof Briefing);
    }

    // An exam's question behind an instruction gate: 下一题 brings the gate's guidance instead of the question;
    // its 继续 completes the gate on the server, and the translation it held comes with the gate completed.
    @Test
    public void anExamQuestionWaitsAtItsInstructionGateUntilContinued() throws Exception {
        openTheExam();
        clickable(root, "A. hello").performClick();
        await(() -> shows(root, "下面是翻译题：把中文句子翻译成英文，写在答题框里。"));
        assertFalse(shows(root, "翻译：这是一本书。"));
        assertTrue(viewModel().getQuestionState() instanceof Instruction);
        clickable(root, "继续").performClick();
        await(() -> shows(root, "翻译：这是一本书。"));
        assertEquals("completed", ((ActiveQuestion) viewModel().getQuestionState()).question.instructionGate.status);
    }

    // An exam's whole-exam timer: its question shows the time left of the 20 minutes, counted down each second;
    // when it runs out the attempt is finished on the server and its result shown.
    @Test
    public void anExamsTimerCountsDownAndFinishesTheExamWhenItRunsOut() throws Exception {
        openTheExam();
        assertTrue(shows(root, "1200秒") || shows(root, "1199秒"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertTrue(shows(root, "1139秒") || shows(root, "1138秒"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(19));
        await(() -> shows(root, "已交卷"));
        assertEquals("submitted", ((CompletedAssessment) viewModel().getQuestionState()).attempt.status);
    }

    // Leaving the app during an exam ends it: the screen's stop abandons the attempt on the server, and the exam
    // closes with the notice that it counts as not taken.
    @Test
    public void leavingTheAppEndsARunningExam() throws Exception {
        openTheExam();
        AssessmentViewModel viewModel = viewModel();
        controller.pause().stop();
        await(() -> viewModel.getQuestionState() == LineSpan.INSTANCE);
        assertEquals("本次考试已中止，按未参加处理；有效期内可重新开始。", viewModel.getNoticeState().getValue());
        controller.start().resume();
        await(() -> shows(root, "今日计划"));
        assertFalse(shows(root, "“你好”的英文是？"));
    }
}
