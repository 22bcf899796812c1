package app.practice;

import static app.practice.ComposedViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import android.media.MediaRecorder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;

// The read-aloud job (19) from the app's start against the local backend.
@RunWith(RobolectricTestRunner.class)
public class SpeechJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void job19ADownloadedChapterOpensTheReadAloudPageWhoseStartAndDemonstrationWork() throws Exception {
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
        clickable(root, "打开").performClick();
        await(() -> shows(root, "句子跟读 · 1 句"));
        // the first start of the login goes by the login review, which leaves the chapter's pre-test offered
        clickable(root, "跟读").performClick();
        await(() -> clickable(root, "稍后再学") != null);
        clickable(root, "稍后再学").performClick();
        await(() -> clickable(root, "稍后再学") == null);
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
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        clickable(root, "播放示范").performClick();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return clickable(root, "提交评测").isEnabled();
        });
        assertTrue(clickable(root, "提交评测").isEnabled());
        return root;
    }

    @Test
    @Config(shadows = TakeWritingMediaRecorder.class)
    public void job19ASentenceIsRecordedFromTheMicrophoneAndKeptForReplay() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        TakeWritingMediaRecorder.size = 4096;
        View root = openTheReadAloudPageAndPlayTheDemonstration();
        assertFalse(clickable(root, "听我的录音").isEnabled());
        // 开始跟读 starts the take; two seconds later a second click stops it
        clickable(root, "开始跟读").performClick();
        speak(2000);
        clickable(root, "开始跟读").performClick();
        awaitFrames(() -> clickable(root, "听我的录音").isEnabled());
        // the take is kept in the sentence practice's files and 听我的录音 offers it
        java.io.File[] takes = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "sentence-practice")
                .listFiles((dir, name) -> name.endsWith(".m4a"));
        assertEquals(String.valueOf(views(root, new java.util.ArrayList<>()).stream().filter(v -> v instanceof android.widget.TextView)
                .map(v -> ((android.widget.TextView) v).getText()).collect(java.util.stream.Collectors.toList())), 1, takes.length);
        assertEquals(4096, takes[0].length());
        assertTrue(clickable(root, "听我的录音").isEnabled());
        // the stopped take goes to the server's speech scorer, and its score shows on the page: the stand-in scores
        // the 4 KiB take of the 7-word sentence 4096 / (7 × 1024) complete
        awaitFrames(() -> shows(root, "57.1 分"));
        assertTrue(shows(root, "57.1 分") && shows(root, "等级：需加强") && shows(root, "准确度") && shows(root, "完整度"));
        assertTrue(clickable(root, "听我的录音").isEnabled());
        // a second take on the same page is a new recording and a new speech event: its 6 KiB are scored 85.7
        TakeWritingMediaRecorder.size = 6144;
        clickable(root, "开始跟读").performClick();
        speak(2000);
        clickable(root, "开始跟读").performClick();
        awaitFrames(() -> shows(root, "85.7 分"));
        assertTrue(texts(root), shows(root, "85.7 分") && shows(root, "等级：良好"));
        // 重新开始 discards the take; the practice started again and its demonstration heard, the recorder takes again
        clickable(root, "重新开始").performClick();
        awaitFrames(() -> clickable(root, "开始练习").isEnabled());
        clickable(root, "开始练习").performClick();
        awaitFrames(() -> clickable(root, "播放示范").isEnabled());
        clickable(root, "播放示范").performClick();
        speak(1000);
        TakeWritingMediaRecorder.size = 2048;
        clickable(root, "开始跟读").performClick();
        speak(2000);
        clickable(root, "开始跟读").performClick();
        awaitFrames(() -> shows(root, "28.6 分"));
        assertTrue(texts(root), shows(root, "28.6 分") && !shows(root, "无法开启录音"));
    }

    static String texts(View root) {
        return views(root, new java.util.ArrayList<>()).stream().filter(v -> v instanceof android.widget.TextView)
                .map(v -> ((android.widget.TextView) v).getText().toString()).collect(java.util.stream.Collectors.joining(" | "));
    }

    // The clock moves on while the page runs.
    static void speak(int ms) throws InterruptedException {
        for (int i = 0; i < ms / 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    // Robolectric's MediaRecorder writes no file: this one leaves an encoded take (4 KiB unless a test says) where the app
    // asked for it.
    @Implements(MediaRecorder.class)
    public static class TakeWritingMediaRecorder extends ShadowMediaRecorder {
        static int size = 4096;

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try {
                java.nio.file.Files.write(java.nio.file.Paths.get(getOutputPath()), new byte[size]);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
