/*
 * An immutable value holding an identity hash, a business date, two millisecond values, an ordinal
 * and a clock. toKey turns it into seven parts, starting with a fixed "1" and ending with the
 * clock's description, with negative numbers clamped to 0, and joins them with "|" through
 * f6.m_2.P0. equals and hashCode both cover all six fields, and copy$default builds a modified
 * copy from a bit mask.
 */
package app.practice;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LearningRoundJournal {

    public final String identityHash;

    public final String businessDate;

    public final long baselineMillis;

    public final long enqueuedLocalMillis;

    public final long nextOrdinal;

    public final RecordingClock clock;

    /**
     * Each mask bit selects the argument over the current field: 2 date, 4 baseline, 8 enqueued,
     * 16 ordinal, 32 clock. identityHash is always taken from the source. For example, mask 18 (2
     * | 16) replaces the date and the ordinal and copies the rest.
     */
    public static LearningRoundJournal copy$default(LearningRoundJournal learningRoundJournal, String str2, long j_, long j3, long j4, RecordingClock recordingClock, int i) {
        String str = learningRoundJournal.identityHash;
        String str3 = (i & 2) != 0 ? learningRoundJournal.businessDate : str2;
        long j5 = (i & 4) != 0 ? learningRoundJournal.baselineMillis : j_;
        long j6 = (i & 8) != 0 ? learningRoundJournal.enqueuedLocalMillis : j3;
        long j7 = (i & 16) != 0 ? learningRoundJournal.nextOrdinal : j4;
        RecordingClock clock = (i & 32) != 0 ? learningRoundJournal.clock : recordingClock;
        learningRoundJournal.getClass();
        str.getClass();
        return new LearningRoundJournal(str, str3, j5, j6, j7, clock);
    }

    /**
     * Example: identity "u", date "d", baseline -5, enqueued 100, ordinal 3 and a clock describing
     * itself as "c" give the parts "1", "u", "d", 0, 100, 3, "c". Because of the clamp, journals
     * that differ only in their negative values share a key even though equals tells them apart.
     */
    public final String toKey() {
        long baseline = this.baselineMillis;
        Long baselineValue = baseline < 0L ? 0L : baseline;
        long enqueued = this.enqueuedLocalMillis;
        Long enqueuedValue = enqueued < 0L ? 0L : enqueued;
        long ordinal = this.nextOrdinal;
        long ordinalValue = ordinal >= 0L ? ordinal : 0L;
        Object[] parts = new Object[7];
        parts[0] = "1";
        Long ordinalBoxed = ordinalValue;
        // describe() is called on the clock field with no null check, so a null clock throws here.
        String clockKey = clock.describe();
        parts[1] = identityHash;
        parts[2] = businessDate;
        parts[3] = baselineValue;
        parts[4] = enqueuedValue;
        parts[5] = ordinalBoxed;
        parts[6] = clockKey;
        return f6.m_2.P0(CollectionsKt.listOf(parts), "|", null, null, null, 62);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LearningRoundJournal)) {
            return false;
        }
        LearningRoundJournal learningRoundJournal = (LearningRoundJournal) other;
        return Intrinsics.areEqual(this.identityHash, learningRoundJournal.identityHash) && this.businessDate.equals(learningRoundJournal.businessDate) && this.baselineMillis == learningRoundJournal.baselineMillis && this.enqueuedLocalMillis == learningRoundJournal.enqueuedLocalMillis && this.nextOrdinal == learningRoundJournal.nextOrdinal && this.clock.equals(learningRoundJournal.clock);
    }

    @Override
    public final int hashCode() {
        // The first three fields use multiply-by-31 chaining, while the clock's hash is added last
        // without a multiplier. Every field that equals compares feeds into the hash.
        int result = AppUtils.combineHashLong(AppUtils.combineHashLong(AppUtils.combineHashLong((this.identityHash.hashCode() * 31 + this.businessDate.hashCode()) * 31, 31, this.baselineMillis), 31, this.enqueuedLocalMillis), 31, this.nextOrdinal);
        return this.clock.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LearningRoundJournal(identityHash=");
        sb.append(this.identityHash);
        sb.append(", businessDate=");
        sb.append(this.businessDate);
        sb.append(", baselineMillis=");
        sb.append(this.baselineMillis);
        sb.append(", enqueuedLocalMillis=");
        sb.append(this.enqueuedLocalMillis);
        sb.append(", nextOrdinal=");
        sb.append(this.nextOrdinal);
        sb.append(", clock=");
        sb.append(this.clock);
        sb.append(")");
        return sb.toString();
    }

    public LearningRoundJournal(String identityHash, String businessDate, long baselineMillis, long enqueuedLocalMillis, long nextOrdinal, RecordingClock clock) {
        // getClass throws NullPointerException for a null identityHash. The other reference fields
        // are stored without any check.
        identityHash.getClass();
        this.identityHash = identityHash;
        this.businessDate = businessDate;
        this.baselineMillis = baselineMillis;
        this.enqueuedLocalMillis = enqueuedLocalMillis;
        this.nextOrdinal = nextOrdinal;
        this.clock = clock;
    }

}
