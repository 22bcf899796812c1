/*
 * Filters local test results for one cached lesson: mode 0 accepts lesson pretests, and any other
 * mode accepts lesson posttests. In both modes a result with no course id matches every lesson,
 * while a result with a course id must equal the lesson's.
 */
package app.learning2;

import functions.Callback2;
import util.Equality;

public final class LessonKindPredicate implements Callback2 {
    public final int mode;
    public final CachedCourseManifest lesson;
    
    public LessonKindPredicate(final CachedCourseManifest lesson, final int n) {
        this.mode = n;
        this.lesson = lesson;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // The input must be a LocalTestResult; any other type throws ClassCastException.
        final LocalTestResult localTestResult = (LocalTestResult)o;
        switch (this.mode) {
            case 0: {
                boolean b = false;
                if (Equality.areEqual(localTestResult.type, "lesson_pretest")) {
                    final String courseId = localTestResult.courseId;
                    // A null course id is treated as belonging to whichever lesson is asking.
                    if (courseId == null || Equality.areEqual(courseId, this.lesson.courseId)) {
                        b = true;
                    }
                }
                return b;
            }
            default: {
                boolean b2 = false;
                if (Equality.areEqual(localTestResult.type, "lesson_posttest")) {
                    final String courseId2 = localTestResult.courseId;
                    if (courseId2 == null || Equality.areEqual(courseId2, this.lesson.courseId)) {
                        b2 = true;
                    }
                }
                return b2;
            }
        }
    }
}
