/*
 * Immutable value made of an owner id, a base URL, an epoch number and a ProgressReport. Equality
 * and hashing both use all four fields.
 */
package app.practice;

import app.learning2.ProgressReport;

public final class OwnerHistoryState {
    public final String baseUrl;
    public final long epoch;
    public final String ownerId;
    public final ProgressReport source;

    public OwnerHistoryState(String str, String str2, long j, ProgressReport progressReport) {
        // A null owner id or base URL fails here, in the constructor. Arguments come in the order
        // ownerId, baseUrl, epoch, source, which differs from the order the fields are declared
        // in.
        str.getClass();
        str2.getClass();
        this.ownerId = str;
        this.baseUrl = str2;
        this.epoch = j;
        this.source = progressReport;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnerHistoryState)) {
            return false;
        }
        OwnerHistoryState ownerHistoryState = (OwnerHistoryState) obj;
        return u6.j_2.a(this.ownerId, ownerHistoryState.ownerId) && u6.j_2.a(this.baseUrl, ownerHistoryState.baseUrl) && this.epoch == ownerHistoryState.epoch && this.source.equals(ownerHistoryState.source);
    }

    @Override
    public final int hashCode() {
        // The owner id hash times 31 is folded with baseUrl and then epoch through the helpers,
        // and the source hash is added last. Because equals compares the same four fields, equal
        // objects hash alike.
        return this.source.hashCode() + AppUtils.combineHashLong(a2.a_2.c(this.ownerId.hashCode() * 31, 31, this.baseUrl), 31, this.epoch);
    }

    @Override
    public final String toString() {
        return a2.a_2.s("OwnerHistoryState(ownerId=", this.ownerId, ", baseUrl=", this.baseUrl, ", epoch=").append(this.epoch).append(", source=").append(this.source).append(")").toString();
    }
}
