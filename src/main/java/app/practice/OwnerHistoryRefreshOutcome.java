/*
 * Immutable record of one owner history refresh, holding owner id, epoch, base URL and an optional
 * exception, with value equality and hashing over all four fields.
 */
package app.practice;

import a2.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerHistoryRefreshOutcome {
    public final String ownerId;
    public final long epoch;
    public final String baseUrl;
    public final Exception error;

    public OwnerHistoryRefreshOutcome(String ownerId, long epoch, String baseUrl, Exception error) {
        // ownerId and baseUrl must be non-null, since getClass throws a NullPointerException for
        // null; error may be null.
        ownerId.getClass();
        baseUrl.getClass();
        
        this.ownerId = ownerId;
        this.epoch = epoch;
        this.baseUrl = baseUrl;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OwnerHistoryRefreshOutcome)) {
            return false;
        }
        OwnerHistoryRefreshOutcome outcome = (OwnerHistoryRefreshOutcome) other;
        if (!Intrinsics.areEqual(this.ownerId, outcome.ownerId)) {
            return false;
        }
        if (this.epoch != outcome.epoch) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseUrl, outcome.baseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, outcome.error)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31 through the mixLong and mixHash helpers; a
        // null error adds 0, matching equals, where two null errors compare equal.
        int hashCode = Strings.mixHash(AppUtils.mixLong(this.ownerId.hashCode() * 31, 31, this.epoch), 31, this.baseUrl);
        Exception exception = this.error;
        return hashCode + (exception == null ? 0 : exception.hashCode());
    }

    @Override
    public String toString() {
        return "OwnerHistoryRefreshOutcome(ownerId=" + this.ownerId + ", epoch=" + this.epoch + ", baseUrl=" + this.baseUrl + ", error=" + this.error + ")";
    }
}
