/*
 * Value holding a teaching asset's digest, size and MIME type, any of which may be null. Equality
 * compares all three fields in a null-tolerant way, and hashing counts each null as 0.
 */
package app.learning2;

import u6.Intrinsics;

/** Teaching media asset metadata. */
public final class TeachingAsset {
    public final String sha256;
    public final Long byteSize;
    public final String mimeType;

    /**
     * byteSize comes first in the parameter list, ahead of the two strings.
     */
    public TeachingAsset(Long byteSize, String sha256, String mimeType) {
        this.sha256 = sha256;
        this.byteSize = byteSize;
        this.mimeType = mimeType;
    }

    @Override
    public boolean equals(Object value) {
        if (this == value) return true;
        if (!(value instanceof TeachingAsset)) return false;
        TeachingAsset other = (TeachingAsset) value;
        if (!Intrinsics.areEqual(sha256, other.sha256)) return false;
        if (!Intrinsics.areEqual(byteSize, other.byteSize)) return false;
        return Intrinsics.areEqual(mimeType, other.mimeType);
    }

    @Override
    public int hashCode() {
        // Every null field contributes 0; for example, sha256 and mimeType null with byteSize 5
        // give (0 + 5) * 31 + 0 = 155.
        int result = (sha256 == null ? 0 : sha256.hashCode()) * 31;
        result += byteSize == null ? 0 : byteSize.hashCode();
        return result * 31 + (mimeType == null ? 0 : mimeType.hashCode());
    }

    @Override
    public String toString() {
        return "TeachingAsset(sha256=" + sha256 + ", byteSize=" + byteSize + ", mimeType=" + mimeType + ")";
    }
}
