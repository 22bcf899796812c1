/*
 * Immutable value record holding a BroadReceipt with two millisecond timestamps, an observed
 * count, a RoundState stop marker and a localMatch flag. It compares, hashes and prints all six
 * fields.
 */
package app.broad;

import app.practice.AppUtils;

public final class BroadHistoryRecord {
    public final BroadReceipt receipt;
    public final long startedMillis;
    public final long consumedMillis;
    public final int observed;
    public final RoundState stop;
    public final boolean localMatch;

    public BroadHistoryRecord(final BroadReceipt receipt, final long startedMillis, final long consumedMillis, final int observed, final RoundState stop, final boolean localMatch) {
        // stop must be non-null because getClass() throws NullPointerException on null. receipt is
        // not checked here, yet equals and hashCode dereference it.
        stop.getClass();
        this.receipt = receipt;
        this.startedMillis = startedMillis;
        this.consumedMillis = consumedMillis;
        this.observed = observed;
        this.stop = stop;
        this.localMatch = localMatch;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Short-circuit evaluation means the casts run only after instanceof succeeds. receipt is
        // compared with equals, and startedMillis, consumedMillis and observed by value.
        if (!(o instanceof BroadHistoryRecord) || !this.receipt.equals(((BroadHistoryRecord)o).receipt) || this.startedMillis != ((BroadHistoryRecord)o).startedMillis || this.consumedMillis != ((BroadHistoryRecord)o).consumedMillis || this.observed != ((BroadHistoryRecord)o).observed) {
            return false;
        }
        // stop is compared by identity, so equal records must hold the very same RoundState
        // instance.
        if (this.stop != ((BroadHistoryRecord)o).stop) {
            return false;
        }
        final boolean b = this.localMatch;
        final boolean localMatch = ((BroadHistoryRecord)o).localMatch;
        return b == localMatch;
    }

    @Override
    public final int hashCode() {
        // Folds receipt, startedMillis, consumedMillis, observed, stop and localMatch in that
        // order with multiplier 31. It covers the same six fields equals compares, so equal
        // records get equal hashes.
        return Boolean.hashCode(this.localMatch) + (this.stop.hashCode() + a2.Strings.combineHashInt(this.observed, AppUtils.combineHashLong(AppUtils.combineHashLong(this.receipt.hashCode() * 31, 31, this.startedMillis), 31, this.consumedMillis), 31)) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("BroadHistoryRecord(receipt=");
        sb.append(this.receipt);
        sb.append(", startedMillis=");
        sb.append(this.startedMillis);
        sb.append(", consumedMillis=");
        sb.append(this.consumedMillis);
        sb.append(", observed=");
        sb.append(this.observed);
        sb.append(", stop=");
        sb.append(this.stop);
        sb.append(", localMatch=");
        return a2.Strings.appendBooleanValue(sb, this.localMatch, ")");
    }
}
