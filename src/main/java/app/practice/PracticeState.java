/*
 * Immutable snapshot of practice progress with value semantics. Two instances are equal when all
 * seven fields match, and hashCode is computed from the same seven fields.
 */
package app.practice;

import a2.Strings;
import java.util.Map;
import u6.Intrinsics;

public final class PracticeState {
    /**
     * May be null; equals compares it through Intrinsics.areEqual, and hashCode counts a null
     * journal as 0.
     */
    public final LearningRoundJournal journal;
    public final int recordingVersion;
    public final boolean remoteReady;
    /**
     * Dereferenced directly by equals and hashCode, so it must be non-null, as must
     * visitRecordings.
     */
    public final String snapshot;
    public final int speechVersion;
    public final long visitMillis;
    public final Map visitRecordings;

    public PracticeState(String str, LearningRoundJournal learningRoundJournal, long j, Map map, int i, int i2, boolean z) {
        this.snapshot = str;
        this.journal = learningRoundJournal;
        this.visitMillis = j;
        this.visitRecordings = map;
        this.recordingVersion = i;
        this.speechVersion = i2;
        this.remoteReady = z;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PracticeState) {
                PracticeState practiceState = (PracticeState) obj;
                // Fields are compared in declaration order and evaluation stops at the first
                // mismatch; visitRecordings uses Map.equals, so two maps with the same entries
                // match regardless of their implementation class.
                if (this.snapshot.equals(practiceState.snapshot) && Intrinsics.areEqual(this.journal, practiceState.journal) && this.visitMillis == practiceState.visitMillis && this.visitRecordings.equals(practiceState.visitRecordings) && this.recordingVersion == practiceState.recordingVersion && this.speechVersion == practiceState.speechVersion && this.remoteReady == practiceState.remoteReady) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = this.snapshot.hashCode() * 31;
        LearningRoundJournal learningRoundJournal = this.journal;
        // Each field is folded in through Strings.hashInt and AppUtils.hashLong with multiplier
        // 31, and remoteReady is added last.
        return Boolean.hashCode(this.remoteReady) + Strings.hashInt(this.speechVersion, Strings.hashInt(this.recordingVersion, (this.visitRecordings.hashCode() + AppUtils.hashLong((iHashCode + (learningRoundJournal == null ? 0 : learningRoundJournal.hashCode())) * 31, 31, this.visitMillis)) * 31, 31), 31);
    }

    public final String toString() {
        // The output is labelled "ReliablePracticeState" rather than with this class's name.
        return "ReliablePracticeState(snapshot=" + this.snapshot + ", journal=" + this.journal + ", visitMillis=" + this.visitMillis + ", visitRecordings=" + this.visitRecordings + ", recordingVersion=" + this.recordingVersion + ", speechVersion=" + this.speechVersion + ", remoteReady=" + this.remoteReady + ")";
    }
}
