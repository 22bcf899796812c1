/*
 * Routes a CachedChapter, by the mode fixed at construction, to an action on owner for
 * holder.course. Modes 2 and 3, and every mode not matched by a case, do not act directly but hand
 * owner.chooseAction two ActivityLauncher choices, each built with its own launcher mode.
 */
package app.practice;

import app.learning2.CachedChapter;
import app.learning2.CourseSummary;

public final class RequestHandler implements t6.l_2 {
    public final int mode;
    public final AssessmentViewModel owner;
    public final CourseOutline holder;

    public RequestHandler(AssessmentViewModel owner, CourseOutline holder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final Object g(Object p1) {
        int mode = this.mode;
        CachedChapter chapter = (CachedChapter) p1;

        switch (mode) {
            case 0: {
                // Mode 0 decides at call time: a chapter whose initial learning is complete opens
                // review, and any other chapter opens study.
                boolean initialLearningComplete = chapter.initialLearningComplete;
                CourseSummary course0 = holder.course;
                AssessmentViewModel owner0 = this.owner;
                if (initialLearningComplete) {
                    owner0.openChapterReview(course0, chapter);
                } else {
                    owner0.openChapterStudy(course0, chapter);
                }
                // Returns early with the same value the other cases reach after the switch.
                return e6.l_2.a;
            }
            case 1: {
                CourseSummary course1 = holder.course;
                owner.openChapterReview(course1, chapter);
                break;
            }
            case 2: {
                CourseSummary course2 = holder.course;
                // Launcher modes come in pairs per handler mode: 3 and 4 here, 5 and 6 for mode 3,
                // 9 and 10 for the default.
                owner.chooseAction(new ActivityLauncher(owner, course2, chapter, 3), new ActivityLauncher(owner, course2, chapter, 4));
                break;
            }
            case 3: {
                CourseSummary course = holder.course;
                owner.chooseAction(new ActivityLauncher(owner, course, chapter, 5), new ActivityLauncher(owner, course, chapter, 6));
                break;
            }
            case 4: {
                CourseSummary course4 = holder.course;
                owner.openChapterPractice(course4, chapter);
                break;
            }
            case 5: {
                CourseSummary course5 = holder.course;
                owner.openChapterTest(course5, chapter);
                break;
            }
            // Any mode not matched above, negatives included, lands here.
            default: {
                CourseSummary course6 = holder.course;
                owner.chooseAction(new ActivityLauncher(owner, course6, chapter, 9), new ActivityLauncher(owner, course6, chapter, 10));
                break;
            }
        }
        return e6.l_2.a;
    }
}
