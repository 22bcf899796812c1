/*
 * Value object holding an owner id, an e7.e0_2 receipt and an optional failure, with equality,
 * hashing and a readable string all built from those three fields.
 */
package app.practice;

public final class CleanupFailureReceipt {
    public final long ownerId;
    public final e7.e0_2 receipt;
    public final Throwable failure;

    public CleanupFailureReceipt(long ownerId, e7.e0_2 receipt, Throwable failure) {
        // A null receipt throws NullPointerException at construction, and hashCode relies on that.
        // The failure field may be null.
        receipt.getClass();
        this.ownerId = ownerId;
        this.receipt = receipt;
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CleanupFailureReceipt) {
                CleanupFailureReceipt other = (CleanupFailureReceipt) obj;
                if (this.ownerId == other.ownerId && u6.j_2.a(this.receipt, other.receipt) && (this.failure == null ? other.failure == null : this.failure.equals(other.failure))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (hash(ownerId) * 31 + receipt hash) * 31 + failure hash, where a null failure
        // counts as 0.
        return (this.failure == null ? 0 : this.failure.hashCode()) + ((this.receipt.hashCode() + (Long.hashCode(this.ownerId) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CleanupFailureReceipt(ownerId=" + this.ownerId + ", receipt=" + this.receipt + ", failure=" + this.failure + ")";
    }
}
