package app.practice;

import static app.practice.ComposedViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.feihai.manfen.MainActivity;

import java.util.List;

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

    // Study plans: 我的学习计划 loads student/study-plans and shows the teacher's plan for the class's homework.
    @Test
    public void studyPlansShowTheTeachersPlans() throws Exception {
        openAccountServices();
        clickable(root, "我的学习计划").performClick();
        await(() -> shows(root, "进行中"));
        assertTrue(shows(root, "制定老师："));
    }

    // Login devices: 登录设备 lists auth/devices, this device marked as the current one. Back goes up a
    // level, to 账号与服务 and then to 我的, not to 首页.
    @Test
    public void devicesMarkTheCurrentOne() throws Exception {
        openAccountServices();
        clickable(root, "登录设备").performClick();
        await(() -> shows(root, "当前设备"));
        assertTrue(shows(root, "当前设备"));
        activity.onBackPressed();
        await(() -> clickable(root, "我的学习计划") != null);
        activity.onBackPressed();
        await(() -> clickable(root, "关于满分") != null);
        assertFalse(shows(root, "今日计划"));
    }

    // Notification preferences: 通知偏好 opened to nothing; now it reads student/notification-preferences into
    // the three reminder switches, and 保存通知偏好 sends the switched-off assignment reminder, the saved answer kept.
    @Test
    public void notificationPreferencesSaveASwitchedReminder() throws Exception {
        openAccountServices();
        clickable(root, "通知偏好").performClick();
        await(() -> shows(root, "作业提醒") && clickable(root, "保存通知偏好") != null);
        List<android.widget.CompoundButton> switches = new java.util.ArrayList<>();
        for (View view : views(root, new java.util.ArrayList<>())) {
            if (view instanceof android.widget.CompoundButton && view.isShown()) switches.add((android.widget.CompoundButton) view);
        }
        assertEquals(3, switches.size());
        assertTrue(switches.get(0).isChecked());
        switches.get(0).performClick();
        clickable(root, "保存通知偏好").performClick();
        await(() -> "通知偏好已保存。".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("通知偏好已保存。", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        List<Boolean> saved = new java.util.ArrayList<>();
        for (View view : views(root, new java.util.ArrayList<>())) {
            if (view instanceof android.widget.CompoundButton && view.isShown()) saved.add(((android.widget.CompoundButton) view).isChecked());
        }
        assertEquals(java.util.Arrays.asList(false, true, true), saved);
    }

    // Agreements and privacy requests: 正式协议与隐私 reads the student's agreements (both confirmed at the
    // login; a row's 查看全文 shows its text, back returns to the list) and privacy-requests (the two filed on the website) and opens the website's
    // page to file one.
    @Test
    public void agreementsAndPrivacyRequestsOpenTheWebsite() throws Exception {
        openAccountServices();
        clickable(root, "正式协议与隐私").performClick();
        await(() -> shows(root, "2项") && clickable(root, "前往官网") != null);
        assertTrue(shows(root, "待确认协议") && shows(root, "暂无待处理事项") && shows(root, "已确认协议"));
        assertTrue(shows(root, "满分学习用户协议") && shows(root, "满分学习隐私政策") && shows(root, "版本 2026.09 · "));
        assertTrue(shows(root, "删除个人信息") && shows(root, "处理中") && shows(root, "审核说明：个人信息副本已发送至本人手机号"));
        clickable(root, "满分学习用户协议").performClick();
        await(() -> shows(root, "欢迎使用满分学习。"));
        assertTrue(shows(root, "满分学习用户协议 · 版本 2026.09") && !shows(root, "隐私申请"));
        activity.onBackPressed();
        await(() -> clickable(root, "前往官网") != null);
        clickable(root, "前往官网").performClick();
        org.robolectric.shadows.ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        await(() -> app.peekNextStartedActivity() != null);
        Intent intent = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.studyapp.example/account/privacy-requests", intent.getDataString());
    }

    private void openProfile() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
        signIn(root, "13800000000", "manfen123");
        await(() -> shows(root, "李明"));
        clickable(root, "我的").performClick();
        await(() -> clickable(root, "设置") != null);
    }

    // Personalisation: 个性化's theme picker keeps the pick in manfen_personalization; 设置's accent and
    // mobile-data switch keep theirs in the course-cache policy.
    @Test
    public void personalisationKeepsThemeAccentAndMobileDownloads() throws Exception {
        openProfile();
        clickable(root, "个性化").performClick();
        await(() -> clickable(root, "沉静蓝") != null);
        clickable(root, "沉静蓝").performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("calm_blue", activity.getSharedPreferences("manfen_personalization", 0).getString("theme_key", null));
        clickable(root, "返回").performClick();
        await(() -> clickable(root, "设置") != null);
        clickable(root, "设置").performClick();
        await(() -> clickable(root, "英音") != null && shows(root, "允许移动网络下载"));
        clickable(root, "英音").performClick();
        for (View view : views(root, new java.util.ArrayList<>())) {
            if (view instanceof android.widget.CompoundButton && view.isShown() && !((android.widget.CompoundButton) view).isChecked()) {
                view.performClick();
            }
        }
        await(() -> shows(root, "可在移动网络确认后下载"));
        android.content.SharedPreferences policy = activity.getSharedPreferences("course_cache_policy", 0);
        assertEquals("en-GB", policy.getString("preferred_accent", null));
        assertTrue(policy.getBoolean("allow_mobile_downloads", false));
    }

    // About and legal: 关于满分 shows the installed version; 用户协议 reads the current terms from the server.
    @Test
    public void aboutShowsVersionAndReadsTheTerms() throws Exception {
        openProfile();
        clickable(root, "关于满分").performClick();
        await(() -> shows(root, "当前版本 v1.0.185"));
        clickable(root, "用户协议").performClick();
        await(() -> shows(root, "满分学习用户协议 · 2026.09"));
        assertTrue(shows(root, "满分学习用户协议 · 2026.09"));
    }

    // Course-material attribution: 关于满分's 课程素材来源与许可 reads the bundled document and lists its sections;
    // the header's search keeps those whose title or text holds the query, and a section's card opens its text.
    @Test
    public void theMaterialAttributionListsAndSearchesTheBundledSections() throws Exception {
        openProfile();
        clickable(root, "关于满分").performClick();
        await(() -> clickable(root, "课程素材来源与许可") != null);
        clickable(root, "课程素材来源与许可").performClick();
        await(() -> shows(root, "2 项说明 · 点击展开正文"));
        assertTrue(shows(root, "本机课程素材说明") && shows(root, "七年级英语上册") && shows(root, "七年级英语下册"));
        for (View view : views(root, new java.util.ArrayList<>())) {
            if (view instanceof android.widget.EditText) ((android.widget.TextView) view).setText("下册");
        }
        await(() -> shows(root, "1 项说明 · 点击展开正文"));
        assertTrue(shows(root, "七年级英语下册") && !shows(root, "七年级英语上册"));
        clickable(root, "依据与说明").performClick();
        await(() -> shows(root, "本课程的素材同为本项目本地课程的示例素材"));
        assertTrue(shows(root, "本课程的素材同为本项目本地课程的示例素材"));
    }

    // App update: a newer APK published on the student channel. 关于满分's 检查更新 finds it in the release
    // policy and opens the update dialog; its check downloads the APK from the CDN path, verifies size, sha256 and the
    // package's identity, and the install starts the package installer on the verified file.
    @Test
    public void aNewerReleaseIsDownloadedVerifiedAndInstalled() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        String signerSha256 = sha256(Device.SIGNER.toByteArray());
        android.content.pm.PackageInfo installed = Device.sign(app);
        installed.applicationInfo.flags &= ~android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
        java.io.ByteArrayOutputStream apk = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(apk)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
            zip.write("<manifest package=\"com.feihai.manfen\" android:versionCode=\"186\" android:versionName=\"1.0.186\"/>".getBytes("UTF-8"));
        }
        String sha256 = backend.server().publishRelease("student", "com.feihai.manfen", "1.0.186", 186, apk.toByteArray(), signerSha256);
        // What the package parser reads from the downloaded archive (Robolectric has no parser for it).
        android.content.pm.PackageInfo archive = new android.content.pm.PackageInfo();
        archive.packageName = "com.feihai.manfen";
        archive.versionName = "1.0.186";
        archive.setLongVersionCode(186);
        archive.signingInfo = installed.signingInfo;
        archive.applicationInfo = new android.content.pm.ApplicationInfo();
        java.io.File updates = new java.io.File(app.getCacheDir().getCanonicalFile(), "manfen-apk-updates-v1");
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(new java.io.File(updates, "partial/" + sha256 + ".part").getPath(), archive);
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(new java.io.File(updates, "ready/" + sha256 + ".apk").getPath(), archive);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);

        openProfile();
        clickable(root, "关于满分").performClick();
        await(() -> clickable(root, "检查更新") != null);
        clickable(root, "检查更新").performClick();
        await(() -> clickable(root, "检查并下载") != null);
        clickable(root, "检查并下载").performClick();
        await(() -> clickable(root, "安装更新") != null);
        clickable(root, "安装更新").performClick();
        org.robolectric.shadows.ShadowApplication shadowApp = shadowOf(app);
        await(() -> shadowApp.peekNextStartedActivity() != null);
        Intent install = shadowApp.getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("content://com.feihai.manfen.apk-updates/apk_updates/" + sha256 + ".apk", install.getDataString());
    }

    private static String sha256(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format("%02x", b & 0xff));
        return hex.toString();
    }
}
