package app.practice;

import static app.practice.ComposedViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.feihai.manfen.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The settings jobs after a real login through MainActivity against the local backend: 我的 → 账号与服务 and its
// sections (study plans, devices, privacy requests), personalisation, about, and the app update.
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private View root;
    private MainActivity activity;

    private void openAccountServices() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
        signIn(root, "13800000000", "manfen123");
        await(() -> shows(root, "李明"));
        clickable(root, "我的").performClick();
        await(() -> clickable(root, "账号与服务") != null);
        clickable(root, "账号与服务").performClick();
        await(() -> clickable(root, "我的学习计划") != null);
    }

    // Study plans (job 35): 我的学习计划 loads student/study-plans and shows the teacher's plan for the class's homework.
    @Test
    public void studyPlansShowTheTeachersPlans() throws Exception {
        openAccountServices();
        clickable(root, "我的学习计划").performClick();
        await(() -> shows(root, "进行中"));
        assertTrue(shows(root, "制定老师："));
    }

    // Login devices (job 36): 登录设备 lists auth/devices, this device marked as the current one.
    @Test
    public void devicesMarkTheCurrentOne() throws Exception {
        openAccountServices();
        clickable(root, "登录设备").performClick();
        await(() -> shows(root, "当前设备"));
        assertTrue(shows(root, "当前设备"));
    }

    // Privacy requests (job 37): 正式协议与隐私 reads privacy-requests (none) and opens the website's page to file one.
    @Test
    public void privacyRequestsOpenTheWebsite() throws Exception {
        openAccountServices();
        clickable(root, "正式协议与隐私").performClick();
        await(() -> shows(root, "0项") && clickable(root, "前往官网") != null);
        clickable(root, "前往官网").performClick();
        org.robolectric.shadows.ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        await(() -> app.peekNextStartedActivity() != null);
        Intent intent = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.studyapp.example/account/privacy-requests", intent.getDataString());
    }
}
