/*
 * A one-argument step that turns its input into a repository stream for a sentence submission and
 * a file, through app.ui2.SwitchLambda. Variant 0 takes a CompletedAssessmentRecording, stores it
 * in the view model's lastState and builds a kind-3 lambda. Other variants take a File, prefer a
 * previously stored lastState, and otherwise build a kind-4 lambda from that File.
 */
package app.practice;

import java.io.File;

public final class ResolveFileStep implements t6.l_2 {
    public final int variant;
    public final StudyViewModel viewModel;
    public final AssessmentSentenceSubmission submission;
    public final File file;

    public ResolveFileStep(StudyViewModel studyViewModel, AssessmentSentenceSubmission assessmentSentenceSubmission, File file, int variant) {
        this.variant = variant;
        this.viewModel = studyViewModel;
        this.submission = assessmentSentenceSubmission;
        this.file = file;
    }

    @Override
    public final Object g(Object obj) {
        int variant = this.variant;
        StudyViewModel studyViewModel = this.viewModel;
        File file = this.file;
        AssessmentSentenceSubmission submission = this.submission;
        switch (variant) {
            case 0: {
                // Storing lastState here lets a later call of the other variant reuse this
                // recording instead of its incoming File, so the order of calls matters.
                CompletedAssessmentRecording recording = studyViewModel.lastState = (CompletedAssessmentRecording) obj;
                return studyViewModel.repository.createStream(new app.ui2.SwitchLambda(recording, file, studyViewModel, submission, 3));
            }
            default: {
                File source = (File) obj;
                CompletedAssessmentRecording recording = studyViewModel.lastState;
                // When lastState is null, the incoming File is passed as the first SwitchLambda
                // argument with kind 4.
                return recording != null
                        ? studyViewModel.repository.createStream(new app.ui2.SwitchLambda(recording, file, studyViewModel, submission, 3))
                        : studyViewModel.repository.createStream(new app.ui2.SwitchLambda(source, file, studyViewModel, submission, 4));
            }
        }
    }
}
