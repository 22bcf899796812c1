/*
 * Pairs a byte array with a compressed flag, comparing and hashing the array by content rather
 * than by identity.
 */
package app.learning2;

import java.util.Arrays;

public final class Encoded {
    public final byte[] bytes;
    public final boolean compressed;

    /**
     * Keeps the caller's array itself, so later writes to it change equals and hashCode.
     */
    public Encoded(byte[] bytes, boolean compressed) {
        this.bytes = bytes;
        this.compressed = compressed;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Encoded) && Arrays.equals(bytes, ((Encoded) obj).bytes) && compressed == ((Encoded) obj).compressed);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of an empty array is 1 and Boolean.hashCode(false) is 1237, so an empty
        // uncompressed value hashes to 31 + 1237 = 1268.
        return Boolean.hashCode(compressed) + (Arrays.hashCode(bytes) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Encoded(bytes=");
        sb.append(Arrays.toString(bytes));
        sb.append(", compressed=");
        sb.append(compressed);
        sb.append(")");
        return sb.toString();
    }
}
