/*
 * Decoder output that holds a byte array and is compared, hashed and printed by the array's
 * content rather than by its identity.
 */
package app.practice;

import java.util.Arrays;

public final class BytesValue implements DecoderOutput {
    public final byte[] bytes;

    public BytesValue(byte[] bytes) {
        this.bytes = bytes;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Arrays.equals makes two holders of distinct arrays with the same bytes, such as
            // {1,2} and {1,2}, equal.
            return (obj instanceof BytesValue) && Arrays.equals(this.bytes, ((BytesValue) obj).bytes);
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    public final String toString() {
        return AppUtils.concatThree("Bytes(value=", Arrays.toString(this.bytes), ")");
    }
}
