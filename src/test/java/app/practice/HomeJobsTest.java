package app.practice;

import static app.practice.ComposedViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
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
import org.robolectric.shadows.ShadowStatFs;

// The Home tab and the course list it leads to after a real login through MainActivity against the
// local backend.
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private View logIn() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        signIn(root, "13800000000", "manfen123");
        await(() -> shows(root, "李明"));
        awaitHomeLoad(activity);
        return root;
    }

    // The dashboard: today's plan, today's stats, and the shortcut grid whose counts come from the server's data (the
    // class's startable daily homework, the word book's word due for review).
    // The word due for review is also the day's review reminder, posted on the app's channel.
    @Test
    public void theHomeShowsThePlanTodaysStatsAndTheShortcutCounts() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        View root = logIn();
        await(() -> shows(root, "今天 1 项安排") && shows(root, "1词待复习"));
        assertTrue(shows(root, "今日计划") && shows(root, "选择一门课程开始学习"));
        assertTrue(shows(root, "今日词数") && shows(root, "今日正确率") && shows(root, "今日已记录"));
        assertNotNull(clickable(root, "考试"));
        assertNotNull(clickable(root, "测试成绩"));
        org.robolectric.shadows.ShadowNotificationManager notifications =
                org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.NotificationManager.class));
        await(() -> notifications.size() == 1);
        assertNotNull(app.getSystemService(android.app.NotificationManager.class).getNotificationChannel("manfen_student_updates"));
        assertEquals("今天有 1 个词待复习", notifications.getAllNotifications().get(0).extras.getString(android.app.Notification.EXTRA_TITLE));
    }

    // The plan's 选择课程 opens the 学习 tab's course list (CourseQueryAction: a card a course with 查看课程介绍 and
    // 下载); its search keeps the courses whose title holds the query, none matching shows 没有找到匹配课程 with 清空搜索;
    // a card's 查看课程介绍 shows the course's intro before a download, whose 下载课程 asks to download it.
    @Test
    public void theCourseListIsSearchedAndACoursesIntroShownBeforeItsDownload() throws Exception {
        View root = logIn();
        await(() -> clickable(root, "选择课程") != null);
        clickable(root, "选择课程").performClick();
        await(() -> shows(root, "七年级英语下册") && shows(root, "输入课程名称…"));
        assertTrue(shows(root, "七年级英语上册") && clickable(root, "下载") != null && clickable(root, "查看课程介绍") != null);
        EditText search = null;
        for (View view : views(root, new ArrayList<>())) if (view instanceof EditText) search = (EditText) view;
        search.setText("下册");
        await(() -> !shows(root, "七年级英语上册"));
        assertTrue(shows(root, "七年级英语下册") && !shows(root, "输入课程名称…"));
        search.setText("物理");
        await(() -> shows(root, "没有找到匹配课程"));
        clickable(root, "清空搜索").performClick();
        await(() -> shows(root, "七年级英语上册") && shows(root, "七年级英语下册"));
        clickable(root, "查看课程介绍").performClick();
        await(() -> clickable(root, "下载课程") != null);
        assertTrue(shows(root, "课程内容") && shows(root, "3 个课时 · 12 个词汇") && !shows(root, "七年级英语下册"));
        clickable(root, "下载课程").performClick();
        await(() -> clickable(root, "确认下载") != null);
        assertNotNull(clickable(root, "确认下载"));
    }

    // The plan's 继续学习: with a course downloaded, its first lesson not yet learned; once a round is opened (the
    // second lesson's pretest), that lesson, kept on the device (home-continuation-v1) for the restarted app's home. Its
    // pretest (no meaning right) and new words (each 认识) played as device rounds and synced, the home shows the lesson's
    // four words learned and counts the rounds' words and answers in today's stats, also after a restart.
    @Test
    @org.robolectric.annotation.Config(shadows = Device.ChainedMediaPlayer.class)
    public void thePlansContinueLearningIsTheLessonOfTheRoundLastOpened() throws Exception {
        Device.playsFor(300);
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        signIn(root, "13800000000", "manfen123");
        await(() -> shows(root, "李明"));
        awaitHomeLoad(activity);
        backend.validateNetwork(activity);
        downloadTheFirstCourse(root);
        clickable(root, "首页").performClick();
        await(() -> shows(root, "Unit 1 My name's Gina. · 已学 0/4 词"));
        assertNotNull(clickable(root, "继续学习"));
        clickable(root, "学习").performClick();
        await(() -> clickable(root, "七年级英语上册（人教版）") != null);
        clickable(root, "七年级英语上册（人教版）").performClick();
        List<View> lessons = new ArrayList<>();
        await(() -> {
            lessons.clear();
            for (View view : views(root, new ArrayList<>())) if (view instanceof TextView && ((TextView) view).getText().toString().equals("章节")) lessons.add(view);
            return lessons.size() == 3;
        });
        clickable(lessons.get(1), "章节").performClick();
        await(() -> clickable(root, "进入学习") != null);
        clickable(root, "进入学习").performClick();
        await(() -> clickable(root, "开始测试") != null);
        AssessmentViewModel model = new androidx.lifecycle.z0_2(activity.getViewModelStore(), null, null).get(AssessmentViewModel.class);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        clickable(root, "开始测试").performClick();
        String[] meanings = {"姐；妹", "兄；弟"};
        for (int i = 0; i < 4; i++) {
            int done = i;
            awaitFrames(() -> shows(root, "已完成 " + done + " / 4") && shows(root, "秒"));
            String right = app.learning2.AudioResolver.currentQuestionItem(((ActiveState) model.currentOutcome()).payload).meaning;
            String wrong = meanings[right.equals(meanings[0]) ? 1 : 0];
            // the choices open once the word's pronunciation has played
            awaitFrames(() -> option(root, wrong) != null && option(root, wrong).isEnabled());
            option(root, wrong).performClick();
        }
        awaitFrames(() -> shows(root, "学前测试已完成"));
        clickable(root, "继续学习").performClick();
        awaitFrames(() -> clickable(root, "开始学习") != null);
        clickable(root, "开始学习").performClick();
        awaitFrames(() -> model.currentOutcome() instanceof ActiveState && shows(root, "新词学习"));
        int known = 0;
        for (; known < 60 && model.currentOutcome() instanceof ActiveState; known++) {
            int answered = ((ActiveState) model.currentOutcome()).payload.answeredCount;
            awaitFrames(() -> clickable(root, "认识") != null && clickable(root, "认识").isEnabled());
            clickable(root, "认识").performClick();
            awaitFrames(() -> !(model.currentOutcome() instanceof ActiveState) || ((ActiveState) model.currentOutcome()).payload.answeredCount != answered);
        }
        awaitFrames(() -> shows(root, "完成词汇") && !shows(root, "重新同步"));
        clickable(root, "继续学习").performClick();
        // the outline offers the lesson's posttest; back closes the offer, then the course
        awaitFrames(() -> shows(root, "本课时已学完") && clickable(root, "稍后测试") != null);
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        activity.onBackPressed();
        awaitFrames(() -> clickable(root, "稍后测试") == null);
        activity.onBackPressed();
        awaitFrames(() -> clickable(root, "首页") != null);
        clickable(root, "首页").performClick();
        // today's stats: the lesson's four words, the pretest's four answers (none right) and the new words' answers (all known)
        String stats = "4 " + Math.round(known * 100.0 / (4 + known)) + "% " + (4 + known);
        await(() -> shows(root, "Unit 2 This is my sister. · 已学 4/4 词") && stats.equals(stats(root)));
        assertTrue(shows(root, "七年级英语上册（人教版）") && clickable(root, "继续复习") != null);
        assertEquals(stats, stats(root));
        View again = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        await(() -> shows(again, "Unit 2 This is my sister. · 已学 4/4 词") && stats.equals(stats(again)));
        assertTrue(shows(again, "Unit 2 This is my sister. · 已学 4/4 词") && clickable(again, "继续复习") != null);
        assertEquals(stats, stats(again));
    }

    // Today's stats as the home shows them: words, accuracy, records.
    private static String stats(View root) {
        return stat(root, "今日词数") + " " + stat(root, "今日正确率") + " " + stat(root, "今日已记录");
    }

    // The value shown above one of today's stats.
    private static String stat(View root, String label) {
        List<View> all = views(root, new ArrayList<>());
        for (int i = 1; i < all.size(); i++) {
            if (all.get(i) instanceof TextView && ((TextView) all.get(i)).getText().toString().equals(label)) return ((TextView) all.get(i - 1)).getText().toString();
        }
        return null;
    }

    // A quiz handed in shows in today's stats at once. The home load at the next start (ReportLoader kind 1 →
    // HomeDataLoader): after that quiz and the
    // report's refresh, which keeps the owner's history on the device, the restarted app's home shows today's stats
    // read from the device, with no refresh of its own.
    @Test
    public void aRestartedHomeShowsTodaysStatsFromTheDevice() throws Exception {
        View root = logIn();
        handInUnitQuiz(root);
        // The graded hand-in reads the report again: today's accuracy shows on the home at once.
        await(() -> shows(root, "50%"));
        assertTrue(shows(root, "今日正确率") && shows(root, "50%"));
        clickable(root, "报告").performClick();
        await(() -> clickable(root, "今日") != null);
        clickable(root, "今日").performClick();
        await(() -> shows(root, "历史统计（不计入今日）"));
        View again = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        await(() -> shows(again, "今日正确率") && shows(again, "50%"));
        assertTrue(shows(again, "50%") && shows(again, "今日已记录"));
    }
}
