package app.practice;

import static app.practice.ComposedViews.await;
import static app.practice.ComposedViews.awaitHomeLoad;
import static app.practice.ComposedViews.clickable;
import static app.practice.ComposedViews.handInUnitQuiz;
import static app.practice.ComposedViews.shows;
import static app.practice.ComposedViews.signIn;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.feihai.manfen.MainActivity;
import java.time.LocalDate;
import java.time.ZoneId;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The learning report (job 32) after a real login through MainActivity against the local backend: the 报告 tab's report
// list, its periods and the comparison with the period before, from the quiz answers the server has stored.
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    // A quiz handed in today (one answer right of two) is counted in 今日's report; choosing 近14天 fetches that
    // period's report, and each card sets the period against the one before it (which had no answers).
    @Test
    public void theReportCountsTodaysAnswersAndSwitchesPeriods() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        signIn(root, "13800000000", "manfen123");
        await(() -> shows(root, "李明"));
        awaitHomeLoad(activity);
        handInUnitQuiz(root);

        clickable(root, "报告").performClick();
        await(() -> clickable(root, "今日") != null);
        clickable(root, "今日").performClick();
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Shanghai"));
        await(() -> shows(root, "统计范围：" + today + " 至 " + today));
        assertTrue(shows(root, "较前1天"));
        assertTrue(shows(root, "50.0"));
        assertTrue(shows(root, "上期 0.0%"));
        assertTrue(shows(root, "上期 0门"));

        clickable(root, "近14天").performClick();
        await(() -> shows(root, "统计范围：" + today.minusDays(13) + " 至 " + today));
        assertTrue(shows(root, "较前14天"));
        assertTrue(shows(root, "50.0"));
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
