package app.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AssessmentHelperRulesTest {
    @Test
    public void durationsChangeUnitAtAMinuteAndAnHour() {
        assertEquals("0秒", AssessmentHelper.formatDuration(-5));
        assertEquals("59秒", AssessmentHelper.formatDuration(59));
        assertEquals("1分钟", AssessmentHelper.formatDuration(60));
        assertEquals("59分59秒", AssessmentHelper.formatDuration(3599));
        assertEquals("1小时", AssessmentHelper.formatDuration(3600));
        assertEquals("1小时1分", AssessmentHelper.formatDuration(3660));
    }

    @Test
    public void serverTimesAreShownInBeijingTimeAndUnreadableOnesAsGiven() {
        assertEquals("2026-03-02 00:30", AssessmentHelper.formatBeijingTime("2026-03-01T16:30:00Z"));
        assertEquals("2026-03-01 16:30", AssessmentHelper.formatBeijingTime("2026-03-01T16:30:00+08:00"));
        assertEquals("明天", AssessmentHelper.formatBeijingTime("明天"));
        assertNull(AssessmentHelper.parseTimestamp(""));
    }

    @Test
    public void aCorrectAnswerNamesAnOptionByItsKeyOrItsText() {
        assertTrue(AssessmentHelper.matchesAnswerPrefix("A", "apple", "a"));
        assertTrue(AssessmentHelper.matchesAnswerPrefix("A", "apple", "A. apple"));
        assertTrue(AssessmentHelper.matchesAnswerPrefix("B", "banana", "banana"));
        assertFalse(AssessmentHelper.matchesAnswerPrefix("A", "apple", "AB"));
        assertFalse(AssessmentHelper.matchesAnswerPrefix("B", "banana", "A. apple"));
    }
}
