/*
 * Holds one word's on-device review state and checks it on construction, rejecting any combination
 * outside the allowed ranges. toJson writes the state under a fixed version tag. equals and
 * hashCode cover the five constructor values; lapseCount is derived from two of them, so it needs
 * no separate comparison.
 */
package app.learning2;

import a2.Strings;
import androidx.lifecycle.Requirements;
import collections.ArrayUtils;
import org.json.JSONException;
import org.json.JSONObject;
import util.Equality;

public final class DeviceWordMemory {
    public final int consecutiveKnown;
    public final String familiarity;
    public final Long nextDueAtMillis;
    public final int presentationCount;
    public final int score;
    /** Presentations outside the current known streak: above 0 once the word was missed. */
    public final int lapseCount;
    
    public DeviceWordMemory(final int score, final int presentationCount, final int consecutiveKnown, final String familiarity, final Long nextDueAtMillis) {
        this.score = score;
        this.presentationCount = presentationCount;
        this.consecutiveKnown = consecutiveKnown;
        this.familiarity = familiarity;
        this.nextDueAtMillis = nextDueAtMillis;
        // This is computed before validation runs. For 5 presentations with a streak of 3 it gives
        // 2; the streak check below keeps it non-negative.
        this.lapseCount = presentationCount - consecutiveKnown;
        // score must lie in 0..100, both counts must be non-negative, and the streak cannot exceed
        // the number of presentations.
        if (score < 0 || score >= 101 || presentationCount < 0 || consecutiveKnown < 0 || consecutiveKnown > presentationCount) {
            Requirements.fail("Failed requirement.");
            throw null;
        }
        // familiarity must be exactly one of these six strings; a null or differently cased value
        // fails.
        if (!ArrayUtils.asList(new String[] { "unseen", "learning", "completely_unknown", "weak", "familiar", "mastered" }).contains(familiarity)) {
            Requirements.fail("Failed requirement.");
            throw null;
        }
        // A due time is optional, but when present it must be a positive millisecond value.
        if (nextDueAtMillis != null && nextDueAtMillis <= 0L) {
            Requirements.fail("Failed requirement.");
            throw null;
        }
    }

    public DeviceWordMemory() {
        // Starting state for a word that was never shown: all counts are zero, familiarity is
        // unseen, and there is no due time.
        this(0, 0, 0, "unseen", null);
    }
    
    public final JSONObject toJson() throws JSONException {
        // A missing due time is written as JSON null, so next_due_at_ms is always present in the
        // output.
        return new JSONObject().put("version", "memory-v6-server-time").put("score", this.score).put("presentation_count", this.presentationCount).put("consecutive_known", this.consecutiveKnown).put("familiarity", this.familiarity).put("next_due_at_ms", (this.nextDueAtMillis != null) ? this.nextDueAtMillis : JSONObject.NULL);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceWordMemory)) {
            return false;
        }
        final DeviceWordMemory deviceWordMemory = (DeviceWordMemory)o;
        if (this.score != deviceWordMemory.score) {
            return false;
        }
        if (this.presentationCount != deviceWordMemory.presentationCount) {
            return false;
        }
        if (this.consecutiveKnown != deviceWordMemory.consecutiveKnown) {
            return false;
        }
        if (!Equality.areEqual(this.familiarity, deviceWordMemory.familiarity)) {
            return false;
        }
        if (!Equality.areEqual(this.nextDueAtMillis, deviceWordMemory.nextDueAtMillis)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        int n = Integer.hashCode(this.score) * 31;
        final int presentationHash = Strings.combineHashInt(this.presentationCount, n, 31);
        // Uses the same order as equals: score, presentations, streak, familiarity, then due time,
        // which adds 0 when absent.
        final int familiarityHash = Strings.combineHashString(Strings.combineHashInt(this.consecutiveKnown, presentationHash, 31), 31, this.familiarity);
        final Long nextDueAtMillis = this.nextDueAtMillis;
        return familiarityHash + (nextDueAtMillis == null ? 0 : nextDueAtMillis.hashCode());
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DeviceWordMemory(score=");
        sb.append(this.score);
        sb.append(", presentations=");
        sb.append(this.presentationCount);
        sb.append(", knownStreak=");
        sb.append(this.consecutiveKnown);
        sb.append(", familiarity=");
        sb.append(this.familiarity);
        sb.append(", nextDueAtMillis=");
        sb.append(this.nextDueAtMillis);
        sb.append(")");
        return sb.toString();
    }
}
