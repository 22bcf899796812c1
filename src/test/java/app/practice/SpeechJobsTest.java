package app.practice;

import static app.practice.ComposedViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowStatFs;

// The read-aloud practice from the app's start against the local backend.
@RunWith(RobolectricTestRunner.class)
public class SpeechJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aDownloadedChapterOpensTheReadAloudPageWhoseStartAndDemonstrationWork() throws Exception {
        openTheReadAloudPageAndPlayTheDemonstration();
    }

    // The path to the read-aloud page of the downloaded chapter, its start and the demonstration played to its end.
    private View openTheReadAloudPageAndPlayTheDemonstration() throws Exception {
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        com.feihai.manfen.MainActivity activity = Robolectric.buildActivity(com.feihai.manfen.MainActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        await(() -> clickable(root, "登录") != null);
        signIn(root, "13800000000", "manfen123");
        await(() -> clickable(root, "学习") != null && shows(root, "李明"));
        awaitHomeLoad(activity);
        ComposedViews.downloadTheFirstCourse(root);
        clickable(root, "七年级英语上册（人教版）").performClick();
        await(() -> shows(root, "句子跟读 · 1 句"));
        // the first start of the login goes by the login review, which has nothing to review, on to the reading
        clickable(root, "跟读").performClick();
        await(() -> shows(root, "第 1 / 1 句"));
        assertTrue(shows(root, "My name's Gina. Nice to meet you!") && shows(root, "我叫吉娜。很高兴认识你！"));
        assertNotNull(clickable(root, "开始练习"));
        // 开始练习 opens the practice round: the demonstration can be played and the start is spent
        clickable(root, "开始练习").performClick();
        await(() -> clickable(root, "播放示范").isEnabled());
        assertTrue(clickable(root, "播放示范").isEnabled() && !clickable(root, "开始练习").isEnabled());
        // the demonstration (the sentence's audio, a 200 ms clip to the media player stand-in) plays to its end,
        // which lets the take be sent for scoring
        Device.playsFor(200);
        clickable(root, "播放示范").performClick();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return clickable(root, "提交评测").isEnabled();
        });
        assertTrue(clickable(root, "提交评测").isEnabled());
        return root;
    }

    @Test
    @Config(shadows = Device.Microphone.class)
    public void aSentenceIsRecordedFromTheMicrophoneAndKeptForReplay() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        View root = openTheReadAloudPageAndPlayTheDemonstration();
        assertFalse(clickable(root, "听我的录音").isEnabled());
        // from here the clock moves only as the test moves it, frames too
        ShadowChoreographer.setPaused(true);
        // 开始跟读 starts the take; two seconds later a second click stops it
        take(root, 2000);
        awaitFrames(() -> clickable(root, "听我的录音").isEnabled());
        // the take is kept in the sentence practice's files and 听我的录音 offers it: about two seconds, 2 KiB a second
        java.io.File[] takes = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "sentence-practice")
                .listFiles((dir, name) -> name.endsWith(".m4a"));
        assertEquals(String.valueOf(views(root, new java.util.ArrayList<>()).stream().filter(v -> v instanceof android.widget.TextView)
                .map(v -> ((android.widget.TextView) v).getText()).collect(java.util.stream.Collectors.toList())), 1, takes.length);
        assertTrue(String.valueOf(takes[0].length()), takes[0].length() > 3 * 1024 && takes[0].length() <= 4096);
        assertTrue(clickable(root, "听我的录音").isEnabled());
        // the stopped take goes to the server's speech scorer, and its score shows on the page, 听我的录音 still offering the take
        String score = scoreOf(takes[0]);
        awaitFrames(() -> shows(root, score) && clickable(root, "听我的录音").isEnabled());
        assertTrue(shows(root, score) && shows(root, "等级：需加强") && shows(root, "准确度") && shows(root, "完整度"));
        assertTrue(clickable(root, "听我的录音").isEnabled());
        // a second, longer take on the same page is a new recording and a new speech event, scored by its own size
        String second = scoreOf(take(root, 3000));
        awaitFrames(() -> shows(root, second));
        assertTrue(texts(root), shows(root, second) && !second.equals(score));
        // 重新开始 discards the take; the practice started again and its demonstration heard, the recorder takes again
        clickable(root, "重新开始").performClick();
        awaitFrames(() -> clickable(root, "开始练习").isEnabled());
        clickable(root, "开始练习").performClick();
        awaitFrames(() -> clickable(root, "播放示范").isEnabled());
        clickable(root, "播放示范").performClick();
        awaitFrames(() -> controller(root).result.getValue() == null && clickable(root, "提交评测").isEnabled());
        String third = scoreOf(take(root, 1000));
        awaitFrames(() -> shows(root, third));
        assertTrue(texts(root), shows(root, third) && !shows(root, "无法开启录音"));
    }

    // The paused frames are process-wide: the next case starts with them running again.
    @After
    public void resumeFrames() {
        ShadowChoreographer.setPaused(false);
    }

    // A take spoken for ms: 开始跟读, the clock moved on till ms after the microphone started, and 开始跟读 again, which
    // stops it at once; the file the microphone left.
    static java.io.File take(View root, int ms) throws InterruptedException {
        RecordingController controller = controller(root);
        Device.Microphone before = Device.Microphone.latest;
        clickable(root, "开始跟读").performClick();
        awaitFrames(() -> Device.Microphone.latest != before);
        Device.Microphone microphone = Device.Microphone.latest;
        assertNotSame(texts(root), before, microphone);
        await(controller::isRecording);
        while (SystemClock.uptimeMillis() < microphone.started + ms) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, microphone.started + ms - SystemClock.uptimeMillis())));
        }
        clickable(root, "开始跟读").performClick();
        await(() -> microphone.take != null);
        return microphone.take;
    }

    // The read-aloud page's recording controller.
    static RecordingController controller(View root) {
        return new androidx.lifecycle.z0_2(((androidx.activity.ComponentActivity) root.getContext()).getViewModelStore(), null, null)
                .get(AssessmentViewModel.class).activeRecorder();
    }

    // The score the server's stand-in gives a take of the 7-word sentence: its size against 1 KiB a word.
    static String scoreOf(java.io.File take) {
        return Math.round(take.length() * 1000.0 / (7 * 1024)) / 10.0 + " 分";
    }

    static String texts(View root) {
        return views(root, new java.util.ArrayList<>()).stream().filter(v -> v instanceof android.widget.TextView)
                .map(v -> ((android.widget.TextView) v).getText().toString()).collect(java.util.stream.Collectors.joining(" | "));
    }
}
