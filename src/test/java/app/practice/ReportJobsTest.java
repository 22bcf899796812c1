package app.practice;

import static app.practice.ComposedViews.await;
import static app.practice.ComposedViews.awaitFrames;
import static app.practice.ComposedViews.awaitHomeLoad;
import static app.practice.ComposedViews.clickable;
import static app.practice.ComposedViews.downloadTheFirstCourse;
import static app.practice.ComposedViews.handInUnitQuiz;
import static app.practice.ComposedViews.option;
import static app.practice.ComposedViews.shows;
import static app.practice.ComposedViews.signIn;
import static app.practice.ComposedViews.views;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.feihai.manfen.MainActivity;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

// The learning report after a real login through MainActivity against the local backend: the 报告 tab's report
// list, its periods and the comparison with the period before, from the quiz answers and rounds the server has stored.
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    // The first lesson's pretest, a device round (no meaning right of four), is counted in 今日's report once the round is
    // synced, its course among the period's courses, each card setting the period against the one before it (which had no
    // answers); a quiz handed in then (one answer right of two) is counted with it when 近14天 fetches that period's report.
    // Its chart draws the days' new words and reviewed and tested words in the legend's colours: today's four pretest
    // words rise on the second line only.
    @Test
    @org.robolectric.annotation.Config(shadows = Device.ChainedMediaPlayer.class)
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theReportCountsTodaysAnswersAndSwitchesPeriods() throws Exception {
        Device.playsFor(300);
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        signIn(root, "13800000000", "manfen123");
        await(() -> shows(root, "李明"));
        awaitHomeLoad(activity);
        backend.validateNetwork(activity);
        downloadTheFirstCourse(root);
        clickable(root, "七年级英语上册（人教版）").performClick();
        await(() -> clickable(root, "测前") != null);
        clickable(root, "测前").performClick();
        await(() -> clickable(root, "开始测试") != null);
        AssessmentViewModel model = new androidx.lifecycle.z0_2(activity.getViewModelStore(), null, null).get(AssessmentViewModel.class);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        clickable(root, "开始测试").performClick();
        String[] meanings = {"名字；名称", "令人愉快的；宜人的"};
        for (int i = 0; i < 4; i++) {
            int done = i;
            awaitFrames(() -> shows(root, "已完成 " + done + " / 4") && shows(root, "秒"));
            String right = app.learning2.AudioResolver.currentQuestionItem(((ActiveState) model.currentOutcome()).payload).meaning;
            String wrong = meanings[right.equals(meanings[0]) ? 1 : 0];
            // the choices open once the word's pronunciation has played
            awaitFrames(() -> option(root, wrong) != null && option(root, wrong).isEnabled());
            option(root, wrong).performClick();
        }
        awaitFrames(() -> shows(root, "学前测试已完成") && !shows(root, "重新同步"));
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        clickable(root, "返回课时").performClick();
        for (int i = 0; i < 3 && clickable(root, "报告") == null; i++) {
            activity.onBackPressed();
            awaitFrames(() -> clickable(root, "报告") != null);
        }

        clickable(root, "报告").performClick();
        await(() -> clickable(root, "今日") != null);
        clickable(root, "今日").performClick();
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Shanghai"));
        await(() -> shows(root, "统计范围：" + today + " 至 " + today) && shows(root, "上期 0门"));
        assertTrue(shows(root, "较前1天"));
        assertTrue(shows(root, "上期 0.0%"));
        assertTrue(shows(root, "+1 门\n上期 0门"));

        clickable(root, "首页").performClick();
        await(() -> clickable(root, "课程测试") != null);
        handInUnitQuiz(root);
        clickable(root, "报告").performClick();
        await(() -> clickable(root, "近14天") != null);
        clickable(root, "近14天").performClick();
        await(() -> shows(root, "统计范围：" + today.minusDays(13) + " 至 " + today));
        assertTrue(shows(root, "较前14天"));
        assertTrue(shows(root, "16.7"));
        awaitFrames(() -> shows(root, "● 复习与检测词条数"));
        int[] lines = chartLines(root);
        assertTrue(java.util.Arrays.toString(lines), lines[0] > 0 && lines[1] > 0 && lines[1] < lines[0]);
    }

    // The highest row of the chart under the legend drawn in the new words' colour, and in the reviewed words' colour
    // (0 where none is).
    private static int[] chartLines(View root) {
        View label = null;
        for (View view : views(root, new ArrayList<>())) if (view instanceof TextView && ((TextView) view).getText().toString().equals("● 复习与检测词条数")) label = view;
        View scroll = label;
        while (!(scroll instanceof android.widget.ScrollView)) scroll = (View) scroll.getParent();
        android.graphics.Rect shown = new android.graphics.Rect();
        ((android.view.ViewGroup) scroll).offsetDescendantRectToMyCoords(label, shown);
        scroll.scrollTo(0, shown.top);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        int[] legend = new int[2];
        label.getLocationInWindow(legend);
        int[] lines = new int[2];
        for (int y = bitmap.getHeight() - 1; y > legend[1] + label.getHeight(); y--) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == 0xff4f7fef) lines[0] = y;
                if (bitmap.getPixel(x, y) == 0xfff15b55) lines[1] = y;
            }
        }
        return lines;
    }

    // The report's refresh also fetches the owner's 60-day history (student/report?history=1), keeps it encrypted on
    // the device and shows today's share of it in 今日's report, read back from what the device stored.
    @Test
    public void theReportShowsTheStoredHistoryForToday() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        signIn(root, "13800000000", "manfen123");
        await(() -> clickable(root, "报告") != null);
        awaitHomeLoad(activity);
        clickable(root, "报告").performClick();
        await(() -> clickable(root, "今日") != null);
        clickable(root, "今日").performClick();
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Shanghai"));
        await(() -> shows(root, "历史统计（不计入今日）：" + today + " 至 " + today + "，0 次答题。"));
        assertTrue(shows(root, "历史统计（不计入今日）：" + today + " 至 " + today + "，0 次答题。"));
    }
}
