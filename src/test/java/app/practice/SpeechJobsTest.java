package app.practice;

import static app.practice.ComposedViews.*;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;

// The read-aloud job (19) from the app's start against the local backend.
@RunWith(RobolectricTestRunner.class)
public class SpeechJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void job19ADownloadedChapterOpensTheReadAloudPageWhoseStartAndDemonstrationWork() throws Exception {
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        com.feihai.manfen.MainActivity activity = Robolectric.buildActivity(com.feihai.manfen.MainActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        await(() -> clickable(root, "登录") != null);
        signIn(root, "13800000000", "manfen123");
        await(() -> clickable(root, "学习") != null && shows(root, "李明"));
        clickable(root, "学习").performClick();
        await(() -> clickable(root, "下载") != null);
        clickable(root, "下载").performClick();
        await(() -> clickable(root, "确认下载") != null);
        clickable(root, "确认下载").performClick();
        await(() -> clickable(root, "确认下载") == null && shows(root, "下载完成"));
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
    }
}
