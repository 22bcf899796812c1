/*
 * Callback applied to a SentenceSubmissionStore, where kind picks what happens to the target
 * submission. Kinds 0 and 4 return the result of withSubmission(target). Kind 1 advances the
 * target to ANSWERING and kind 2 to READY_LOCAL. Kind 3 and any other kind reload the stored
 * submission and confirm its recordingVersion matches the target's, returning Unit or reporting
 * "Check failed." and returning null.
 */
package app.practice;

import kotlin.Unit;
import util.Equality;
import functions.Callback2;

public final class StateTransitionAction implements Callback2 {
    public final int kind;
    public final AssessmentSentenceSubmission target;

    public StateTransitionAction(AssessmentSentenceSubmission target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                {
                    AssessmentSentenceSubmission target = this.target;
                    return ((SentenceSubmissionStore) input).withSubmission(target);
                }
            case 1:
                // The fourth argument is null and 60 is passed as the trailing argument to
                // advance.
                return SentenceSubmissionStore.advance((SentenceSubmissionStore) input, this.target, SubmissionPhase.ANSWERING, null, 60);
            case 2:
                return SentenceSubmissionStore.advance((SentenceSubmissionStore) input, this.target, SubmissionPhase.READY_LOCAL, null, 60);
            case 3:
                {
                    SentenceSubmissionStore store = (SentenceSubmissionStore) input;
                    AssessmentSentenceSubmission target = this.target;
                    // The lookup uses account, assessment and question only, not position. A
                    // missing record contributes null to the version comparison.
                    AssessmentSentenceSubmission existing = store.load(target.accountId, target.assessmentId, target.questionId);
                    Unit result;
                    // Unit on a match. Otherwise the failure goes to t0_2.t and null is returned.
                    if (Equality.same(existing != null ? existing.recordingVersion : null, target.recordingVersion)) {
                        result = Unit.INSTANCE;
                    } else {
                        androidx.lifecycle.t0_2.t("Check failed.");
                        result = null;
                    }
                    return result;
                }
            case 4:
                {
                    AssessmentSentenceSubmission target = this.target;
                    return ((SentenceSubmissionStore) input).withSubmission(target);
                }
            default:
                {
                    SentenceSubmissionStore store = (SentenceSubmissionStore) input;
                    AssessmentSentenceSubmission target = this.target;
                    // Same version check as kind 3, applied to every kind above 4.
                    AssessmentSentenceSubmission existing = store.load(target.accountId, target.assessmentId, target.questionId);
                    Unit result;
                    if (Equality.same(existing != null ? existing.recordingVersion : null, target.recordingVersion)) {
                        result = Unit.INSTANCE;
                    } else {
                        androidx.lifecycle.t0_2.t("Check failed.");
                        result = null;
                    }
                    return result;
                }
        }
    }
}
