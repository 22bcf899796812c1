/*
 * Immutable value holding five strings: an id, an attempt, two SHA strings and a received-at
 * value. equals, hashCode and toString each cover every field in declaration order, so two
 * receipts match only when all five strings match.
 */
package app.broad;

public final class BroadReceipt {
    public final String id;
    public final String attempt;
    public final String payloadSha;
    public final String sourceSha;
    public final String receivedAt;

    public BroadReceipt(String id, String attempt, String payloadSha, String sourceSha, String receivedAt) {
        super();
        this.id = id;
        this.attempt = attempt;
        this.payloadSha = payloadSha;
        this.sourceSha = sourceSha;
        this.receivedAt = receivedAt;
    }

    /**
     * component2 to component4 return attempt, payloadSha and sourceSha by position; there is no
     * component1 or component5, so id and receivedAt are read through the public fields.
     */
    public final String component2() {
        return this.attempt;
    }

    public final String component3() {
        return this.payloadSha;
    }

    public final String component4() {
        return this.sourceSha;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BroadReceipt)) {
            return false;
        }
        BroadReceipt that = (BroadReceipt) other;
        // Each field is compared with String.equals called on this receipt's own value, so a
        // receipt holding a null field throws NullPointerException here instead of returning
        // false.
        return this.id.equals(that.id)
                && this.attempt.equals(that.attempt)
                && this.payloadSha.equals(that.payloadSha)
                && this.sourceSha.equals(that.sourceSha)
                && this.receivedAt.equals(that.receivedAt);
    }

    @Override public final int hashCode() {
        int result = (((this.id.hashCode() * 31 + this.attempt.hashCode()) * 31 + this.payloadSha.hashCode()) * 31 + this.sourceSha.hashCode()) * 31;
        return result + this.receivedAt.hashCode();
    }

    @Override public final String toString() {
        return "BroadReceipt(id=" + this.id + ", attempt=" + this.attempt + ", payloadSha=" + this.payloadSha + ", sourceSha=" + this.sourceSha + ", receivedAt=" + this.receivedAt + ")";
    }
}
