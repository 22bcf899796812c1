package app.practice;

import static app.practice.ComposedViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

// The course jobs from the app's start against the local backend.
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private static String dump(View root) {
        StringBuilder out = new StringBuilder();
        for (View view : views(root, new ArrayList<>())) if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        return out.toString();
    }

    @Test
    public void afterLoginTheHomeShellsLearningTabListsTheAuthorizedCoursesAsCards() throws Exception {
        com.feihai.manfen.MainActivity activity = Robolectric.buildActivity(com.feihai.manfen.MainActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        await(() -> clickable(root, "登录") != null);
        ComposedViews.signIn(root, "13800000000", "manfen123");

        await(() -> clickable(root, "学习") != null && shows(root, "李明"));
        for (String tab : new String[]{"首页", "学习", "报告", "我的"}) assertNotNull(tab, clickable(root, tab));

        clickable(root, "学习").performClick();
        await(() -> clickable(root, "查看课程介绍") != null);
        View first = clickable(root, "七年级英语上册（人教版）");
        View second = clickable(root, "七年级英语下册（人教版）");
        assertNotNull(first);
        assertNotNull(second);
        assertTrue(first != second && !shows(first, "七年级英语下册") && !shows(second, "七年级英语上册"));
        assertTrue(shows(first, "2024版 · 人民教育出版社 · 七年级 · 上册") && clickable(first, "下载") != null);
        assertFalse(shows(root, "is not in the build"));
    }

    // Signs the student in from MainActivity (agreements confirmed) and waits for the home's tabs.
    private static View signIn(com.feihai.manfen.MainActivity activity) throws Exception {
        View root = activity.findViewById(android.R.id.content);
        await(() -> clickable(root, "登录") != null);
        ComposedViews.signIn(root, "13800000000", "manfen123");
        await(() -> clickable(root, "学习") != null && shows(root, "李明"));
        ComposedViews.awaitHomeLoad(activity);
        return root;
    }

    // The 学习 tab's first course (七年级英语上册) downloaded through its card: 下载, the dialog's 确认下载, the card's ›.
    private static View download(View root) throws Exception {
        clickable(root, "学习").performClick();
        await(() -> clickable(root, "下载") != null);
        clickable(root, "下载").performClick();
        await(() -> clickable(root, "确认下载") != null);
        assertTrue(shows(root, "个音频或图标资源") && shows(root, "下载完成后可以离线学习"));
        clickable(root, "确认下载").performClick();
        await(() -> clickable(root, "确认下载") == null && shows(root, "›"));
        return clickable(root, "七年级英语上册（人教版）");
    }

    @Test
    public void theCardsDownloadAsksWithTheSizeThenInstallsTheCourse() throws Exception {
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        com.feihai.manfen.MainActivity activity = Robolectric.buildActivity(com.feihai.manfen.MainActivity.class).setup().get();
        View card = download(signIn(activity));
        assertTrue(dump(card), shows(card, "›"));
        assertNull(clickable(card, "下载"));
        AssessmentViewModel viewModel = new androidx.lifecycle.z0_2(activity.getViewModelStore(), null, null).get(AssessmentViewModel.class);
        assertEquals(1, viewModel.downloadedCourses().size());
        assertEquals("七年级英语上册", viewModel.downloadedCourses().get(0).title);
        // The next start's home load finds the installed course (keyed by its authorization) for its card.
        com.feihai.manfen.MainActivity again = Robolectric.buildActivity(com.feihai.manfen.MainActivity.class).setup().get();
        View root = again.findViewById(android.R.id.content);
        await(() -> clickable(root, "学习") != null && shows(root, "李明"));
        ComposedViews.awaitHomeLoad(again);
        clickable(root, "学习").performClick();
        await(() -> clickable(root, "七年级英语上册（人教版）") != null);
        View stored = clickable(root, "七年级英语上册（人教版）");
        assertTrue(dump(stored), shows(stored, "›") && clickable(stored, "下载") == null);
        clickable(root, "我的").performClick();
        await(() -> clickable(root, "设置") != null);
        clickable(root, "设置").performClick();
        await(() -> shows(root, "离线课程管理"));
        assertTrue(dump(root), shows(root, "下载完成"));
    }

    // On mobile data, with 移动网络下载 off (its default), the confirm downloads nothing and asks for Wi-Fi.
    @Test
    public void onMobileDataTheDownloadDialogWarnsOfTheTrafficAndOnWifiItDoesNot() throws Exception {
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        android.net.ConnectivityManager connectivity = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities cellular = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), cellular);
        com.feihai.manfen.MainActivity activity = Robolectric.buildActivity(com.feihai.manfen.MainActivity.class).setup().get();
        View root = signIn(activity);
        clickable(root, "学习").performClick();
        await(() -> clickable(root, "下载") != null);
        clickable(root, "下载").performClick();
        await(() -> clickable(root, "确认下载") != null);
        assertTrue(dump(root), shows(root, "当前可能正在使用移动网络，继续会消耗流量。"));
        clickable(root, "确认下载").performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("当前为移动网络，请切换 Wi-Fi 后再下载", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        AssessmentViewModel viewModel = new androidx.lifecycle.z0_2(activity.getViewModelStore(), null, null).get(AssessmentViewModel.class);
        assertTrue(viewModel.downloadStates().values().stream().noneMatch(state -> state.status == app.learning2.EntryStatus.Downloading));
        clickable(root, "取消").performClick();
        await(() -> clickable(root, "确认下载") == null);
        android.net.NetworkCapabilities wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        clickable(root, "下载").performClick();
        await(() -> clickable(root, "确认下载") != null);
        assertTrue(shows(root, "个音频或图标资源"));
        assertFalse(dump(root), shows(root, "移动网络"));
    }

    @Test
    public void aDownloadedCourseOpensItsOutlineWithPreviewAndPretestDialog() throws Exception {
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        com.feihai.manfen.MainActivity activity = Robolectric.buildActivity(com.feihai.manfen.MainActivity.class).setup().get();
        View root = signIn(activity);
        download(root);
        clickable(root, "七年级英语上册（人教版）").performClick();
        await(() -> shows(root, "第1课时"));
        assertTrue(dump(root), shows(root, "课程详情") && shows(root, "学习进度"));
        clickable(root, "章节").performClick();
        await(() -> shows(root, "内容预览"));
        assertTrue(shows(root, "name") && clickable(root, "进入学习") != null);
        clickable(root, "关闭预览").performClick();
        await(() -> !shows(root, "内容预览"));
        assertFalse(shows(root, "内容预览"));
        clickable(root, "测前").performClick();
        await(() -> shows(root, "课时学前测试"));
        assertTrue(shows(root, "共4题") && clickable(root, "开始测试") != null && clickable(root, "稍后再学") != null);
        clickable(root, "稍后再学").performClick();
        await(() -> !shows(root, "课时学前测试"));
        activity.onBackPressed();
        await(() -> !shows(root, "课程详情"));
        assertNotNull(clickable(root, "七年级英语上册（人教版）"));
    }

    @Test
    public void clearingTheCourseCacheLeavesTheCardToDownloadAgain() throws Exception {
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        com.feihai.manfen.MainActivity activity = Robolectric.buildActivity(com.feihai.manfen.MainActivity.class).setup().get();
        View root = signIn(activity);
        download(root);
        clickable(root, "我的").performClick();
        await(() -> clickable(root, "设置") != null);
        clickable(root, "设置").performClick();
        await(() -> clickable(root, "清理全部下载") != null);
        clickable(root, "清理全部下载").performClick();
        await(() -> clickable(root, "确认清理") != null);
        assertTrue(dump(root), shows(root, "清理全部离线课程？") && shows(root, "清理后需联网重新下载才能离线学习。不会删除账号、已保存的学习记录或课程权限。"));
        clickable(root, "确认清理").performClick();
        await(() -> "本地课程资料已清理，需要时可重新主动下载".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertNull(clickable(root, "确认清理"));
        clickable(root, "学习").performClick();
        await(() -> clickable(root, "查看课程介绍") != null && clickable(root, "下载") != null);
        View card = clickable(root, "七年级英语上册（人教版）");
        assertNotNull(clickable(card, "下载"));
        assertFalse(shows(card, "›"));
        // the card of a course no longer at hand opens its intro, to download it again, not its outline
        clickable(card, "七年级英语上册（人教版）").performClick();
        await(() -> clickable(root, "下载课程") != null);
        assertFalse(dump(root), shows(root, "课程详情"));
        AssessmentViewModel viewModel = new androidx.lifecycle.z0_2(activity.getViewModelStore(), null, null).get(AssessmentViewModel.class);
        assertTrue(viewModel.downloadedCourses().isEmpty());
    }

    @Test
    public void removingOneDownloadedCourseInTheProfileLeavesTheOtherStepsToDownloadIt() throws Exception {
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        com.feihai.manfen.MainActivity activity = Robolectric.buildActivity(com.feihai.manfen.MainActivity.class).setup().get();
        View root = signIn(activity);
        download(root);
        clickable(root, "我的").performClick();
        await(() -> clickable(root, "设置") != null);
        clickable(root, "设置").performClick();
        await(() -> clickable(root, "删除") != null);
        assertTrue(dump(root), shows(root, "离线课程管理") && shows(root, "当前占用 254.2 KB") && shows(root, "下载完成"));
        clickable(root, "删除").performClick();
        await(() -> clickable(root, "移除下载") != null);
        assertTrue(dump(root), shows(root, "移除这门离线课程？"));
        clickable(root, "移除下载").performClick();
        String removed = "已删除 七年级英语上册（人教版） 的本地资料，线上学习记录不会删除";
        await(() -> removed.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(removed, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        await(() -> !shows(root, "下载完成"));
        assertNull(clickable(root, "删除"));
        assertFalse(dump(root), shows(root, "254.2 KB"));
        AssessmentViewModel viewModel = new androidx.lifecycle.z0_2(activity.getViewModelStore(), null, null).get(AssessmentViewModel.class);
        assertTrue(viewModel.downloadedCourses().isEmpty());
        clickable(root, "学习").performClick();
        await(() -> clickable(root, "查看课程介绍") != null);
        assertNotNull(clickable(clickable(root, "七年级英语上册（人教版）"), "下载"));
    }

    @Test
    public void theOutlinesIntroShowsTheCoursesFacts() throws Exception {
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        com.feihai.manfen.MainActivity activity = Robolectric.buildActivity(com.feihai.manfen.MainActivity.class).setup().get();
        View root = signIn(activity);
        download(root);
        clickable(root, "七年级英语上册（人教版）").performClick();
        await(() -> clickable(root, "简介 ›") != null);
        clickable(root, "简介 ›").performClick();
        await(() -> clickable(root, "知道了") != null);
        assertTrue(dump(root), shows(root, "人民教育出版社 · 七年级 · 上册 · 2024版") && shows(root, "12 词 · 3 课时"));
        clickable(root, "知道了").performClick();
        await(() -> shows(root, "第1课时"));
        assertTrue(shows(root, "课程详情") && clickable(root, "知道了") == null);
    }

    @Test
    public void aNewerPublishedVersionIsOfferedAsAnUpdateAndReplacesTheInstalledCourse() throws Exception {
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        com.feihai.manfen.MainActivity activity = Robolectric.buildActivity(com.feihai.manfen.MainActivity.class).setup().get();
        View root = signIn(activity);
        download(root);
        AssessmentViewModel viewModel = new androidx.lifecycle.z0_2(activity.getViewModelStore(), null, null).get(AssessmentViewModel.class);
        backend.server().seedCourseVersion("01jf3k8m2n4p6q8r0s2t4v6w8x", "01jf3r0a0b0c0d0e0f0g0h0j0z", "hello", "你好");
        viewModel.refreshAll(null, true);
        await(() -> clickable(root, "七年级英语上册（人教版）") != null && clickable(clickable(root, "七年级英语上册（人教版）"), "更新") != null);
        clickable(clickable(root, "七年级英语上册（人教版）"), "更新").performClick();
        await(() -> clickable(root, "确认更新") != null);
        assertTrue(shows(root, "更新课程资料"));
        clickable(root, "确认更新").performClick();
        await(() -> clickable(root, "确认更新") == null && shows(root, "›"));
        clickable(root, "七年级英语上册（人教版）").performClick();
        await(() -> shows(root, "第1课时"));
        clickable(root, "章节").performClick();
        await(() -> shows(root, "内容预览"));
        assertTrue(dump(root), shows(root, "hello") && shows(root, "0/13"));
    }

    @Test
    public void aPausedDownloadStopsAndTheCardsDownloadResumesIt() throws Exception {
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        com.feihai.manfen.MainActivity activity = Robolectric.buildActivity(com.feihai.manfen.MainActivity.class).setup().get();
        View root = signIn(activity);
        AssessmentViewModel viewModel = new androidx.lifecycle.z0_2(activity.getViewModelStore(), null, null).get(AssessmentViewModel.class);
        clickable(root, "学习").performClick();
        await(() -> clickable(root, "下载") != null);
        clickable(root, "下载").performClick();
        await(() -> clickable(root, "确认下载") != null);
        // The card's 暂停 (DashboardContent's pauseCourseDownload) right after the download starts, before its transfers end.
        clickable(root, "确认下载").performClick();
        new app.ui2.ActionDispatchLambda(1, viewModel, AssessmentViewModel.class, "pauseCourseDownload",
                "pauseCourseDownload(Lcom/feihai/manfen/data/CourseSummary;)V", 0, 0, 16).g(viewModel.courseList().get(0));
        await(() -> shows(root, "已暂停 · "));
        assertTrue(dump(root), shows(root, "已暂停 · ") && viewModel.downloadedCourses().isEmpty());
        clickable(clickable(root, "七年级英语上册（人教版）"), "继续").performClick();
        await(() -> clickable(root, "确认下载") != null);
        clickable(root, "确认下载").performClick();
        await(() -> clickable(root, "确认下载") == null && shows(root, "›"));
        assertEquals(dump(root), 1, viewModel.downloadedCourses().size());
    }
}
