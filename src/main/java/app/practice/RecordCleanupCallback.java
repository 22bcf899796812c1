/*
 * Receives a SentenceSubmissionStore and removes the answer's candidateId from
 * StreamPipeline.activeKeys only after the store reports the submission safe to replace. Kind 0
 * checks this answer directly. Any other kind reloads the stored submission by account, attempt
 * and question, checks that its candidateId still matches, and first advances it to ANSWERED when
 * needed. A failed check calls t0_2.t with a message and returns null; otherwise the result is
 * e6.l_2.a.
 */
package app.practice;

public final class RecordCleanupCallback implements t6.l_2 {
    public final int kind;
    public final AssessmentSentenceSubmission answer;
    public final StreamPipeline cache;

    public RecordCleanupCallback(AssessmentSentenceSubmission answer, StreamPipeline cache, int kind) {
        this.kind = kind;
        this.answer = answer;
        this.cache = cache;
    }

    @Override // t6.l_2
    public final Object g(Object obj) {
        int kind = this.kind;
        SentenceSubmissionStore store = (SentenceSubmissionStore) obj;
        switch (kind) {
            case 0:
                AssessmentSentenceSubmission answer = this.answer;
                if (store.isSafeToReplace(answer)) {
                    StreamPipeline.activeKeys.remove(answer.candidateId);
                    return e6.l_2.a;
                } else {
                    androidx.lifecycle.t0_2.t("原题录音尚未安全清理，已保留原件。");
                    return null;
                }
            default:
                SubmissionPhase phase = SubmissionPhase.ANSWERED;
                AssessmentSentenceSubmission answer2 = this.answer;
                String str = answer2.candidateId;
                AssessmentSentenceSubmission load = store.load(answer2.accountId, answer2.attemptId, answer2.questionId);
                // With no stored copy, the key is left in activeKeys and e6.l_2.a is still
                // returned.
                if (load != null) {
                    if (!u6.j_2.a(load.candidateId, str)) {
                        androidx.lifecycle.t0_2.t("原答案身份已变化。");
                        return null;
                    }
                    // The stored copy is moved to ANSWERED first if it is not there yet.
                    AssessmentSentenceSubmission assessmentSentenceSubmission = load;
                    if (!store.isSafeToReplace(assessmentSentenceSubmission.phase != phase ? SentenceSubmissionStore.advance(store, assessmentSentenceSubmission, phase, null, 60) : assessmentSentenceSubmission)) {
                        androidx.lifecycle.t0_2.t("答案已由服务器确认，本机原件清理尚未完成。");
                        return null;
                    }
                    StreamPipeline.activeKeys.remove(str);
                }
                return e6.l_2.a;
        }
    }
}
