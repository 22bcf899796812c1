/*
 * Looks up the locally stored sentence submission for an owner and the active question in a
 * SentenceSubmissionStore. Variant 0 returns the store's load result as is. Other variants also
 * check that result against the question and the assessment and return null on a mismatch.
 * Otherwise they return an e6.f_2 of the submission and, for sentence_reading submissions that are
 * READY_LOCAL or UPLOADED, the URI string of its recording file.
 */
package app.practice;

import app.learning2.AssessmentAttempt;
import app.learning2.AssessmentQuestion;

public final class ResolveLocalItem implements t6.l_2 {
    public final int variant;
    public final String ownerId;
    public final ActiveQuestion activeQuestion;

    public ResolveLocalItem(String ownerId, ActiveQuestion activeQuestion, int variant) {
        this.variant = variant;
        this.ownerId = ownerId;
        this.activeQuestion = activeQuestion;
    }

    @Override
    public final Object g(Object obj) {
        int variant = this.variant;
        SentenceSubmissionStore store = (SentenceSubmissionStore) obj;
        switch (variant) {
            case 0: {
                // getClass acts as a null check on the store.
                store.getClass();
                ActiveQuestion question = this.activeQuestion;
                String assessmentId = question.attempt.id;
                String questionId = question.question.questionId;
                return store.load(this.ownerId, assessmentId, questionId);
            }
            default: {
                store.getClass();
                ActiveQuestion current = this.activeQuestion;
                AssessmentAttempt attempt = current.attempt;
                String assessmentId = attempt.id;
                AssessmentQuestion question = current.question;
                String questionId = question.questionId;
                String ownerId = this.ownerId;
                AssessmentSentenceSubmission submission = store.load(ownerId, assessmentId, questionId);
                e6.f_2 pair;
                // A mismatch is either matchesIdentity failing on owner, attempt id, question id
                // and position, or the submission's assessmentId differing from the current
                // assessment's id. Both checks apply only when a submission exists.
                if (submission != null && (!AssessmentKeys.matchesIdentity(submission, ownerId, attempt.id, question.questionId, question.position)
                        || !u6.j_2.a(submission.assessmentId, current.assessment.id))) {
                    // The message says the server question does not match the local original, and
                    // this branch yields null rather than a pair.
                    androidx.lifecycle.t0_2.t("服务器题目与本机原件不一致。");
                    pair = null;
                } else {
                    String recordingUri = null;
                    if (submission != null) {
                        AssessmentSentenceSubmission readable;
                        // A URI needs both conditions: question type sentence_reading and phase
                        // READY_LOCAL or UPLOADED. For example, an UPLOADED submission of another
                        // type gets a null URI.
                        if (u6.j_2.a(submission.questionType, "sentence_reading")
                                && f6.l_2.r0(new SubmissionPhase[]{SubmissionPhase.READY_LOCAL, SubmissionPhase.UPLOADED}).contains(submission.phase)) {
                            readable = submission;
                        } else {
                            readable = null;
                        }
                        if (readable != null) {
                            recordingUri = store.recordingFile(readable).toURI().toString();
                        }
                    }
                    // When nothing is stored, the result is still a pair with a null submission
                    // and a null URI, which keeps it distinct from the null returned on a
                    // mismatch.
                    pair = new e6.f_2(submission, recordingUri);
                }
                return pair;
            }
        }
    }
}
