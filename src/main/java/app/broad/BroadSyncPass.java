/*
 * Summarises one sync pass. It holds how many entries were newly confirmed, an optional pending
 * count, the count still unready locally, a set of issues, and whether history advanced or the
 * pass was busy. The five-argument constructor fixes busy to false.
 */
package app.broad;

import a2.Strings;
import app.practice.AppUtils;
import java.util.Set;
import u6.j_2;

public final class BroadSyncPass {
    public final int newlyConfirmed;
    /**
     * Nullable: null hashes to 0 and is compared through j_2.a.
     */
    public final Integer pending;
    public final int localUnready;
    /**
     * Dereferenced in hashCode, so it must be non-null.
     */
    public final Set issues;
    public final boolean historyAdvanced;
    public final boolean busy;

    public BroadSyncPass(int confirmed, Integer pending, int local, Set issues, boolean advanced, boolean busy) {
        this.newlyConfirmed = confirmed;
        this.pending = pending;
        this.localUnready = local;
        this.issues = issues;
        this.historyAdvanced = advanced;
        this.busy = busy;
    }

    public BroadSyncPass(int confirmed, Integer pending, int local, Set issues, boolean advanced) {
        this(confirmed, pending, local, issues, advanced, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BroadSyncPass)) {
            return false;
        }
        BroadSyncPass other = (BroadSyncPass) obj;
        return this.newlyConfirmed == other.newlyConfirmed && j_2.a(this.pending, other.pending) && this.localUnready == other.localUnready && j_2.a(this.issues, other.issues) && this.historyAdvanced == other.historyAdvanced && this.busy == other.busy;
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.newlyConfirmed) * 31;
        Integer pending = this.pending;
        // Folds newlyConfirmed, pending, localUnready, issues and historyAdvanced in that order,
        // multiplying by 31 at each step, and adds busy's hash last.
        return Boolean.hashCode(this.busy) + AppUtils.combineHashBoolean((this.issues.hashCode() + Strings.combineHashInt(this.localUnready, (hash + (pending == null ? 0 : pending.hashCode())) * 31, 31)) * 31, 31, this.historyAdvanced);
    }

    @Override
    public String toString() {
        return "BroadSyncPass(newlyConfirmed=" + this.newlyConfirmed + ", pending=" + this.pending + ", localUnready=" + this.localUnready + ", issues=" + this.issues + ", historyAdvanced=" + this.historyAdvanced + ", busy=" + this.busy + ")";
    }
}
