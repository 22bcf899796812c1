package app.practice;

import static app.practice.ComposedViews.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.feihai.manfen.MainActivity;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The Home tab (job 8) and the course list it leads to (job 9) after a real login through MainActivity against the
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
        return root;
    }

    // Job 8, the dashboard: today's plan, today's stats, and the shortcut grid whose counts come from the server's data (the
    // class's startable daily homework, the word book's word due for review).
    @Test
    public void theHomeShowsThePlanTodaysStatsAndTheShortcutCounts() throws Exception {
        View root = logIn();
        await(() -> shows(root, "今天 1 项安排") && shows(root, "1词待复习"));
        assertTrue(shows(root, "今日计划") && shows(root, "选择一门课程开始学习"));
        assertTrue(shows(root, "今日词数") && shows(root, "今日正确率") && shows(root, "今日已记录"));
        assertNotNull(clickable(root, "考试"));
        assertNotNull(clickable(root, "测试成绩"));
    }

    // Job 9: the plan's 选择课程 opens the 学习 tab's course list; its search keeps the courses whose title holds the
    // query, none matching shows 没有找到匹配课程 with 清空搜索; a course's 打开 opens its course screen.
    @Test
    public void theCourseListIsSearchedAndACourseOpened() throws Exception {
        View root = logIn();
        await(() -> clickable(root, "选择课程") != null);
        clickable(root, "选择课程").performClick();
        await(() -> shows(root, "七年级英语下册") && shows(root, "输入课程名称…"));
        EditText search = null;
        for (View view : views(root, new ArrayList<>())) if (view instanceof EditText) search = (EditText) view;
        search.setText("下册");
        await(() -> !shows(root, "七年级英语上册"));
        assertTrue(shows(root, "七年级英语下册"));
        search.setText("物理");
        await(() -> shows(root, "没有找到匹配课程"));
        clickable(root, "清空搜索").performClick();
        await(() -> shows(root, "七年级英语上册") && shows(root, "七年级英语下册"));
        clickable(root, "打开").performClick();
        await(() -> shows(root, "课程详情"));
        assertTrue(shows(root, "七年级英语上册"));
    }
}
