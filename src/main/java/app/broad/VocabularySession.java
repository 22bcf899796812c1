/*
 * Immutable state of one vocabulary attempt: its owner, the bank digest it runs against, the start
 * and last clock readings, consumed milliseconds, the item awaiting an answer, the answers so far
 * and a stop value. copy$default derives an updated session. The identity fields and the start
 * reading always carry over, and a bit mask chooses which of the five remaining fields keep their
 * old value.
 */
package app.broad;

import a2.Strings;
import app.practice.AppUtils;
import java.util.ArrayList;
import java.util.List;
import u6.j_2;

public final class VocabularySession {
    public final String attemptId;
    public final String ownerId;
    public final String bankDigest;
    public final ClockReading started;
    public final ClockReading last;
    public final long consumedMillis;
    /**
     * Nullable: hashCode maps null to 0, and equals compares it through j_2.a.
     */
    public final String pendingItemId;
    public final List answers;
    public final ClockStop stop;

    public VocabularySession(String attemptId, String ownerId, String bankDigest, ClockReading started, ClockReading last, long consumedMillis, String pendingItemId, List answers, ClockStop stop) {
        this.attemptId = attemptId;
        this.ownerId = ownerId;
        this.bankDigest = bankDigest;
        this.started = started;
        this.last = last;
        this.consumedMillis = consumedMillis;
        this.pendingItemId = pendingItemId;
        this.answers = answers;
        this.stop = stop;
    }

    /**
     * Each set mask bit keeps the session's value and ignores the matching argument: 16 for last,
     * 32 for consumedMillis, 64 for pendingItemId, 128 for answers and 256 for stop. For example,
     * mask 272 (16 + 256) keeps last and stop and takes the new consumedMillis, pendingItemId and
     * answers.
     */
    public static VocabularySession copy$default(VocabularySession session, ClockReading last, long consumedMillis, String pendingItemId, ArrayList answers, ClockStop stop, int mask) {
        ClockReading newLast;
        long newConsumedMillis;
        String newPendingItemId;
        List newAnswers;
        ClockStop newStop;
        if ((mask & 16) != 0) {
            newLast = session.last;
        } else {
            newLast = last;
        }
        if ((mask & 32) != 0) {
            newConsumedMillis = session.consumedMillis;
        } else {
            newConsumedMillis = consumedMillis;
        }
        if ((mask & 64) != 0) {
            newPendingItemId = session.pendingItemId;
        } else {
            newPendingItemId = pendingItemId;
        }
        if ((mask & 128) != 0) {
            newAnswers = session.answers;
        } else {
            newAnswers = answers;
        }
        if ((mask & 256) != 0) {
            newStop = session.stop;
        } else {
            newStop = stop;
        }
        // Returns a new object and leaves the source session unchanged. Whichever side supplies
        // answers, that list reference is stored as is.
        return new VocabularySession(session.attemptId, session.ownerId, session.bankDigest, session.started, newLast, newConsumedMillis, newPendingItemId, newAnswers, newStop);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VocabularySession)) {
            return false;
        }
        VocabularySession other = (VocabularySession) obj;
        // attemptId, bankDigest and pendingItemId go through j_2.a. ownerId, started, last and
        // answers are dereferenced and must be non-null, and stop compares by identity.
        return j_2.a(this.attemptId, other.attemptId) && this.ownerId.equals(other.ownerId) && j_2.a(this.bankDigest, other.bankDigest) && this.started.equals(other.started) && this.last.equals(other.last) && this.consumedMillis == other.consumedMillis && j_2.a(this.pendingItemId, other.pendingItemId) && this.answers.equals(other.answers) && this.stop == other.stop;
    }

    @Override
    public int hashCode() {
        // attemptId's hashCode is called directly, so hashing requires it to be non-null.
        int hash = Strings.combineHashString(Strings.combineHashString(this.attemptId.hashCode() * 31, 31, this.ownerId), 31, this.bankDigest);
        int hash2 = AppUtils.combineHashLong((this.last.hashCode() + (hash + this.started.hashCode()) * 31) * 31, 31, this.consumedMillis);
        String pendingItemId = this.pendingItemId;
        // Only pendingItemId has an explicit null case, giving 0. stop is dereferenced and its
        // hash is added last.
        return this.stop.hashCode() + AppUtils.combineHashList(this.answers, (hash2 + (pendingItemId == null ? 0 : pendingItemId.hashCode())) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VocabularySession(attemptId=");
        sb.append(this.attemptId);
        sb.append(", ownerId=");
        sb.append(this.ownerId);
        sb.append(", bankDigest=");
        sb.append(this.bankDigest);
        sb.append(", started=");
        sb.append(this.started);
        sb.append(", last=");
        sb.append(this.last);
        sb.append(", consumedMillis=");
        sb.append(this.consumedMillis);
        sb.append(", pendingItemId=");
        sb.append(this.pendingItemId);
        sb.append(", answers=");
        sb.append(this.answers);
        sb.append(", stop=");
        sb.append(this.stop);
        sb.append(")");
        return sb.toString();
    }
}
