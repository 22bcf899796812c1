package app.capture;

import app.learning2.AssessmentState;
import app.practice.AssessmentViewModel;
import app.practice.OffsetTracker;
import u6.j_2;

public final class CaptureHelper {
    private CaptureHelper() {
    }

    /**
     * True while the account and epoch captured in the tracker (axis the user id, offset the epoch,
     * as in SessionConfig.isSameInteraction) are still the view model's, so a late tap for another
     * login does not start the assessment.
     */
    public static boolean canStart(AssessmentViewModel viewModel, OffsetTracker session, AssessmentState state) {
        return state != null && j_2.a((String) session.axis, viewModel.currentUserId()) && session.offset == viewModel.epoch;
    }
}
