/*
 * Immutable set of five sync counters. Both the two-int constructor and copyWith use a bit mask to
 * choose, field by field, between a supplied value and a fallback. In the constructor the fallback
 * is -1; in copyWith it is the value in the existing snapshot.
 */
package app.practice;

import a2.Strings;

public final class ManualSyncCountSnapshot {
    public final int initialOrdinaryPending;
    public final int ordinaryPending;
    public final int ordinaryFailed;
    public final int sentencePending;
    public final int directPending;

    public ManualSyncCountSnapshot(int initialOrdinaryPending, int ordinaryPending, int ordinaryFailed, int sentencePending, int directPending) {
        this.initialOrdinaryPending = initialOrdinaryPending;
        this.ordinaryPending = ordinaryPending;
        this.ordinaryFailed = ordinaryFailed;
        this.sentencePending = sentencePending;
        this.directPending = directPending;
    }

    /**
     * Only the lowest mask bit is read, and when it is set initialOrdinaryPending becomes -1 as
     * well. The other four counters always start at -1. So (7, 0) gives (7, -1, -1, -1, -1) and
     * (7, 1) gives all -1.
     */
    public ManualSyncCountSnapshot(int initialOrdinaryPending, int mask) {
        this((mask & 1) != 0 ? -1 : initialOrdinaryPending, -1, -1, -1, -1);
    }

    /**
     * Bits 1, 2, 4, 8 and 16 map, in field order, to keeping the source snapshot's value instead
     * of the argument. Mask 6 takes ordinaryPending and ordinaryFailed from manualSyncCounts and
     * the other three from the arguments. Mask 31 reproduces the source.
     */
    public static ManualSyncCountSnapshot copyWith(ManualSyncCountSnapshot manualSyncCounts, int initialOrdinaryPending, int ordinaryPending, int ordinaryFailed, int sentencePending, int directPending, int mask) {
        if ((mask & 1) != 0) {
            initialOrdinaryPending = manualSyncCounts.initialOrdinaryPending;
        }
        if ((mask & 2) != 0) {
            ordinaryPending = manualSyncCounts.ordinaryPending;
        }
        if ((mask & 4) != 0) {
            ordinaryFailed = manualSyncCounts.ordinaryFailed;
        }
        if ((mask & 8) != 0) {
            sentencePending = manualSyncCounts.sentencePending;
        }
        if ((mask & 16) != 0) {
            directPending = manualSyncCounts.directPending;
        }
        // Throws NullPointerException on a null source even when mask is 0 and no field was read.
        manualSyncCounts.getClass();
        return new ManualSyncCountSnapshot(initialOrdinaryPending, ordinaryPending, ordinaryFailed, sentencePending, directPending);
    }

    public final int getInitialOrdinaryPending() {
        return this.initialOrdinaryPending;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualSyncCountSnapshot)) {
            return false;
        }
        ManualSyncCountSnapshot that = (ManualSyncCountSnapshot) obj;
        return this.initialOrdinaryPending == that.initialOrdinaryPending
                && this.ordinaryPending == that.ordinaryPending
                && this.ordinaryFailed == that.ordinaryFailed
                && this.sentencePending == that.sentencePending
                && this.directPending == that.directPending;
    }

    /**
     * Starts from initialOrdinaryPending times 31 and folds in the middle three counters through
     * Strings.combineInt with multiplier 31. directPending is added last, which covers the same
     * five fields that equals compares.
     */
    public final int hashCode() {
        return Integer.hashCode(this.directPending)
                + Strings.combineInt(this.sentencePending, Strings.combineInt(
                this.ordinaryFailed, Strings.combineInt(
                        this.ordinaryPending, Integer.hashCode(this.initialOrdinaryPending) * 31, 31
                ), 31
        ), 31);
    }

    public final String toString() {
        StringBuilder builder = Strings.buildLabeled(
                this.initialOrdinaryPending, this.ordinaryPending,
                "ManualSyncCountSnapshot(initialOrdinaryPending=",
                ", ordinaryPending=", ", ordinaryFailed="
        );
        AppUtils.appendTwoPairs(builder, this.ordinaryFailed,
                ", sentencePending=", this.sentencePending, ", directPending=");
        return AppUtils.appendIntAndString(builder, this.directPending, ")");
    }
}
