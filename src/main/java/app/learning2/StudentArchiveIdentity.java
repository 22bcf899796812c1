/*
 * Identifies one student course archive by course and publication ids, schema, content revision
 * and published version, three SHA-256 strings, byte size, entry count and expanded bytes. Two
 * identities are equal only when all eleven fields match, and the hash and string cover the same
 * fields.
 */
package app.learning2;

import app.practice.AppUtils;
import u6.Intrinsics;
import a2.Strings;

public final class StudentArchiveIdentity {
    public final String courseId;
    public final int contentRevision;
    public final String sourceContentSha256;
    public final String sha256;
    public final int entryCount;
    public final long expandedBytes;
    public final long byteSize;
    public final int publishedVersion;
    public final String studentContentSha256;
    public final String publicationId;
    public final int schema;

    /**
     * Arguments run courseId, publicationId, schema, contentRevision, publishedVersion,
     * sourceContentSha256, studentContentSha256, sha256, byteSize, entryCount, expandedBytes.
     * Several neighbours share a type, so swapped ints, strings or longs compile without
     * complaint.
     */
    public StudentArchiveIdentity(String str, String str2, int i, int i2, int i3, String str3, String str4, String str5, long j, int i4, long j2) {
        this.courseId = str;
        this.publicationId = str2;
        this.schema = i;
        this.contentRevision = i2;
        this.publishedVersion = i3;
        this.sourceContentSha256 = str3;
        this.studentContentSha256 = str4;
        this.sha256 = str5;
        this.byteSize = j;
        this.entryCount = i4;
        this.expandedBytes = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudentArchiveIdentity)) {
            return false;
        }
        StudentArchiveIdentity studentArchiveIdentity = (StudentArchiveIdentity) obj;
        // Example: two archives with the same sha256 but entry counts of 40 and 41 are not equal,
        // since no single field such as the digest decides equality on its own.
        return Intrinsics.areEqual(this.courseId, studentArchiveIdentity.courseId) && Intrinsics.areEqual(this.publicationId, studentArchiveIdentity.publicationId) && this.schema == studentArchiveIdentity.schema && this.contentRevision == studentArchiveIdentity.contentRevision && this.publishedVersion == studentArchiveIdentity.publishedVersion && Intrinsics.areEqual(this.sourceContentSha256, studentArchiveIdentity.sourceContentSha256) && Intrinsics.areEqual(this.studentContentSha256, studentArchiveIdentity.studentContentSha256) && Intrinsics.areEqual(this.sha256, studentArchiveIdentity.sha256) && this.byteSize == studentArchiveIdentity.byteSize && this.entryCount == studentArchiveIdentity.entryCount && this.expandedBytes == studentArchiveIdentity.expandedBytes;
    }

    @Override
    public final int hashCode() {
        // courseId is dereferenced here, so it must be non-null even though equals tolerates null.
        // sourceContentSha256 may be null and then adds 0.
        int b = Strings.b(this.publishedVersion, Strings.b(this.contentRevision, Strings.b(this.schema, Strings.c(this.courseId.hashCode() * 31, 31, this.publicationId), 31), 31), 31);
        String str = this.sourceContentSha256;
        return Long.hashCode(this.expandedBytes) + Strings.b(this.entryCount, AppUtils.d(Strings.c(Strings.c((b + (str == null ? 0 : str.hashCode())) * 31, 31, this.studentContentSha256), 31, this.sha256), 31, this.byteSize), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = Strings.s("StudentArchiveIdentity(courseId=", this.courseId, ", publicationId=", this.publicationId, ", schema=");
        AppUtils.w(sb, this.schema, ", contentRevision=", this.contentRevision, ", publishedVersion=");
        sb.append(this.publishedVersion);
        sb.append(", sourceContentSha256=");
        sb.append(this.sourceContentSha256);
        sb.append(", studentContentSha256=");
        Strings.x(sb, this.studentContentSha256, ", sha256=", this.sha256, ", byteSize=");
        sb.append(this.byteSize);
        sb.append(", entryCount=");
        sb.append(this.entryCount);
        sb.append(", expandedBytes=");
        sb.append(this.expandedBytes);
        sb.append(")");
        return sb.toString();
    }
}
