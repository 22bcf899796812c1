/*
 * Runs one of thirteen launch actions, chosen by the integer mode given at construction, for one
 * view model, course summary and chapter. Modes 1, 3, 5, 7, 9, 11 and any unlisted mode call
 * openSession with an activity kind and the Course tab. Modes 0, 2, 4, 6, 8 and 12 call
 * prepareLaunch and then the static launch with a kind. Mode 10 calls prepareLaunch and then
 * restoreSession.
 */
package app.practice;

import app.learning2.CachedChapter;
import app.learning2.CourseSummary;

public final class ActivityLauncher implements t6.a_2 {
    public final AssessmentViewModel controller;
    public final CourseSummary event;
    public final CachedChapter session;
    /**
     * Selects the branch in a(); it is fixed at construction, so each instance always performs the
     * same action.
     */
    public final int mode;

    public ActivityLauncher(final AssessmentViewModel assessmentViewModel, final CourseSummary event, final CachedChapter cachedChapter, int mode) {
        this.mode = mode; this.controller = assessmentViewModel; this.event = event; this.session = cachedChapter;
    }

    @Override
    public final Object a() {
        switch (mode) {
            // prepareLaunch runs before the static launch in every launching branch. The trailing
            // nulls and 48 are passed unchanged in each of those calls.
            case 0: controller.prepareLaunch(); AssessmentViewModel.launch(controller, event, session, "review", null, null, 48); break;
            case 1: controller.openSession(event, session, "pronunciation", ScreenTab.Course); break;
            case 2: controller.prepareLaunch(); AssessmentViewModel.launch(controller, event, session, "pronunciation", null, null, 48); break;
            case 3: controller.openSession(event, session, "posttest", ScreenTab.Course); break;
            case 4: controller.prepareLaunch(); AssessmentViewModel.launch(controller, event, session, "posttest", null, null, 48); break;
            case 5: controller.openSession(event, session, "spelling", ScreenTab.Course); break;
            case 6: controller.prepareLaunch(); AssessmentViewModel.launch(controller, event, session, "spelling", null, null, 48); break;
            case 7: controller.openSession(event, session, "new_words", ScreenTab.Course); break;
            case 8: controller.prepareLaunch(); AssessmentViewModel.launch(controller, event, session, "new_words", null, null, 48); break;
            case 9: controller.openSession(event, session, "sentence_reading", ScreenTab.Course); break;
            // This is the only launching branch that passes no activity kind; it restores the
            // existing session instead.
            case 10: controller.prepareLaunch(); controller.restoreSession(event, session); break;
            case 11: controller.openSession(event, session, "simulation", ScreenTab.Course); break;
            case 12: controller.prepareLaunch(); AssessmentViewModel.launch(controller, event, session, "simulation", null, null, 48); break;
            // Any mode outside 0 to 12, such as 13 or -1, ends here and opens the review session.
            default: controller.openSession(event, session, "review", ScreenTab.Course); break;
        }
        return e6.l_2.a;
    }
}
