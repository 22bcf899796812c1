package exam;

import app.practice.AssessmentSentenceSubmission;
import app.practice.SentenceSubmissionStore;

/**
 * Callback applied to a SentenceSubmissionStore for one recording submission. Kind 0 gives the
 * submission's recording file in the store (androidx.lifecycle.d0_2 kind 19 records into it).
 */
public final class RecordingInfoTask implements t6.l_2 {
    public final int kind;
    public final AssessmentSentenceSubmission info;

    public RecordingInfoTask(AssessmentSentenceSubmission info, int kind) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                return ((SentenceSubmissionStore) obj).recordingFile(this.info);
            default:
                throw new IllegalStateException("RecordingInfoTask kind " + this.kind + " is not used");
        }
    }
}
