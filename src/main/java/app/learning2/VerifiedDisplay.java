/*
 * Groups an account id, a metadata string and a list of manifests into one value with field-wise
 * equals, hashCode and toString.
 */
package app.learning2;

import java.util.List;
import u6.j_2;

public final class VerifiedDisplay {

    public final String accountId;
    public final String metadata;
    public final List manifests;

    public VerifiedDisplay(String accountId, String metadata, List manifests) {
        this.accountId = accountId;
        this.metadata = metadata;
        this.manifests = manifests;
    }

    public String toString() {
        return "VerifiedDisplay(accountId=" + this.accountId + ", metadata=" + this.metadata + ", manifests=" + this.manifests + ')';
    }

    public int hashCode() {
        // All three fields are dereferenced, so none may be null. List hashes depend on the
        // elements, so changing the manifests list after the object is placed in a hash-based
        // collection changes its hash.
        int hashCode = this.accountId.hashCode();
        int extra = (hashCode * 31 + this.metadata.hashCode()) * 31;
        return extra + this.manifests.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof VerifiedDisplay)) {
            return false;
        }

        VerifiedDisplay ackItem = (VerifiedDisplay) obj;
        return j_2.a(this.accountId, ackItem.accountId)
                && this.metadata.equals(ackItem.metadata)
                && j_2.a(this.manifests, ackItem.manifests);
    }
}
