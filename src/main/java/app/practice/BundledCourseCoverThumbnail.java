/*
 * Immutable value record that pairs a course cover's source image (hash, size, MIME type) with its
 * publication and revision data and with the thumbnail asset made from it, and gives value-based
 * equals, hashCode and toString. All twelve fields take part in each of the three methods. Two
 * instances therefore match only when source, publication, revision and thumbnail data all agree.
 */
package app.practice;

import util.Equality;
import a2.Strings;

public final class BundledCourseCoverThumbnail {
    public final String courseId;
    public final String sourceSha256;
    /**
     * Boxed so it can be absent; equals and hashCode treat null as an ordinary value, and hashCode
     * counts it as 0.
     */
    public final Long sourceBytes;
    public final String sourceMime;
    public final String publicationId;
    public final int contentRevision;
    public final int publishedVersion;
    public final String asset;
    public final String thumbnailSha256;
    public final int thumbnailBytes;
    public final int width;
    public final int height;

    public BundledCourseCoverThumbnail(String courseId, String sourceSha256, Long sourceBytes, String sourceMime, String publicationId, int contentRevision, int publishedVersion, String asset, String thumbnailSha256, int thumbnailBytes, int width, int height) {
        this.courseId = courseId;
        this.sourceSha256 = sourceSha256;
        this.sourceBytes = sourceBytes;
        this.sourceMime = sourceMime;
        this.publicationId = publicationId;
        this.contentRevision = contentRevision;
        this.publishedVersion = publishedVersion;
        this.asset = asset;
        this.thumbnailSha256 = thumbnailSha256;
        this.thumbnailBytes = thumbnailBytes;
        this.width = width;
        this.height = height;
    }

    /**
     * courseId, publicationId, asset and thumbnailSha256 are dereferenced directly, so they must
     * be non-null on this instance or equals throws NullPointerException. The three source fields
     * go through Equality.areEqual and may be null on either side. The chain stops at the first
     * field that differs.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BundledCourseCoverThumbnail) {
                BundledCourseCoverThumbnail other = (BundledCourseCoverThumbnail) obj;
                return this.courseId.equals(other.courseId)
                        && Equality.areEqual(this.sourceSha256, other.sourceSha256)
                        && Equality.areEqual(this.sourceBytes, other.sourceBytes)
                        && Equality.areEqual(this.sourceMime, other.sourceMime)
                        && this.publicationId.equals(other.publicationId)
                        && this.contentRevision == other.contentRevision
                        && this.publishedVersion == other.publishedVersion
                        && this.asset.equals(other.asset)
                        && this.thumbnailSha256.equals(other.thumbnailSha256)
                        && this.thumbnailBytes == other.thumbnailBytes
                        && this.width == other.width
                        && this.height == other.height;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, so it agrees with equals. The
     * nullable source fields count as 0 when null, and height is added last without a further
     * multiply. A null courseId throws here just as in equals.
     */
    public final int hashCode() {
        int c = this.courseId.hashCode() * 31;
        String str = this.sourceSha256;
        int h2 = (c + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.sourceBytes;
        int h4 = (h2 + (l == null ? 0 : l.hashCode())) * 31;
        String str1 = this.sourceMime;
        int h5 = Strings.combineString((h4 + (str1 != null ? str1.hashCode() : 0)) * 31, 31, this.publicationId);
        int h6 = Strings.combineInt(this.contentRevision, h5, 31);
        int h7 = Strings.combineInt(this.publishedVersion, h6, 31);
        int h8 = Strings.combineString(h7, 31, this.asset);
        return Integer.hashCode(this.height) + Strings.combineInt(this.width, Strings.combineInt(this.thumbnailBytes, Strings.combineString(h8, 31, this.thumbnailSha256), 31), 31);
    }

    /**
     * Builds "BundledCourseCoverThumbnail(courseId=..., ..., height=...)" in field order; a null
     * sourceBytes or sourceMime is written as "null" by StringBuilder.append.
     */
    public final String toString() {
        StringBuilder builder = Strings.buildLabeledPair(
                "BundledCourseCoverThumbnail(courseId=", this.courseId,
                ", sourceSha256=", this.sourceSha256,
                ", sourceBytes=");
        builder.append(this.sourceBytes);
        builder.append(", sourceMime=");
        builder.append(this.sourceMime);
        builder.append(", publicationId=");
        AppUtils.appendMixed(builder, this.publicationId,
                ", contentRevision=", this.contentRevision,
                ", publishedVersion=");
        builder.append(this.publishedVersion);
        builder.append(", asset=");
        builder.append(this.asset);
        builder.append(", thumbnailSha256=");
        AppUtils.appendMixed(builder, this.thumbnailSha256,
                ", thumbnailBytes=", this.thumbnailBytes,
                ", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(")");
        return builder.toString();
    }
}
