package app.practice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.learning2.CourseSummary;

@RunWith(RobolectricTestRunner.class)
public class HomeStudyContinuationTest {
    private static CourseSummary course(String contentSha256) {
        return new CourseSummary("auth-1", "course-1", "七年级上册", null, null, null, null, null, null, 3, 120, null, null,
                "student/courses/course-1/package", null, 3, null, "pub-1", contentSha256, null, false, 2, 1, null, null, null, false);
    }

    // The saved place in a course is offered again only for the same publication content.
    @Test
    public void aSavedPlaceMatchesOnlyTheContentItWasSavedFor() {
        String sha = "a".repeat(64);
        HomeStudyContinuation saved = new HomeStudyContinuation("auth-1", "course-1", "pub-1", sha, "ch-2", "new_words", 10, 40, false);
        assertTrue(saved.matches(course(sha)));
        assertFalse(saved.matches(course("b".repeat(64))));
    }
}
