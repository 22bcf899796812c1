/*
 * An immutable snapshot of the sentence-practice screen: the payload, position and timing
 * counters, recording and speech results with their version numbers, history, a receipt message
 * and the round id. withRunning makes a copy that differs only in the running flag. equals,
 * hashCode and toString each cover all eighteen fields, so two snapshots are equal only when every
 * field matches.
 */
package app.practice;

import a2.Strings;
import u6.Intrinsics;

import java.io.File;
import java.util.List;

public final class SentencePracticeUiSnapshot {
    public final int completedCount;
    public final int elapsedSeconds;
    public final List history;
    public final int index;
    public final boolean isComplete;
    public final int pendingSeconds;
    /**
     * May be null; equals treats two nulls as equal and hashCode counts null as 0.
     */
    public final SentencePracticePayload payload;
    /**
     * Nullable, like speech, submittedQuery and receiptMessage; each contributes 0 to the hash
     * when null.
     */
    public final File recording;
    public final boolean recordingIsCurrentRound;
    public final boolean recordingIsCurrentVisit;
    /**
     * recordingVersion and speechVersion take part in equality, so changing either one alone makes
     * a snapshot unequal to the previous one, even when the recording or speech objects are the
     * same.
     */
    public final int recordingVersion;
    public final String receiptMessage;
    /**
     * Unlike the other object fields, hashCode calls roundId.hashCode() without a null check, so
     * roundId must not be null.
     */
    public final String roundId;
    public final boolean running;
    public final SentenceSpeechResult speech;
    public final int speechVersion;
    public final SubmittedSentenceSpeechQuery submittedQuery;
    public final int visitElapsedSeconds;

    /**
     * Parameter order differs from field declaration order; equals, hashCode and toString follow
     * this constructor order.
     */
    public SentencePracticeUiSnapshot(SentencePracticePayload payload, int index, boolean running, int elapsedSeconds, int visitElapsedSeconds, int completedCount, int recordingVersion, int speechVersion, int pendingSeconds, boolean isComplete, File recording, boolean recordingIsCurrentRound, boolean recordingIsCurrentVisit, SentenceSpeechResult speech, SubmittedSentenceSpeechQuery submittedQuery, List history, String receiptMessage, String roundId) {
        this.payload = payload;
        this.index = index;
        this.running = running;
        this.elapsedSeconds = elapsedSeconds;
        this.visitElapsedSeconds = visitElapsedSeconds;
        this.completedCount = completedCount;
        this.recordingVersion = recordingVersion;
        this.speechVersion = speechVersion;
        this.pendingSeconds = pendingSeconds;
        this.isComplete = isComplete;
        this.recording = recording;
        this.recordingIsCurrentRound = recordingIsCurrentRound;
        this.recordingIsCurrentVisit = recordingIsCurrentVisit;
        this.speech = speech;
        this.submittedQuery = submittedQuery;
        this.history = history;
        this.receiptMessage = receiptMessage;
        this.roundId = roundId;
    }

    /**
     * Copies every field from snapshot except running, which comes from the argument. Because all
     * fields are final, this is how running is changed. The same history list and recording file
     * objects are passed on, not copied.
     */
    public static SentencePracticeUiSnapshot withRunning(SentencePracticeUiSnapshot snapshot, boolean running) {
        SentencePracticePayload payload = snapshot.payload;
        int index = snapshot.index;
        int elapsedSeconds = snapshot.elapsedSeconds;
        int visitElapsedSeconds = snapshot.visitElapsedSeconds;
        int completedCount = snapshot.completedCount;
        int recordingVersion = snapshot.recordingVersion;
        int speechVersion = snapshot.speechVersion;
        int pendingSeconds = snapshot.pendingSeconds;
        boolean isComplete = snapshot.isComplete;
        File recording = snapshot.recording;
        boolean recordingIsCurrentRound = snapshot.recordingIsCurrentRound;
        boolean recordingIsCurrentVisit = snapshot.recordingIsCurrentVisit;
        SentenceSpeechResult speech = snapshot.speech;
        SubmittedSentenceSpeechQuery submittedQuery = snapshot.submittedQuery;
        List history = snapshot.history;
        String receiptMessage = snapshot.receiptMessage;
        String roundId = snapshot.roundId;
        return new SentencePracticeUiSnapshot(payload, index, running, elapsedSeconds, visitElapsedSeconds, completedCount, recordingVersion, speechVersion, pendingSeconds, isComplete, recording, recordingIsCurrentRound, recordingIsCurrentVisit, speech, submittedQuery, history, receiptMessage, roundId);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity is checked first; then fields are compared in constructor order, and the first
        // mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SentencePracticeUiSnapshot)) {
            return false;
        }
        SentencePracticeUiSnapshot sentencePracticeUiSnapshot = (SentencePracticeUiSnapshot) other;
        // Object-valued fields use Intrinsics.areEqual, so two nulls count as equal.
        if (!Intrinsics.areEqual(this.payload, sentencePracticeUiSnapshot.payload)) {
            return false;
        }
        if (this.index != sentencePracticeUiSnapshot.index) {
            return false;
        }
        if (this.running != sentencePracticeUiSnapshot.running) {
            return false;
        }
        if (this.elapsedSeconds != sentencePracticeUiSnapshot.elapsedSeconds) {
            return false;
        }
        if (this.visitElapsedSeconds != sentencePracticeUiSnapshot.visitElapsedSeconds) {
            return false;
        }
        if (this.completedCount != sentencePracticeUiSnapshot.completedCount) {
            return false;
        }
        if (this.recordingVersion != sentencePracticeUiSnapshot.recordingVersion) {
            return false;
        }
        if (this.speechVersion != sentencePracticeUiSnapshot.speechVersion) {
            return false;
        }
        if (this.pendingSeconds != sentencePracticeUiSnapshot.pendingSeconds) {
            return false;
        }
        if (this.isComplete != sentencePracticeUiSnapshot.isComplete) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recording, sentencePracticeUiSnapshot.recording)) {
            return false;
        }
        if (this.recordingIsCurrentRound != sentencePracticeUiSnapshot.recordingIsCurrentRound) {
            return false;
        }
        if (this.recordingIsCurrentVisit != sentencePracticeUiSnapshot.recordingIsCurrentVisit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speech, sentencePracticeUiSnapshot.speech)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.submittedQuery, sentencePracticeUiSnapshot.submittedQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.history, sentencePracticeUiSnapshot.history)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiptMessage, sentencePracticeUiSnapshot.receiptMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.roundId, sentencePracticeUiSnapshot.roundId);
    }

    @Override
    public final int hashCode() {
        SentencePracticePayload payload = this.payload;
        // Starts from the payload hash, or 0 when payload is null, and folds each later field in
        // constructor order with multiplier 31; nullable object fields add 0 when null. Example: a
        // null payload starts result at 0 * 31 = 0.
        int result = (payload == null ? 0 : payload.hashCode()) * 31;
        result = AppUtils.hashBoolean(Strings.hashInt(this.index, result, 31), 31, this.running);
        result = Strings.hashInt(this.elapsedSeconds, result, 31);
        result = Strings.hashInt(this.visitElapsedSeconds, result, 31);
        result = Strings.hashInt(this.completedCount, result, 31);
        result = Strings.hashInt(this.recordingVersion, result, 31);
        result = Strings.hashInt(this.speechVersion, result, 31);
        result = AppUtils.hashBoolean(Strings.hashInt(this.pendingSeconds, result, 31), 31, this.isComplete);
        File recording = this.recording;
        // The recording hash is added before multiplying by 31, then the two recording flags are
        // folded in.
        result = AppUtils.hashBoolean(AppUtils.hashBoolean((result + (recording == null ? 0 : recording.hashCode())) * 31, 31, this.recordingIsCurrentRound), 31, this.recordingIsCurrentVisit);
        SentenceSpeechResult speech = this.speech;
        result = (result + (speech == null ? 0 : speech.hashCode())) * 31;
        SubmittedSentenceSpeechQuery submittedQuery = this.submittedQuery;
        result = (result + (submittedQuery == null ? 0 : submittedQuery.hashCode())) * 31;
        result = AppUtils.hashWithList(this.history, result, 31);
        String receiptMessage = this.receiptMessage;
        result = (result + (receiptMessage != null ? receiptMessage.hashCode() : 0)) * 31;
        // roundId is added last, with no final multiply.
        return this.roundId.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints all fields in constructor order, with history and recording shown through their
        // own toString.
        StringBuilder sb = new StringBuilder("SentencePracticeUiSnapshot(payload=");
        sb.append(this.payload);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", running=");
        sb.append(this.running);
        sb.append(", elapsedSeconds=");
        sb.append(this.elapsedSeconds);
        sb.append(", visitElapsedSeconds=");
        sb.append(this.visitElapsedSeconds);
        sb.append(", completedCount=");
        sb.append(this.completedCount);
        sb.append(", recordingVersion=");
        sb.append(this.recordingVersion);
        sb.append(", speechVersion=");
        sb.append(this.speechVersion);
        sb.append(", pendingSeconds=");
        sb.append(this.pendingSeconds);
        sb.append(", isComplete=");
        sb.append(this.isComplete);
        sb.append(", recording=");
        sb.append(this.recording);
        sb.append(", recordingIsCurrentRound=");
        sb.append(this.recordingIsCurrentRound);
        sb.append(", recordingIsCurrentVisit=");
        sb.append(this.recordingIsCurrentVisit);
        sb.append(", speech=");
        sb.append(this.speech);
        sb.append(", submittedQuery=");
        sb.append(this.submittedQuery);
        sb.append(", history=");
        sb.append(this.history);
        sb.append(", receiptMessage=");
        sb.append(this.receiptMessage);
        sb.append(", roundId=");
        sb.append(this.roundId);
        sb.append(")");
        return sb.toString();
    }
}
