/*
 * Holds seven integer counts as an immutable value with equality over all seven. The main
 * constructor stores its arguments as given; the mask constructor and copy derive new instances,
 * where bit masks choose between passed values and defaults or the original's values. Neither path
 * checks that counts are non-negative or consistent with each other.
 */
package app.practice;

import a2.Strings;

public final class ManualSyncResult {
    public final int syncedCount;
    public final int failedCount;
    public final int pendingCount;
    public final int retainedCancelledCount;
    public final int retryablePendingCount;
    public final int unconfirmedDirectScoreCount;
    public final int closedDirectScoreCount;

    public ManualSyncResult(int syncedCount, int failedCount, int pendingCount, int retainedCancelledCount, int retryablePendingCount, int unconfirmedDirectScoreCount, int closedDirectScoreCount) {
        this.syncedCount = syncedCount;
        this.failedCount = failedCount;
        this.pendingCount = pendingCount;
        this.retainedCancelledCount = retainedCancelledCount;
        this.retryablePendingCount = retryablePendingCount;
        this.unconfirmedDirectScoreCount = unconfirmedDirectScoreCount;
        this.closedDirectScoreCount = closedDirectScoreCount;
    }

    // Defaults constructor: bits of mask select which arguments fall back to their default;
    // retainedCancelledCount is always 0 and retryablePendingCount defaults to pendingCount.
    public ManualSyncResult(
            int syncedCount,
            int failedCount,
            int pendingCount,
            int retryablePendingCount,
            int unconfirmedDirectScoreCount,
            int closedDirectScoreCount,
            int mask,
            int marker) {
        // Worked example: mask 0x10 with pendingCount 5 and retryablePendingCount 9 stores
        // retryable 5; mask 0x14 zeroes pending and so also stores retryable 0. Bit 0x08 has no
        // effect here.
        this((mask & 1) != 0 ? 0 : syncedCount, (mask & 2) != 0 ? 0 : failedCount, (mask & 4) != 0 ? 0 : pendingCount, 0, (mask & 0x10) != 0 ? ((mask & 4) != 0 ? 0 : pendingCount) : retryablePendingCount, (mask & 0x20) != 0 ? 0 : unconfirmedDirectScoreCount, (mask & 0x40) == 0 ? closedDirectScoreCount : 0);
    }

    /**
     * Builds a modified copy: set bits 0x01, 0x08, 0x20 and 0x40 keep the original's synced,
     * retained, unconfirmed and closed counts instead of the passed ones; failedCount always comes
     * from the original, while pendingCount and retryablePendingCount always come from the
     * arguments.
     */
    public static ManualSyncResult copy(ManualSyncResult manualSyncResult, int syncedCount, int pendingCount, int retainedCancelledCount, int retryablePendingCount, int unconfirmedDirectScoreCount, int closedDirectScoreCount, int mask) {
        int synced = (mask & 1) != 0 ? manualSyncResult.syncedCount : syncedCount;
        int failed = manualSyncResult.failedCount;
        // Example: mask 0x61 with retained argument 1 keeps the original's synced, unconfirmed and
        // closed counts and stores retained 1, with pending and retryable taken from the
        // arguments.
        int retained = (mask & 8) != 0 ? manualSyncResult.retainedCancelledCount : retainedCancelledCount;
        int unconfirmed = (mask & 0x20) != 0 ? manualSyncResult.unconfirmedDirectScoreCount : unconfirmedDirectScoreCount;
        int closed = (mask & 0x40) != 0 ? manualSyncResult.closedDirectScoreCount : closedDirectScoreCount;
        manualSyncResult.getClass();
        return new ManualSyncResult(synced, failed, pendingCount, retained, retryablePendingCount, unconfirmed, closed);
    }

    public final int getClosedDirectScoreCount() {
        return this.closedDirectScoreCount;
    }

    @Override
    public final boolean equals(Object object) {
        // Fields are compared in declaration order and the first difference returns false; all
        // seven must match, in line with hashCode, which also mixes all seven.
        if (this == object) {
            return true;
        }
        if (!(object instanceof ManualSyncResult)) {
            return false;
        }
        ManualSyncResult manualSyncResult = (ManualSyncResult)object;
        if (this.syncedCount != manualSyncResult.syncedCount) {
            return false;
        }
        if (this.failedCount != manualSyncResult.failedCount) {
            return false;
        }
        if (this.pendingCount != manualSyncResult.pendingCount) {
            return false;
        }
        if (this.retainedCancelledCount != manualSyncResult.retainedCancelledCount) {
            return false;
        }
        if (this.retryablePendingCount != manualSyncResult.retryablePendingCount) {
            return false;
        }
        if (this.unconfirmedDirectScoreCount != manualSyncResult.unconfirmedDirectScoreCount) {
            return false;
        }
        return this.closedDirectScoreCount == manualSyncResult.closedDirectScoreCount;
    }

    @Override
    public final int hashCode() {
        // Every count feeds the hash, nested from syncedCount outward to closedDirectScoreCount,
        // so equal instances hash alike.
        return Integer.hashCode(this.closedDirectScoreCount) + Strings.b(this.unconfirmedDirectScoreCount, Strings.b(this.retryablePendingCount, Strings.b(this.retainedCancelledCount, Strings.b(this.pendingCount, Strings.b(this.failedCount, Integer.hashCode(this.syncedCount) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The text lists all seven fields in declaration order as name=value pairs inside
        // ManualSyncResult( ... ).
        StringBuilder stringBuilder = Strings.q(this.syncedCount, this.failedCount, "ManualSyncResult(syncedCount=", ", failedCount=", ", pendingCount=");
        AppUtils.appendTwoPairs(stringBuilder, this.pendingCount, ", retainedCancelledCount=", this.retainedCancelledCount, ", retryablePendingCount=");
        AppUtils.appendTwoPairs(stringBuilder, this.retryablePendingCount, ", unconfirmedDirectScoreCount=", this.unconfirmedDirectScoreCount, ", closedDirectScoreCount=");
        return AppUtils.appendLast(stringBuilder, this.closedDirectScoreCount, ")");
    }
}
