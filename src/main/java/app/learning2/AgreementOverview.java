/*
 * Pairs a list of pending entries with a list of accepted ones and gives the pair value equality,
 * a matching hash and a readable string.
 */
package app.learning2;

import java.util.List;

public final class AgreementOverview {
    public final List accepted;
    public final List pending;

    /**
     * The first argument becomes pending and the second accepted. Both must be non-null, since
     * equals and hashCode call into them.
     */
    public AgreementOverview(List arrayList, List arrayList2) {
        this.pending = arrayList;
        this.accepted = arrayList2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgreementOverview)) {
            return false;
        }
        AgreementOverview agreementOverview = (AgreementOverview) obj;
        return this.pending.equals(agreementOverview.pending) && this.accepted.equals(agreementOverview.accepted);
    }

    @Override
    public final int hashCode() {
        return this.accepted.hashCode() + (this.pending.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AgreementOverview(pending=" + this.pending + ", accepted=" + this.accepted + ")";
    }
}
