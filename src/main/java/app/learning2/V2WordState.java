/*
 * Immutable value for one word's learning state: its id, whether it started as learned, a memory
 * status, a mastery score and an optional next due time. Equality, hashing and text form use all
 * five fields, and only nextDueAt is treated as nullable.
 */
package app.learning2;

import app.practice.AppUtils;
import a2.Strings;
import util.Equality;

public final class V2WordState {
    public final String id;
    public final boolean initiallyLearned;
    public final String memoryStatus;
    public final int masteryScore;
    public final String nextDueAt;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof V2WordState) {
            V2WordState v2WordState = (V2WordState) other;
            // id and memoryStatus are dereferenced directly, so a null in either throws here.
            // nextDueAt uses a null-aware comparison.
            return this.id.equals(v2WordState.id) && this.initiallyLearned == v2WordState.initiallyLearned && this.memoryStatus.equals(v2WordState.memoryStatus) && this.masteryScore == v2WordState.masteryScore && Equality.nullableEquals(this.nextDueAt, v2WordState.nextDueAt);
        }
        return false;
    }

    public final int hashCode() {
        // Fields are folded into the hash in the same order equals compares them: id, then the
        // learned flag, then memoryStatus.
        int hashCodeString = Strings.combineHashString(AppUtils.calculateHashCodeFromRealmFlatbuffer(this.id.hashCode() * 31, 31, this.initiallyLearned), 31, this.memoryStatus);
        int hashCodeInt = Strings.combineHashInt(this.masteryScore, hashCodeString, 31);
        String nextDueAt = this.nextDueAt;
        // A null nextDueAt adds 0, keeping hashing consistent with equals treating two nulls as
        // equal.
        return hashCodeInt + (nextDueAt == null ? 0 : nextDueAt.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("V2WordState(id=");
        sb.append(this.id);
        sb.append(", initiallyLearned=");
        sb.append(this.initiallyLearned);
        sb.append(", memoryStatus=");
        AppUtils.appendMixed(sb, this.memoryStatus, ", masteryScore=", this.masteryScore, ", nextDueAt=");
        return Strings.finishWith(sb, this.nextDueAt, ")");
    }

    /**
     * Nothing is checked on construction, and masteryScore is stored as given without any range
     * being applied.
     */
    public V2WordState(String id, boolean initiallyLearned, String memoryStatus, int masteryScore, String nextDueAt) {
        this.id = id;
        this.initiallyLearned = initiallyLearned;
        this.memoryStatus = memoryStatus;
        this.masteryScore = masteryScore;
        this.nextDueAt = nextDueAt;
    }
}
