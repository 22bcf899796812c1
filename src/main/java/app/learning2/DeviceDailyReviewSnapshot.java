/*
 * Immutable value holder for what a device keeps about its previous daily review: the gate and
 * word ids it covered, when and on which business date it was completed, and a map of last-seen
 * times in milliseconds. equals and hashCode cover all five fields and treat the gate id,
 * completion time and business date as nullable.
 */
package app.learning2;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceDailyReviewSnapshot {
    public final LinkedHashMap lastSeenAtMillis;
    public final Long previousCompletedAtMillis;
    public final String previousBusinessDate;
    public final String previousGateId;
    public final Set previousWordIds;

    /**
     * Parameters come in a different order from the field declarations; equals, hashCode and
     * toString follow this parameter order.
     */
    public DeviceDailyReviewSnapshot(String previousGateId, Long previousCompletedAtMillis, Set previousWordIds, LinkedHashMap lastSeenAtMillis, String previousBusinessDate) {
        this.previousGateId = previousGateId;
        this.previousCompletedAtMillis = previousCompletedAtMillis;
        this.previousWordIds = previousWordIds;
        this.lastSeenAtMillis = lastSeenAtMillis;
        this.previousBusinessDate = previousBusinessDate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceDailyReviewSnapshot)) {
            return false;
        }
        DeviceDailyReviewSnapshot deviceDailyReviewSnapshot = (DeviceDailyReviewSnapshot) obj;
        // The three nullable fields go through Intrinsics.areEqual, so two nulls match; the
        // word-id set and the last-seen map are dereferenced and must not be null.
        return Intrinsics.areEqual(this.previousGateId, deviceDailyReviewSnapshot.previousGateId) && Intrinsics.areEqual(this.previousCompletedAtMillis, deviceDailyReviewSnapshot.previousCompletedAtMillis) && this.previousWordIds.equals(deviceDailyReviewSnapshot.previousWordIds) && this.lastSeenAtMillis.equals(deviceDailyReviewSnapshot.lastSeenAtMillis) && Intrinsics.areEqual(this.previousBusinessDate, deviceDailyReviewSnapshot.previousBusinessDate);
    }

    public int hashCode() {
        String gateId = this.previousGateId;
        int businessDateHash = 0;
        // A null gate id, completion time or business date adds 0. Example: with all three null
        // the result is (lastSeenHash + wordIdsHash * 31) * 31.
        int gateIdHash = (gateId != null ? gateId.hashCode() : 0) * 31;
        Long completedAtMillis = this.previousCompletedAtMillis;
        int partialHash = (this.lastSeenAtMillis.hashCode() + ((this.previousWordIds.hashCode() + ((gateIdHash + (completedAtMillis != null ? completedAtMillis.hashCode() : 0)) * 31)) * 31)) * 31;
        String businessDate = this.previousBusinessDate;
        if (businessDate != null) {
            businessDateHash = businessDate.hashCode();
        }
        return partialHash + businessDateHash;
    }

    public String toString() {
        return "DeviceDailyReviewSnapshot(previousGateId=" + this.previousGateId + ", previousCompletedAtMillis=" + this.previousCompletedAtMillis + ", previousWordIds=" + this.previousWordIds + ", lastSeenAtMillis=" + this.lastSeenAtMillis + ", previousBusinessDate=" + this.previousBusinessDate + ")";
    }
}
