/*
 * Immutable value describing one media file of a course: two identifiers, a download URL, a
 * SHA-256 digest, a size in bytes, a MIME type and an optional profile. Equality, hashing and the
 * text form all use the same seven fields, so two assets are equal only when every field matches.
 */
package app.learning2;

import u6.Intrinsics;

/** A course media asset declaration. */
public final class CourseMediaAsset {
    public final String mediaId;
    public final String assetId;
    public final String url;
    public final String sha256;
    public final long byteSize;
    public final String mimeType;
    /**
     * Only profile is handled as possibly null: equals compares it through Intrinsics.areEqual and
     * hashCode maps null to 0, while the other strings are dereferenced directly and throw
     * NullPointerException when null.
     */
    public final String profile;

    public CourseMediaAsset(String mediaId, String assetId, String url, String sha256, long byteSize, String mimeType, String profile) {
        this.mediaId = mediaId;
        this.assetId = assetId;
        this.url = url;
        this.sha256 = sha256;
        this.byteSize = byteSize;
        this.mimeType = mimeType;
        this.profile = profile;
    }

    @Override
    public boolean equals(Object value) {
        if (this == value) return true;
        if (!(value instanceof CourseMediaAsset)) return false;
        CourseMediaAsset other = (CourseMediaAsset) value;
        return mediaId.equals(other.mediaId) && assetId.equals(other.assetId) && url.equals(other.url)
            && sha256.equals(other.sha256) && byteSize == other.byteSize && mimeType.equals(other.mimeType)
            && Intrinsics.areEqual(profile, other.profile);
    }

    @Override
    public int hashCode() {
        int result = mediaId.hashCode();
        result = 31 * result + assetId.hashCode();
        result = 31 * result + url.hashCode();
        result = 31 * result + sha256.hashCode();
        // Folds the 64-bit size into an int by XORing its high and low halves; for example,
        // 4294967297 (2^32 + 1) gives 4294967296 after the XOR, which casts to 0.
        result = 31 * result + (int)(byteSize ^ (byteSize >>> 32));
        result = 31 * result + mimeType.hashCode();
        return 31 * result + (profile == null ? 0 : profile.hashCode());
    }

    @Override
    public String toString() {
        // mediaId is printed under the label "id", not "mediaId".
        return "CourseMediaAsset(id=" + mediaId + ", assetId=" + assetId + ", url=" + url + ", sha256=" + sha256 + ", byteSize=" + byteSize + ", mimeType=" + mimeType + ", profile=" + profile + ")";
    }
}
