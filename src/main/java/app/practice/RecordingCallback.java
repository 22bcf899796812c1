/*
 * Callback that acts on a StudyViewModel in one of two ways chosen by kind. Kind 0 takes a
 * SentenceSubmissionStore and, unless the view model is fetching, creates and saves a
 * recording-phase submission for the view model's current account, attempt and question, keeping
 * it as the view model's loadedMeta. Any other kind takes a result wrapper and reports the
 * loadedMeta, or a failure, to the view model's metaFlow.
 */
package app.practice;

import java.io.File;

public final class RecordingCallback implements t6.l_2 {
    public final int kind;
    public final StudyViewModel owner;

    public RecordingCallback(final StudyViewModel owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object g(final Object arg1) {
        switch (kind) {
            case 0: {
                final StudyViewModel viewModel = this.owner;
                final SentenceSubmissionStore it = (SentenceSubmissionStore) arg1;
                if (!viewModel.fetching.get()) {
                    final String activeUserId = viewModel.store.accountId;
                    final String activePracticeSessionId = viewModel.store.assessmentId;
                    final String localEvaluationId = viewModel.store.attemptId;
                    final String sentenceId = viewModel.store.questionId;
                    final int mode = viewModel.store.position;
                    final String sessionId = viewModel.store.clientSessionId;
                    final long accountEpoch = System.currentTimeMillis();
                    // The hash depends only on the account, attempt and question ids, so the same
                    // triple always names the same "recording-<hash>.m4a" file under the store
                    // root, and that is what lets the existence check below see an earlier
                    // candidate.
                    final String identityHash = SentenceSubmissionStore.identityHash(activeUserId, localEvaluationId, sentenceId);
                    final File file = it.resolveInRoot(new File(it.rootDir, AppUtils.concatThree("recording-", identityHash, ".m4a")));
                    // A new recording is only started when neither the metadata nor the audio file exists yet.
                    if (!it.metaFile(activeUserId, localEvaluationId, sentenceId).exists() && !file.exists()) {
                        final AssessmentSentenceSubmission recordingSubmission = new AssessmentSentenceSubmission(activeUserId, activePracticeSessionId, localEvaluationId, sentenceId, mode, sessionId, "sentence_reading", SubmissionPhase.RECORDING, null, "", file.getName(), accountEpoch, 1567233);
                        // Saving comes first, so if save throws, loadedMeta and the active-key set
                        // stay unchanged.
                        it.save(recordingSubmission);
                        viewModel.loadedMeta = recordingSubmission;
                        StreamPipeline.activeKeys.add(recordingSubmission.candidateId);
                        return recordingSubmission;
                    }
                    // Reached when a metadata or audio file for this triple already exists; the
                    // method then returns null unless this call throws.
                    androidx.lifecycle.t0_2.o("The exact recording candidate must be cancelled before it can be replaced");
                } else {
                    androidx.lifecycle.t0_2.t("\u539F\u5F55\u97F3\u8BF7\u6C42\u5DF2\u64A4\u9500\u3002");
                }
                return null;
            }
            default: {
                final StudyViewModel viewModel = this.owner;
                final Object value = ((e6.h_2) arg1).d;
                final Throwable failure = e6.h_2.a(value);
                // A null failure means the wrapped value is the recording, but the submission
                // reported is the view model's loadedMeta, which the kind 0 path sets.
                if (failure == null) {
                    final CompletedAssessmentRecording recording = (CompletedAssessmentRecording) value;
                    final AssessmentSentenceSubmission pendingMeta = viewModel.loadedMeta;
                    final e7.q_2 metaFlow = viewModel.metaFlow;
                    if (pendingMeta == null) {
                        metaFlow.k0(new IllegalStateException("\u5F55\u97F3\u5C1A\u672A\u53D6\u5F97\u672C\u673A\u4FDD\u5B58\u56DE\u6267\u3002"));
                    } else {
                        metaFlow.X(pendingMeta);
                    }
                } else {
                    viewModel.metaFlow.k0(failure);
                }
                return e6.l_2.a;
            }
        }
    }
}
