package app.practice;

import static app.practice.ComposedViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.feihai.manfen.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The report and profile jobs after a real login through MainActivity against the local backend: the 报告 tab and
// the 我的 tab's teacher, avatar and sync actions.
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private View root;
    private MainActivity activity;

    private void logIn() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
        signIn(root, "13800000000", "manfen123");
        await(() -> shows(root, "李明"));
    }

    private AssessmentViewModel viewModel() {
        return new androidx.lifecycle.z0_2(activity.getViewModelStore(), null, null).get(AssessmentViewModel.class);
    }

    private app.learning2.StudentUser student(AssessmentViewModel viewModel) {
        return ((ReadyState2) viewModel.profileState()).bootstrap.user;
    }

    // The profile card's avatar (showAvatar), whose tap opens 修改头像.
    private View avatar() {
        for (View view : views(root, new ArrayList<>())) if (view.isShown() && "头像".contentEquals(String.valueOf(view.getContentDescription()))) return view;
        return null;
    }

    private int avatarColour() {
        View avatar = avatar();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(avatar.getWidth(), avatar.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        avatar.draw(new android.graphics.Canvas(bitmap));
        return bitmap.getPixel(avatar.getWidth() / 2, avatar.getHeight() / 2);
    }

    // Avatar: 我的 shows the student's card (StatsScreenContent) with the default avatar of the account's seed;
    // a tap on it opens 修改头像, whose 随机头像 gives a new seed from the server, drawn at once; 恢复默认 goes back to the
    // default one.
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theAvatarIsRandomizedAndReset() throws Exception {
        logIn();
        clickable(root, "我的").performClick();
        await(() -> avatar() != null && avatar().getWidth() > 0);
        assertTrue(shows(root, "校区：城东校区") && shows(root, "账号：138****0000"));
        AssessmentViewModel viewModel = viewModel();
        int seed = student(viewModel).defaultAvatarSeed;
        assertEquals(android.graphics.Color.HSVToColor(new float[] {seed * 137.5f % 360f, 0.45f, 0.9f}), avatarColour());
        avatar().performClick();
        await(() -> clickable(root, "随机头像") != null);
        clickable(root, "随机头像").performClick();
        await(() -> student(viewModel).defaultAvatarSeed != seed);
        assertNotEquals(seed, student(viewModel).defaultAvatarSeed);
        assertTrue(student(viewModel).avatarUpdatedAt != null);
        int next = student(viewModel).defaultAvatarSeed;
        await(() -> avatarColour() == android.graphics.Color.HSVToColor(new float[] {next * 137.5f % 360f, 0.45f, 0.9f}));
        assertEquals(android.graphics.Color.HSVToColor(new float[] {next * 137.5f % 360f, 0.45f, 0.9f}), avatarColour());
        org.robolectric.shadows.ShadowToast.reset();
        avatar().performClick();
        await(() -> clickable(root, "恢复默认") != null);
        clickable(root, "恢复默认").performClick();
        await(() -> "头像已更新".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("头像已更新", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(student(viewModel).avatarUrl);
    }

    // Avatar: 修改头像 → 从相册选择 asks the system gallery for an image; the picked photo is cropped to the
    // 512px avatar, posted to student/avatar, and the profile carries the server's new avatar.
    @Test
    public void aPhotoFromTheGalleryBecomesTheUploadedAvatar() throws Exception {
        logIn();
        clickable(root, "我的").performClick();
        await(() -> avatar() != null);
        avatar().performClick();
        await(() -> clickable(root, "从相册选择") != null);
        clickable(root, "从相册选择").performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        java.io.File photo = new java.io.File(activity.getCacheDir(), "photo.jpg");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(800, 600, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        AssessmentViewModel viewModel = viewModel();
        await(() -> student(viewModel).avatarUrl != null);
        assertTrue(student(viewModel).avatarUrl.contains("student/avatar-files/"));
        assertEquals("头像已更新", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // the card shows the uploaded picture
        await(() -> avatar() instanceof android.widget.ImageView && ((android.widget.ImageView) avatar()).getDrawable() != null);
        assertTrue(((android.widget.ImageView) avatar()).getDrawable() != null);
    }

    // Avatar: a picked photo that can't be read (its file gone) makes no avatar: nothing is uploaded, and the
    // student is told so.
    @Test
    public void aPickedPhotoThatCantBeReadIsReportedAndNotUploaded() throws Exception {
        logIn();
        clickable(root, "我的").performClick();
        await(() -> avatar() != null);
        avatar().performClick();
        await(() -> clickable(root, "从相册选择") != null);
        clickable(root, "从相册选择").performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        java.io.File gone = new java.io.File(activity.getCacheDir(), "gone.jpg");
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(gone)));
        await(() -> "头像图片读取失败，请重试".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("头像图片读取失败，请重试", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(student(viewModel()).avatarUrl);
    }

    // Avatar: 拍照 asks the system camera for a preview picture; its Bitmap is scaled into the 512px avatar and
    // uploaded the same way: the server serves a 512x512 JPEG.
    @Test
    public void aCameraPictureBecomesTheUploadedAvatar() throws Exception {
        logIn();
        clickable(root, "我的").performClick();
        await(() -> avatar() != null);
        avatar().performClick();
        await(() -> clickable(root, "拍照") != null);
        clickable(root, "拍照").performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(2048, 1536, android.graphics.Bitmap.Config.ARGB_8888);
        shadowOf(activity).receiveResult(shot.intent, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("data", picture));
        AssessmentViewModel viewModel = viewModel();
        await(() -> student(viewModel).avatarUrl != null);
        try (okhttp3.Response image = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(student(viewModel).avatarUrl).build()).execute()) {
            byte[] bytes = image.body().bytes();
            android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
            assertEquals(0xffd8, (bytes[0] & 0xff) << 8 | bytes[1] & 0xff);
            assertEquals(512, bounds.outWidth);
            assertEquals(512, bounds.outHeight);
        }
    }

    // Learning report: the 报告 tab's 近30天 and 刷新 fetch the server's report for those 30 days, shown
    // with its period.
    @Test
    public void theReportTabShowsTheServersReportForThePeriodChosen() throws Exception {
        logIn();
        clickable(root, "报告").performClick();
        await(() -> clickable(root, "近30天") != null);
        clickable(root, "近30天").performClick();
        await(() -> clickable(root, "刷新") != null);
        clickable(root, "刷新").performClick();
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai"));
        await(() -> shows(root, today.minusDays(29) + " 至 " + today));
        assertTrue(shows(root, today.minusDays(29) + " 至 " + today));
    }

    // Teacher contact: 我的 → 我的负责老师 whose contact could not be read offers 重试, which reads
    // student/my-teacher from the API base setting again.
    @Test
    public void theTeacherContactIsRefreshedFromTheServer() throws Exception {
        logIn();
        clickable(root, "我的").performClick();
        await(() -> clickable(root, "我的负责老师") != null);
        AssessmentViewModel viewModel = viewModel();
        clickable(root, "我的负责老师").performClick();
        await(() -> shows(root, "七年级英语教师"));
        viewModel.teacherCache().clear();
        viewModel.teacherContactState.setValue(null);
        viewModel.teacherContactErrorState.setValue("暂时无法获取负责老师信息");
        await(() -> clickable(root, "重试") != null);
        clickable(root, "重试").performClick();
        await(() -> shows(root, "七年级英语教师"));
        assertTrue(shows(root, "13900000000"));
        assertNull(viewModel.teacherContactErrorState.getValue());
    }

    // Teacher contact: 我的负责老师 opens the teacher's card; 拨打电话 hands the number to the dialler, 复制微信号
    // puts the WeChat id on the clipboard.
    @Test
    public void theTeacherCardDialsThePhoneAndCopiesTheWechatId() throws Exception {
        logIn();
        clickable(root, "我的").performClick();
        await(() -> clickable(root, "我的负责老师") != null);
        clickable(root, "我的负责老师").performClick();
        await(() -> clickable(root, "拨打电话") != null);
        assertTrue(shows(root, "七年级英语教师，负责三班的单词和测验。"));
        clickable(root, "拨打电话").performClick();
        android.content.Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());
        clickable(root, "复制微信号").performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("wang-english", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("微信号已复制", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    // Manual sync: 我的's 手动同步 with nothing queued says so; a local test finished offline waits in the outbox,
    // 同步 hands it to the server, which lists it among the student's activity records, the outbox is empty afterwards
    // and the sync's count is told.
    @Test
    public void theManualSyncSendsAQueuedLocalTestToTheServer() throws Exception {
        logIn();
        AssessmentViewModel viewModel = viewModel();
        String owner = viewModel.currentUserId();
        clickable(root, "我的").performClick();
        await(() -> shows(root, "手动同步") && clickable(root, "同步") != null && viewModel.syncStatus() != SyncState.Syncing);
        clickable(root, "同步").performClick();
        await(() -> viewModel.syncStatus() == SyncState.NoPending && shows(root, "没有待同步的记录"));
        assertTrue(shows(root, "没有待同步的记录"));
        // As recordLocalTestResult's task (ExamActionTask kind 21) queues it; that task runs on the shared page cache,
        // whose 16 pages the earlier tests' view models (never cleared) can use up in one test JVM.
        viewModel.database.enqueue(AssessmentViewModel.toPendingEvent(new app.learning2.LocalTestResult("local-test-1", "Unit 1 自测", "七年级英语上册",
                null, null, null, "spelling", "拼写", 1, 2, 40, System.currentTimeMillis(), owner, "pending", java.util.Collections.singletonList(
                        new app.learning2.LocalTestAnswerDetail("hello", "你好", "hello", "hello", null, true))), owner));
        assertEquals(1, viewModel.database.pendingEvents(owner).size());
        clickable(root, "同步").performClick();
        await(() -> shows(root, "已同步 1 条记录"));
        assertEquals(SyncState.Success, viewModel.syncStatus());
        assertTrue(viewModel.database.pendingEvents(owner).isEmpty());
        String token = viewModel.accessToken();
        List<?> records = (List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.api.getActivityRecords(token, c));
        assertEquals(1, records.size());
        app.learning2.LearningActivityDto record = (app.learning2.LearningActivityDto) records.get(0);
        assertEquals("local-test-1", record.getActivityId());
        assertEquals(1, record.getCorrectCount());
        assertEquals(2, record.getQuestionCount());
    }
}
