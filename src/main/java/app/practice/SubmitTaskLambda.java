/*
 * Continues submitting a sentence answer after a submission record arrives, with two modes set by
 * which constructor was used. Mode 0 checks the record against the captured task and source key,
 * and for each failed check it either stops with an error or releases the busy owner, or hands a
 * non-sentence answer to submitText. Once the record passes, both modes write a copied
 * ActiveQuestion carrying it into the view model and only then launch AnswerSubmitJob2 with that
 * updated state, the captured session, sequence and timestamp.
 */
package app.practice;

import kotlin.Unit;
import collections.ArrayUtils;
import functions.Callback2;
import app.learning2.AssessmentQuestion;
import app.learning2.TextValue;
import util.Equality;


public final class SubmitTaskLambda implements Callback2 {
    public final ActiveQuestion task;
    public final long timestamp;
    public final AssessmentInteractionGeneration session;
    public final String sourceKey;
    public final BusyOwner onFinish;
    public final long sequence;
    public final int mode;
    public final AssessmentViewModel viewModel;

    /**
     * Both constructors fill the same fields and differ only in argument order and the mode they
     * set: this one sets 0 and the other sets 1.
     */
    public SubmitTaskLambda(AssessmentViewModel viewModel, BusyOwner onFinish, String sourceKey, ActiveQuestion task, long timestamp, AssessmentInteractionGeneration session, long sequence) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.onFinish = onFinish;
        this.sourceKey = sourceKey;
        this.task = task;
        this.timestamp = timestamp;
        this.session = session;
        this.sequence = sequence;
    }

    public SubmitTaskLambda(ActiveQuestion task, long timestamp, AssessmentViewModel viewModel, AssessmentInteractionGeneration session, String sourceKey, BusyOwner onFinish, long sequence) {
        this.mode = 1;
        this.task = task;
        this.timestamp = timestamp;
        this.viewModel = viewModel;
        this.session = session;
        this.sourceKey = sourceKey;
        this.onFinish = onFinish;
        this.sequence = sequence;
    }

    @Override
    public final Object invoke(Object observableProp) {
        switch (this.mode) {
            case 0:
                AssessmentSentenceSubmission submission = (AssessmentSentenceSubmission) observableProp;

                long localAnswerSubmitted = 0;

                // A null submission only releases the busy owner; no state is written.
                if (submission == null) {
                    this.viewModel.releaseBusy(this.onFinish);
                } else {
                    String attemptId = this.task.attempt.id;
                    AssessmentQuestion question2 = this.task.question;

                    // The record must match the source key, attempt id, question id and position,
                    // and its assessmentId must equal the task's assessment id; any mismatch shows
                    // a fixed error and stops.
                    if (!AssessmentKeys.matchesIdentity(submission, this.sourceKey, attemptId, question2.questionId, question2.position)
                    || !Equality.areEqual(submission.assessmentId, this.task.assessment.id)) {

                        this.viewModel.showError("\u670d\u52a1\u5668\u9898\u76ee\u4e0e\u672c\u5730\u539f\u4ef6\u4e0d\u4e00\u81f4\uff0c\u5df2\u505c\u6b62\u63d0\u4ea4\u3002");
                        this.viewModel.releaseBusy(this.onFinish);
                    } else if (!Equality.areEqual(submission.questionType, "sentence_reading")) {
                        this.viewModel.releaseBusy(this.onFinish);

                        this.viewModel.submitText(new TextValue(submission.answerText != null ? submission.answerText : ""));
                    } else if (!ArrayUtils.setOf(new SubmissionPhase[]{
                        SubmissionPhase.READY_LOCAL,
                        SubmissionPhase.UPLOADED}).contains(submission.phase)) {

                        this.viewModel.releaseBusy(this.onFinish);
                    } else {
                        // The copy stores the captured timestamp, a new timer built from 3 and 0,
                        // and the submission; the mask keeps the task's other fields.
                        ActiveQuestion updated = ActiveQuestion.copy$default(
                            this.task,
                            localAnswerSubmitted,
                            this.timestamp,
                            0L,
                            0L,
                            new EffectiveInteractionTimer(3, 0L),
                            null,
                            null,
                            null,
                            null,
                            submission,
                            null,
                            null,
                            false,
                            null,
                            253639
                        );

                        // The state is set before the job is launched so the job and the UI start
                        // from the same updated question. onFinish goes to the job instead of
                        // being released here.
                        this.viewModel.setQuestionState(updated);

                        e7.b0_2.launch(androidx.lifecycle.o0_2.g(this.viewModel), null, null, new AnswerSubmitJob2(this.viewModel, this.session, this.sourceKey, updated, this.onFinish, submission, this.task, this.sequence, this.timestamp, null), 3);
                    }
                }

                return Unit.INSTANCE;
            default:
                // Mode 1 skips every identity and phase check and requires a non-null record;
                // getClass throws NullPointerException otherwise.
                AssessmentSentenceSubmission received = (AssessmentSentenceSubmission) observableProp;
                received.getClass();

                ActiveQuestion updated = ActiveQuestion.copy$default(
                    this.task,
                    0L,
                    this.timestamp,
                    0L,
                    0L,
                    new EffectiveInteractionTimer(3, 0L),
                    null,
                    null,
                    null,
                    null,
                    received,
                    null,
                    null,
                    false,
                    null,
                    253639
                );

                this.viewModel.setQuestionState(updated);
                e7.b0_2.launch(androidx.lifecycle.o0_2.g(this.viewModel), null, null, new AnswerSubmitJob2(this.viewModel, this.session, this.sourceKey, updated, this.onFinish, received, this.task, this.sequence, this.timestamp, null), 3);
                return Unit.INSTANCE;
        }
    }
}
