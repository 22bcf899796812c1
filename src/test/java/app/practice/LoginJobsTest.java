package app.practice;

import static app.practice.ComposedViews.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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
import org.robolectric.android.controller.ActivityController;

// The login group's jobs driven from MainActivity against the local backend.
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    static String dump(View root) {
        StringBuilder out = new StringBuilder();
        for (View view : views(root, new ArrayList<>())) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                View c = view;
                while (c != null && !c.hasOnClickListeners()) c = c.getParent() instanceof View ? (View) c.getParent() : null;
                out.append(c != null ? "* " : "").append(((TextView) view).getText()).append('\n');
            }
        }
        return out.toString();
    }

    static void signIn(View root) throws Exception {
        await(() -> shows(root, "登录"));
        ComposedViews.signIn(root, "13800000000", "manfen123");
        await(() -> shows(root, "李明"));
    }

    static String post(String path, String body, String token) throws Exception {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(System.getProperty("manfen.api.base") + path)
                .post(okhttp3.RequestBody.create(body, okhttp3.MediaType.get("application/json")));
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            return response.code() + " " + response.body().string();
        }
    }

    // 我的 → 安全退出 asks 退出当前账号？; its 退出登录 ends the session here and on the server, and the login form
    // comes back. The home's due words go with the account, so the next one's home starts with none of them.
    @Test
    public void loggingOutFromTheProfileTabReturnsToTheLoginForm() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        signIn(root);
        await(() -> shows(root, "1词待复习"));
        clickable(root, "我的").performClick();
        await(() -> clickable(root, "安全退出") != null);
        clickable(root, "安全退出").performClick();
        await(() -> clickable(root, "退出登录") != null);
        assertTrue(shows(root, "退出当前账号？") && shows(root, "已下载的课程资料会保留，重新登录后可以继续学习。"));
        clickable(root, "退出登录").performClick();
        await(() -> shows(root, "使用老师提供的学生手机号登录"));
        assertTrue(shows(root, "使用老师提供的学生手机号登录"));
        assertFalse(shows(root, "李明"));
        assertNull(new app.learning2.EncryptedLocalStore(controller.get().getApplication()).loadAuthSession());
        assertEquals(java.util.Collections.emptyList(), new androidx.lifecycle.z0_2(controller.get().getViewModelStore(), null, null)
                .get(AssessmentViewModel.class).pendingItemsState.getValue());
    }

    // At start the stored session is used; an access token the server no longer takes is renewed with
    // the refresh token (auth/refresh) and the student's home shows; a refused refresh token signs out.
    @Test
    public void aStaleAccessTokenIsRefreshedAtStartAndARefusedRefreshSignsOut() throws Exception {
        AssessmentViewModel first = new AssessmentViewModel(org.robolectric.RuntimeEnvironment.getApplication());
        first.login("13800000000", "manfen123", true, true, null);
        // its own start (the bootstrap load, through the stored tokens) ends before the server renews them
        await(() -> first.localStore.loadAuthSession() != null && first.state() instanceof ReadyState2 && !first.isLoading());
        app.learning2.StoredTokens saved = first.localStore.loadAuthSession();
        // The server renews the pair behind the app's back: the stored access token is refused from now on.
        String renewed = post("auth/refresh", "{\"refresh_token\":\"" + saved.refreshToken + "\",\"device_id\":\""
                + first.getClientInfo().deviceId() + "\"}", null);
        assertTrue(renewed, renewed.startsWith("200"));
        String refresh = new com.google.gson.JsonParser().parse(renewed.substring(4)).getAsJsonObject()
                .getAsJsonObject("data").get("refresh_token").getAsString();
        first.localStore.sessionPrefs.edit()
                .putString("refresh_token", app.learning2.EncryptedLocalStore.encrypt(refresh)).commit();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        await(() -> shows(root, "李明") && !saved.accessToken.equals(first.localStore.loadAuthSession().accessToken));
        assertTrue(dump(root), shows(root, "李明"));
        assertNotEquals(saved.accessToken, first.localStore.loadAuthSession().accessToken);
        // The home's own loads for the account (notifications, class work, word book, teacher) finish first.
        AssessmentViewModel home = new androidx.lifecycle.z0_2(controller.get().getViewModelStore(), null, null).get(AssessmentViewModel.class);
        await(() -> !home.refreshingNotifications.getValue() && !home.isRefreshing() && !home.isRefreshingEvaluation()
                && !(Boolean) home.teacherContactLoadingState.getValue());

        // Both tokens of the first pair are void now: the refresh is refused and the login form shows. The first
        // app is closed first, so none of its work stores a session behind the second start.
        controller.pause().stop().destroy();
        first.localStore.sessionPrefs.edit()
                .putString("access_token", app.learning2.EncryptedLocalStore.encrypt(saved.accessToken))
                .putString("refresh_token", app.learning2.EncryptedLocalStore.encrypt(saved.refreshToken)).commit();
        View again = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        await(() -> shows(again, "使用老师提供的学生手机号登录"));
        assertTrue(dump(again), shows(again, "使用老师提供的学生手机号登录"));
        await(() -> first.localStore.loadAuthSession() == null);
        assertNull(first.localStore.loadAuthSession());
    }
    // The start fetches the app's bootstrap (app/bootstrap: release policy, feature flags, timezone) before any
    // login, and a login keeps the student's bootstrap on the device. A restart shows the kept home and still loads the
    // student's from the server, which replaces and is kept in its place (a course published since reaches it); a
    // restart without network shows the kept home and startup config.
    @Test
    public void aRestartWithoutNetworkShowsTheHomeKeptAtLogin() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        AssessmentViewModel home = new androidx.lifecycle.z0_2(controller.get().getViewModelStore(), null, null).get(AssessmentViewModel.class);
        await(() -> home.appUpdateInfo() != null && home.appUpdateInfo().serverTime != null);
        assertEquals("1.0.185", home.appUpdateInfo().releasePolicy.recommendedVersion);
        signIn(root);
        ComposedViews.awaitHomeLoad(controller.get());
        controller.pause().stop().destroy();
        backend.server().seedCourseVersion("01jf3k8m2n4p6q8r0s2t4v6w8x", "01jf3r0a0b0c0d0e0f0g0h0j0z", "hello", "你好");
        ActivityController<MainActivity> online = Robolectric.buildActivity(MainActivity.class).setup();
        AssessmentViewModel refreshed = new androidx.lifecycle.z0_2(online.get().getViewModelStore(), null, null).get(AssessmentViewModel.class);
        await(() -> refreshed.localStore.loadCached() != null && revision(refreshed.localStore.loadCached()) == 2
                && refreshed.state() instanceof ReadyState2 && revision(((ReadyState2) refreshed.state()).bootstrap) == 2);
        assertEquals(2, revision(((ReadyState2) refreshed.state()).bootstrap));
        ComposedViews.awaitHomeLoad(online.get());
        online.pause().stop().destroy();
        backend.server().stop();
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> shows(again.get().getWindow().getDecorView(), "李明"));
        assertTrue(dump(again.get().getWindow().getDecorView()), shows(again.get().getWindow().getDecorView(), "今日计划"));
        AssessmentViewModel restarted = new androidx.lifecycle.z0_2(again.get().getViewModelStore(), null, null).get(AssessmentViewModel.class);
        await(() -> restarted.appUpdateInfo() != null);
        assertEquals("Asia/Shanghai", restarted.appUpdateInfo().timezone);
        assertEquals("1.0.185", restarted.appUpdateInfo().releasePolicy.recommendedVersion);
        assertEquals(2, revision(((ReadyState2) restarted.state()).bootstrap));
    }

    // The content revision a student's bootstrap gives 七年级英语上册.
    static int revision(app.learning2.BootstrapPayload bootstrap) {
        for (Object course : bootstrap.courses) {
            app.learning2.CourseSummary summary = (app.learning2.CourseSummary) course;
            if (summary.id.equals("01jf3k8m2n4p6q8r0s2t4v6w8x")) return summary.contentRevision;
        }
        return 0;
    }

    // A release policy that requires an update (the server's minimum version above the app's 1.0.185) holds the
    // start at 需要更新满分, ahead of the login form, and its 立即更新 opens the update dialog. A restart without
    // network is held there by the kept policy, and 稍后 leaves the app.
    @Test
    public void aRequiredUpdateHoldsTheStartAtTheUpdateScreen() throws Exception {
        backend.server().publishRelease("student", "com.feihai.manfen", "1.0.186", 186, new byte[] {1}, "00");
        backend.server().requireVersion("1.0.186");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        await(() -> shows(root, "需要更新满分"));
        assertTrue(dump(root), shows(root, "当前版本已停止服务，请更新到 1.0.186 后继续学习。"));
        assertFalse(shows(root, "使用老师提供的学生手机号登录"));
        clickable(root, "立即更新").performClick();
        await(() -> clickable(root, "检查并下载") != null);
        assertNotNull(dump(root), clickable(root, "检查并下载"));
        controller.pause().stop().destroy();
        backend.server().stop();
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        View offline = again.get().getWindow().getDecorView();
        await(() -> shows(offline, "需要更新满分"));
        clickable(offline, "稍后").performClick();
        assertTrue(again.get().isFinishing());
    }

    // A restart with the saved session but no server and no home kept shows 暂时无法连接服务器 instead of a spinner,
    // with the network failure in the first commit's words; its 重试, once the server is back, loads the home.
    @Test
    public void aStartWithoutServerOrKeptHomeOffersARetry() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        signIn(controller.get().getWindow().getDecorView());
        ComposedViews.awaitHomeLoad(controller.get());
        controller.pause().stop().destroy();
        new app.learning2.EncryptedLocalStore(controller.get().getApplication()).sessionPrefs.edit().remove("cached_bootstrap").commit();
        backend.server().stop();
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        View root = again.get().getWindow().getDecorView();
        await(() -> shows(root, "暂时无法连接服务器"));
        assertTrue(dump(root), clickable(root, "重试") != null && shows(root, "网络连接失败，请检查网络后重试。"));
        assertFalse(dump(root), shows(root, "Failed to connect"));
        System.setProperty("manfen.api.base", backend.server().start());
        clickable(root, "重试").performClick();
        await(() -> shows(root, "李明"));
        assertTrue(dump(root), shows(root, "今日计划"));
    }

    // An access token that ran out while the app is open is renewed (auth/refresh) by the home's own loads:
    // 我的 → 通知中心 lists the notices instead of "登录已失效，请重新登录。".
    @Test
    public void anExpiredAccessTokenIsRefreshedByTheMessagesLoad() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        signIn(root);
        ComposedViews.awaitHomeLoad(controller.get());
        String used = new app.learning2.EncryptedLocalStore(controller.get().getApplication()).loadAuthSession().accessToken;
        backend.server().expireAccessTokens();
        clickable(root, "我的").performClick();
        await(() -> clickable(root, "通知中心 · 3条未读") != null);
        clickable(root, "通知中心 · 3条未读").performClick();
        app.learning2.EncryptedLocalStore store = new app.learning2.EncryptedLocalStore(controller.get().getApplication());
        await(() -> !used.equals(store.loadAuthSession().accessToken) && shows(root, "3 条未读消息"));
        assertNotEquals(used, store.loadAuthSession().accessToken);
        assertTrue(dump(root), shows(root, "3 条未读消息"));
        assertFalse(shows(root, "登录已失效"));
    }

    // Back closes the open home sub-screen, a course's intro back to the course list, the list back to 首页, a
    // quiz's result as its 返回 does, then warns "再按一次退出满分" before the exit.
    @Test
    public void backClosesTheSubScreenThenGoesHomeThenWarnsBeforeExit() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        signIn(root);
        clickable(root, "单词本").performClick();
        await(() -> shows(root, "pencil"));
        controller.get().onBackPressed();
        await(() -> shows(root, "今日计划"));
        assertFalse(shows(root, "pencil"));
        clickable(root, "学习").performClick();
        await(() -> clickable(root, "查看课程介绍") != null);
        clickable(root, "查看课程介绍").performClick();
        await(() -> shows(root, "下载后可离线完成认读"));
        controller.get().onBackPressed();
        await(() -> clickable(root, "查看课程介绍") != null);
        assertTrue(dump(root), clickable(root, "查看课程介绍") != null && !shows(root, "下载后可离线完成认读"));
        controller.get().onBackPressed();
        await(() -> shows(root, "今日计划"));
        assertNull(clickable(root, "查看课程介绍"));
        answerUnitQuiz(root);
        controller.get().onBackPressed();
        await(() -> shows(root, "今日计划"));
        assertFalse(controller.get().isFinishing() || shows(root, "未达到及格线"));
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再按一次退出满分", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(controller.get().isFinishing());
    }
    // The login form's 《用户协议》 reads the current terms before any login, and back returns to the form, whose
    // box ticks; the first login's consent lists the current documents, a document's row opens its text, whose 关闭 goes back to the consent.
    @Test
    public void theFirstLoginsConsentOpensEachDocumentsText() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        await(() -> clickable(root, "《用户协议》") != null);
        clickable(root, "《用户协议》").performClick();
        await(() -> shows(root, "欢迎使用满分学习。"));
        assertTrue(dump(root), shows(root, "满分学习用户协议 · 2026.09") && !shows(root, "欢迎来到满分"));
        controller.get().onBackPressed();
        await(() -> clickable(root, "登录") != null);
        assertFalse(controller.get().isFinishing());
        // the form's box ticks and shows it
        android.widget.CompoundButton box = null;
        for (View view : views(root, new ArrayList<>())) if (view instanceof android.widget.CompoundButton) box = (android.widget.CompoundButton) view;
        box.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(box.isChecked() && box.isEnabled());
        ComposedViews.fillLoginForm(root, "13800000000", "manfen123");
        await(() -> clickable(root, "《满分学习隐私政策》") != null);
        clickable(root, "《满分学习隐私政策》").performClick();
        await(() -> shows(root, "满分学习隐私政策 · 2026.09"));
        assertTrue(dump(root), shows(root, "录音仅用于朗读评分"));
        clickable(root, "关闭").performClick();
        await(() -> !shows(root, "录音仅用于朗读评分"));
        assertNotNull(clickable(root, "确认"));
    }

    // An account that must change its initial password gets the form first, and again after a restart; the change
    // (auth/password) signs it in with the new password and the home shows.
    @Test
    public void anInitialPasswordIsChangedBeforeTheHomeShows() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View first = controller.get().getWindow().getDecorView();
        await(() -> shows(first, "登录"));
        ComposedViews.signIn(first, "13800000002", "chushi123");
        await(() -> shows(first, "请修改初始密码"));
        controller.pause().stop().destroy();
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        View root = again.get().getWindow().getDecorView();
        await(() -> shows(root, "请修改初始密码"));
        assertFalse(dump(root), shows(root, "王芳"));
        List<EditText> fields = new ArrayList<>();
        for (View view : views(root, new ArrayList<>())) if (view instanceof EditText) fields.add((EditText) view);
        fields.get(0).setText("chushi123");
        fields.get(1).setText("xinmima456");
        fields.get(2).setText("xinmima456");
        shadowOf(Looper.getMainLooper()).idle();
        clickable(root, "保存新密码并开始学习").performClick();
        await(() -> shows(root, "王芳"));
        assertTrue(dump(root), shows(root, "王芳"));
        assertTrue(post("auth/login", "{\"account\":\"13800000002\",\"password\":\"xinmima456\",\"device_id\":\"t\"}", null)
                .contains("\"must_change_password\":false"));
    }

    // A campus read-only account signs in to its history (results, points, notices, settlements) and can sign out.
    @Test
    public void aCampusReadOnlyAccountSeesItsHistoryOnly() throws Exception {
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        await(() -> shows(root, "登录"));
        ComposedViews.signIn(root, "13800000003", "zhidu123");
        await(() -> shows(root, "Unit 1 单元测验  已提交  86/100"));
        assertTrue(dump(root), shows(root, "只读查看"));
        assertTrue(dump(root), shows(root, "Unit 2 单元测验  未完成  -/100"));
        assertTrue(dump(root), shows(root, "兑换文具  -3"));
        assertTrue(dump(root), shows(root, "期末测验将于6月20日开始"));
        assertTrue(dump(root), shows(root, "已结算  2  余额 2"));
        assertNull(clickable(root, "我的"));
        // The next start opens the read-only view again, not the student's home.
        View again = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        await(() -> shows(again, "Unit 1 单元测验  已提交  86/100"));
        assertTrue(dump(again), shows(again, "只读查看"));
        assertNull(clickable(again, "我的"));
        clickable(again, "退出登录").performClick();
        await(() -> shows(again, "使用老师提供的学生手机号登录"));
    }
}
