/*
 * Handles the outcome of an asynchronous step in the assessment view model, with branch choosing
 * the handler. Most branches take a Throwable, release the busy hold given by restoreState and
 * show a fixed question message; the default branch also calls releaseRecorder after the message.
 * Branch 2 takes Unit and clears the submitted answer and the message, and branch 5 records a
 * submitted sentence; both update the question state only when it is an ActiveQuestion and release
 * the hold last.
 */
package app.practice;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandlerLambda implements Function1 {
    public final int branch;
    public final AssessmentViewModel viewModel;
    public final BusyOwner restoreState;

    /**
     * restoreState is passed unchanged to every releaseBusy call, so each branch releases the same
     * hold it was built with.
     */
    public ErrorHandlerLambda(AssessmentViewModel viewModel, BusyOwner restoreState, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.restoreState = restoreState;
    }

    @Override
    public final Object invoke(Object object) {
        switch (branch) {
            case 0 -> {
                final Throwable it = (Throwable) object;
                // getClass only forces a NullPointerException on a null argument; the throwable
                // itself is not inspected, so every failure routed here shows the same message.
                it.getClass();
                viewModel.releaseBusy(restoreState);
                viewModel.setQuestionMessage("\u672c\u9898\u539f\u4ef6\u65e0\u6cd5\u9a8c\u8bc1\uff0c\u5df2\u4fdd\u7559\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002");
            }
            case 1 -> {
                final Throwable it2 = (Throwable) object;
                it2.getClass();
                viewModel.releaseBusy(restoreState);
                viewModel.setQuestionMessage("\u7b54\u6848\u672a\u80fd\u5b89\u5168\u4fdd\u5b58\uff0c\u539f\u6709\u8bb0\u5f55\u5df2\u4fdd\u7559\uff0c\u8bf7\u91cd\u8bd5\u3002");
            }
            case 2 -> {
                final Unit it3 = (Unit) object;
                it3.getClass();
                final AssessmentViewModel assessmentViewModel = viewModel;
                // submittedAnswer is cleared before the state check, so it ends up null even when
                // the current state is not an ActiveQuestion.
                assessmentViewModel.submittedAnswer = null;
                final ExamState questionState = assessmentViewModel.getQuestionState();
                final ActiveQuestion activeQuestion = questionState instanceof ActiveQuestion ? (ActiveQuestion) questionState : null;
                if (activeQuestion != null) {
                    // This copy differs from the branch 5 copy only in passing null rather than
                    // the submission as the tenth argument, with the same mask 253951.
                    assessmentViewModel.setQuestionState(ActiveQuestion.copy$default(activeQuestion, 0L, 0L, 0L, 0L, null, null, null, null, null, null, null, null, false, null, 253951));
                }
                assessmentViewModel.setQuestionMessage(null);
                assessmentViewModel.releaseBusy(restoreState);
            }
            case 3 -> {
                final Throwable it4 = (Throwable) object;
                it4.getClass();
                viewModel.releaseBusy(restoreState);
                viewModel.setQuestionMessage("\u539f\u5f55\u97f3\u672a\u80fd\u5b89\u5168\u6e05\u7406\uff0c\u8bf7\u91cd\u8bd5\u3002");
            }
            case 4 -> {
                final Throwable it5 = (Throwable) object;
                it5.getClass();
                viewModel.releaseBusy(restoreState);
                viewModel.setQuestionMessage("\u5f55\u97f3\u5c1a\u672a\u5b8c\u6574\u4fdd\u5b58\uff0c\u539f\u4ef6\u5df2\u4fdd\u7559\uff0c\u8bf7\u91cd\u8bd5\u3002");
            }
            case 5 -> {
                final Pair pair = (Pair) object;
                pair.getClass();
                final AssessmentSentenceSubmission bundle = (AssessmentSentenceSubmission) pair.getFirst();
                final String bundle2 = (String) pair.getSecond();
                final AssessmentViewModel assessmentViewModel2 = viewModel;
                final ExamState questionState2 = assessmentViewModel2.getQuestionState();
                final ActiveQuestion activeQuestion2 = questionState2 instanceof ActiveQuestion ? (ActiveQuestion) questionState2 : null;
                if (activeQuestion2 != null) {
                    Pair pair4 = null;
                    // submittedAnswer is set only when both parts are present: a submission with
                    // candidateId "c1" and a second value "x" gives the pair ("c1", "x"), while a
                    // null in either position stores null.
                    if (bundle != null && bundle2 != null) {
                        final String candidateId = bundle.candidateId;
                        pair4 = new Pair(candidateId, bundle2);
                    }
                    assessmentViewModel2.submittedAnswer = pair4;

                    // While the submission is locked the question state keeps its old submission,
                    // though submittedAnswer above has already been updated.
                    if (!AssessmentViewModel.isSubmissionLocked(activeQuestion2)) {
                        assessmentViewModel2.setQuestionState(ActiveQuestion.copy$default(activeQuestion2, 0L, 0L, 0L, 0L, null, null, null, null, null, bundle, null, null, false, null, 253951));
                    }
                }
                // Runs even when no ActiveQuestion is current, so the hold is released on every
                // path of this branch.
                assessmentViewModel2.releaseBusy(restoreState);
            }
            case 6 -> {
                final Throwable it6 = (Throwable) object;
                it6.getClass();
                viewModel.releaseBusy(restoreState);
                viewModel.setQuestionMessage("\u672c\u9898\u539f\u4ef6\u6682\u65f6\u65e0\u6cd5\u9a8c\u8bc1\uff0c\u5df2\u4fdd\u7559\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002");
            }
            default -> {
                final Throwable it7 = (Throwable) object;
                it7.getClass();
                final AssessmentViewModel assessmentViewModel3 = viewModel;
                assessmentViewModel3.releaseBusy(restoreState);
                assessmentViewModel3.setQuestionMessage("\u5f55\u97f3\u672a\u80fd\u5f00\u59cb\uff0c\u539f\u8d44\u6e90\u6b63\u5728\u5b89\u5168\u6536\u5c3e\uff0c\u8bf7\u91cd\u8bd5\u3002");
                // The recorder is released only after the hold and the message have been set.
                assessmentViewModel3.releaseRecorder();
            }
        }
        return Unit.INSTANCE;
    }
}
