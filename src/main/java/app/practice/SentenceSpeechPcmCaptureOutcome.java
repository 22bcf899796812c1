/*
 * Outcome of a PCM capture attempt, holding a SpeechRecording and a failure code. Either field may
 * be null, and equals, hashCode and toString all accept null in both.
 */
package app.practice;

import util.Equality;

public final class SentenceSpeechPcmCaptureOutcome {
    public final SpeechRecording recording;
    public final String failureCode;

    public SentenceSpeechPcmCaptureOutcome(SpeechRecording recording, String failureCode) {
        this.recording = recording;
        this.failureCode = failureCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentenceSpeechPcmCaptureOutcome)) {
            return false;
        }
        SentenceSpeechPcmCaptureOutcome other = (SentenceSpeechPcmCaptureOutcome) obj;
        if (!Equality.areEqual(this.recording, other.recording)) {
            return false;
        }
        return Equality.areEqual(this.failureCode, other.failureCode);
    }

    public final int hashCode() {
        SpeechRecording recording = this.recording;
        // A null recording or failure code counts as 0, so an outcome with both fields null hashes
        // to 0.
        int result = (recording == null ? 0 : recording.hashCode()) * 31;
        String str = this.failureCode;
        return result + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        // Null fields are printed as "null".
        return "SentenceSpeechPcmCaptureOutcome(recording=" + this.recording
                + ", failureCode=" + this.failureCode + ")";
    }
}
