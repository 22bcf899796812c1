/*
 * Holds a view model, chapter, course and book string so that an argument-free call to a() can act
 * on them later; kind, fixed at construction, picks which action runs.
 */
package app.practice;

import app.learning2.CachedChapter;
import app.learning2.CourseSummary;

public final class DeferredAction implements t6.a_2 {
    public final int kind;
    public final AssessmentViewModel this$0;
    public final CachedChapter $chapter;
    public final CourseSummary $course;
    public final String $book;

    public DeferredAction(AssessmentViewModel assessmentViewModel, CachedChapter cachedChapter, CourseSummary courseSummary, String str, int i) {
        this.kind = i;
        this.this$0 = assessmentViewModel;
        this.$chapter = cachedChapter;
        this.$course = courseSummary;
        this.$book = str;
    }

    @Override
    public final Object a() {
        // Kind 0 opens a session on the Tasks tab. Any other kind calls prepareLaunch and then
        // launch with the same course, chapter and book, so preparation always comes before the
        // launch.
        switch (this.kind) {
            case 0:
                this.this$0.openSession(this.$course, this.$chapter, this.$book, ScreenTab.Tasks);
                return e6.l_2.a;
            default:
                AssessmentViewModel assessmentViewModel = this.this$0;
                assessmentViewModel.prepareLaunch();
                AssessmentViewModel.launch(assessmentViewModel, this.$course, this.$chapter, this.$book, null, null, 48);
                return e6.l_2.a;
        }
    }
}
