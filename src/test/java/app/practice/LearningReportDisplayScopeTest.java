package app.practice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LearningReportDisplayScopeTest {
    private static final String BASE = "https://www.service.example/api/v1";

    // A shown report stays in scope only while its range is the selected number of days ending
    // today, both ends counted; a range one day longer is someone else's report.
    @Test
    public void aScopeMatchesOnlyTheSelectedDaysEndingToday() {
        LocalDate today = LocalDate.of(2026, 12, 15);
        LearningReportDisplayScope week = new LearningReportDisplayScope("s1", 4L, BASE, "auth", "c1", 7, LocalDate.of(2026, 12, 9), today);
        assertTrue(week.matchesScope("s1", 4L, "auth", "c1", today));
        assertFalse(week.matchesScope("s1", 4L, "auth", "c1", today.plusDays(1)));

        LearningReportDisplayScope eightDays = new LearningReportDisplayScope("s1", 4L, BASE, "auth", "c1", 7, LocalDate.of(2026, 12, 8), today);
        assertFalse(eightDays.matchesScope("s1", 4L, "auth", "c1", today));
    }
}
