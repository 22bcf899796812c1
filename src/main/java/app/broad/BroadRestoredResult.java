/*
 * Groups a BroadReceipt, a BroadStoredResult and a byte array into one value whose equality and
 * hash depend on the array's contents.
 */
package app.broad;

import java.util.Arrays;

public final class BroadRestoredResult {
    public final BroadReceipt receipt;
    public final BroadStoredResult result;
    /**
     * The array is stored as passed, without a copy, so writing into it later changes what equals
     * and hashCode see.
     */
    public final byte[] wireBytes;

    public BroadRestoredResult(BroadReceipt receipt, BroadStoredResult result, byte[] wireBytes) {
        super();
        this.receipt = receipt;
        this.result = result;
        this.wireBytes = wireBytes;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BroadRestoredResult)) {
            return false;
        }
        BroadRestoredResult that = (BroadRestoredResult) other;
        // Arrays.equals compares byte contents, not array identity; hashCode uses Arrays.hashCode
        // to stay consistent with this.
        return this.receipt.equals(that.receipt)
                && this.result.equals(that.result)
                && Arrays.equals(this.wireBytes, that.wireBytes);
    }

    @Override public final int hashCode() {
        int result = (this.receipt.hashCode() * 31 + this.result.hashCode()) * 31;
        return result + Arrays.hashCode(this.wireBytes);
    }

    public final String toString() {
        String text = "BroadRestoredResult(receipt=" + this.receipt + ", result=" + this.result + ", wireBytes=" + Arrays.toString(this.wireBytes);
        return text + ")";
    }
}
