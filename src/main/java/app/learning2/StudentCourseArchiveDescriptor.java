/*
 * Immutable description of a student course archive, whose state string decides which fields
 * matter. toArchive requires state "ready" and every integrity field before it builds a
 * StudentArchiveIdentity, and archiveId formats an identifier from that identity. toJson writes
 * the failure code only for "failed" and the artifact fields only for "ready". copy builds a new
 * descriptor: the first seven fields always come from the source, and each of the last ten comes
 * from an argument or, by mask bit, from the source. equals, hashCode and toString cover all
 * seventeen fields.
 */
package app.learning2;

import org.json.JSONException;
import org.json.JSONObject;

import a2.Strings;
import shared.SignedArchiveLink;
import app.practice.AppUtils;
import util.Equality;

public final class StudentCourseArchiveDescriptor {

    // Bits 0x80 and up of mask keep the descriptor's own value instead of the matching argument.
    public static StudentCourseArchiveDescriptor copy(StudentCourseArchiveDescriptor descriptor, String artifactId, String studentContentSha256, String sha256, Long byteSize, Long expandedBytes, Integer entryCount, String verifiedAt, String url, String code, SignedArchiveLink cloudTransfer, int mask) {
        // These seven fields are copied unconditionally, because copy takes no argument that could
        // override them.
        String state = descriptor.state;
        String courseId = descriptor.courseId;
        String publicationId = descriptor.publicationId;
        int schema = descriptor.schema;
        int contentRevision = descriptor.contentRevision;
        int publishedVersion = descriptor.publishedVersion;
        String sourceContentSha256 = descriptor.sourceContentSha256;
        // Only bits 128 through 65536 are read, mapped in order from artifactId to cloudTransfer.
        // Lower and higher bits have no effect. Example: mask 128 | 1024 keeps the source
        // artifactId and byteSize and takes the other eight values from the arguments.
        String finalArtifactId = (mask & 128) != 0 ? descriptor.artifactId : artifactId;
        String finalStudentContentSha256 = (mask & 256) != 0 ? descriptor.studentContentSha256 : studentContentSha256;
        String finalSha256 = (mask & 512) != 0 ? descriptor.sha256 : sha256;
        Long finalByteSize = (mask & 1024) != 0 ? descriptor.byteSize : byteSize;
        Long finalExpandedBytes = (mask & 2048) != 0 ? descriptor.expandedBytes : expandedBytes;
        Integer finalEntryCount = (mask & 4096) != 0 ? descriptor.entryCount : entryCount;
        String finalVerifiedAt = (mask & 8192) != 0 ? descriptor.verifiedAt : verifiedAt;
        String finalUrl = (mask & 16384) != 0 ? descriptor.url : url;
        String finalCode = (mask & 32768) != 0 ? descriptor.code : code;
        SignedArchiveLink finalCloudTransfer = (mask & 65536) != 0 ? descriptor.cloudTransfer : cloudTransfer;
        return new StudentCourseArchiveDescriptor(state, courseId, publicationId, schema, contentRevision, publishedVersion, sourceContentSha256, finalArtifactId, finalStudentContentSha256, finalSha256, finalByteSize, finalExpandedBytes, finalEntryCount, finalVerifiedAt, finalUrl, finalCode, finalCloudTransfer);
    }

    public StudentCourseArchiveDescriptor(final String state, final String courseId, final String publicationId, final int schema,
                                          final int contentRevision, final int publishedVersion, final String sourceContentSha256,
                                          final String artifactId, final String studentContentSha256, final String sha256,
                                          final Long byteSize, final Long expandedBytes, final Integer entryCount,
                                          final String verifiedAt, final String url, final String code,
                                          final SignedArchiveLink cloudTransfer) {
        // All seventeen values are stored without checks. The strings and the boxed Long and
        // Integer fields may be null, and toArchive is where their presence is enforced.
        this.state = state;
        this.courseId = courseId;
        this.publicationId = publicationId;
        this.schema = schema;
        this.contentRevision = contentRevision;
        this.publishedVersion = publishedVersion;
        this.sourceContentSha256 = sourceContentSha256;
        this.artifactId = artifactId;
        this.studentContentSha256 = studentContentSha256;
        this.sha256 = sha256;
        this.byteSize = byteSize;
        this.expandedBytes = expandedBytes;
        this.entryCount = entryCount;
        this.verifiedAt = verifiedAt;
        this.url = url;
        this.code = code;
        this.cloudTransfer = cloudTransfer;
    }

    public final String archiveId() {
        StudentArchiveIdentity identity = toArchive();
        // Goes through toArchive first, so a state other than "ready" raises
        // ArchiveNotReadyException before any string is built. Example result shape: "archive-v1:"
        // followed by publicationId, ":" and the student content hash.
        return AppUtils.concatFour("archive-v1:", this.publicationId, ":", identity.studentContentSha256);
    }

    public final StudentArchiveIdentity toArchive() {
        try {
            // Requires state "ready" and then, in order, studentContentSha256, sha256, byteSize,
            // entryCount and expandedBytes. artifactId, verifiedAt, url, code and cloudTransfer
            // are not needed to build the identity.
            String status = this.state;
            if (!Equality.areEqual(status, "ready")) {
                // The exception carries the actual state string, so callers can tell which state
                // blocked the conversion.
                throw new ArchiveNotReadyException(status);
            }
            String student = this.studentContentSha256;
            if (student != null) {
                String artifact = this.sha256;
                if (artifact != null) {
                    Long value = this.byteSize;
                    if (value != null) {
                        long byteSize = value.longValue();
                        Integer entryCount = this.entryCount;
                        if (entryCount != null) {
                            int count = entryCount.intValue();
                            Long expanded = this.expandedBytes;
                            if (expanded != null) {
                                long total = expanded.longValue();
                                return new StudentArchiveIdentity(this.courseId, this.publicationId, this.schema, this.contentRevision, this.publishedVersion, this.sourceContentSha256, student, artifact, byteSize, count, total);
                            }
                        }
                    }
                    // Reached when byteSize, entryCount or expandedBytes is null. After the call
                    // with the message, the method returns null.
                    androidx.lifecycle.t0_2.o("Required value was null.");
                    return null;
                }
            }
            // Reached when studentContentSha256 or sha256 is null.
            androidx.lifecycle.t0_2.o("Required value was null.");
            return null;
        } catch (Throwable thrown) {
            // Any throwable, including ArchiveNotReadyException, is rethrown unchanged through
            // rethrowUnchecked rather than wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    public final JSONObject toJson() throws JSONException {
        // The header keys are written for every state: format tag, serializer revision 1, course
        // and publication identifiers, schema, content revision and published version.
        JSONObject json = new JSONObject().put("format", "STUDENT_COURSE_ARCHIVE_V1").put("serializer_revision", 1).put("course_id", this.courseId).put("publication_id", this.publicationId).put("content_schema", this.schema).put("content_revision", this.contentRevision).put("published_version", this.publishedVersion);
        String sourceContentSha256 = this.sourceContentSha256;
        // A missing source hash is written as JSONObject.NULL, so the key stays present with a
        // JSON null. The later puts pass plain Java values, and org.json drops a key whose value
        // is a Java null.
        JSONObject put = json.put("source_content_sha256", (Object) (sourceContentSha256 != null ? sourceContentSha256 : JSONObject.NULL)).put("state", this.state);
        // Only "failed" adds code and only "ready" adds the artifact fields. Any other state
        // writes just the header and state. A null artifact field in a ready descriptor is left
        // out rather than written as null.
        if (Equality.areEqual(this.state, "failed")) {
            put.put("code", this.code);
        }
        if (Equality.areEqual(this.state, "ready")) {
            put.put("artifact_id", this.artifactId);
            put.put("student_content_sha256", (Object) this.studentContentSha256);
            put.put("sha256", (Object) this.sha256);
            put.put("byte_size", (Object) this.byteSize);
            put.put("expanded_bytes", (Object) this.expandedBytes);
            put.put("entry_count", (Object) this.entryCount);
            put.put("verified_at", (Object) this.verifiedAt);
            put.put("url", (Object) this.url);
        }
        return put;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof StudentCourseArchiveDescriptor) {
            StudentCourseArchiveDescriptor studentCourseArchiveDescriptor = (StudentCourseArchiveDescriptor) other;
            // All seventeen fields take part in constructor order, so two descriptors that differ
            // only in cloudTransfer are unequal.
            if (!Equality.areEqual(this.state, studentCourseArchiveDescriptor.state)) {
                return false;
            }
            if (!Equality.areEqual(this.courseId, studentCourseArchiveDescriptor.courseId)) {
                return false;
            }
            if (!Equality.areEqual(this.publicationId, studentCourseArchiveDescriptor.publicationId)) {
                return false;
            }
            if (this.schema != studentCourseArchiveDescriptor.schema) {
                return false;
            }
            if (this.contentRevision != studentCourseArchiveDescriptor.contentRevision) {
                return false;
            }
            if (this.publishedVersion != studentCourseArchiveDescriptor.publishedVersion) {
                return false;
            }
            if (!Equality.areEqual(this.sourceContentSha256, studentCourseArchiveDescriptor.sourceContentSha256)) {
                return false;
            }
            if (!Equality.areEqual(this.artifactId, studentCourseArchiveDescriptor.artifactId)) {
                return false;
            }
            if (!Equality.areEqual(this.studentContentSha256, studentCourseArchiveDescriptor.studentContentSha256)) {
                return false;
            }
            if (!Equality.areEqual(this.sha256, studentCourseArchiveDescriptor.sha256)) {
                return false;
            }
            if (!Equality.areEqual(this.byteSize, studentCourseArchiveDescriptor.byteSize)) {
                return false;
            }
            if (!Equality.areEqual(this.expandedBytes, studentCourseArchiveDescriptor.expandedBytes)) {
                return false;
            }
            if (!Equality.areEqual(this.entryCount, studentCourseArchiveDescriptor.entryCount)) {
                return false;
            }
            if (!Equality.areEqual(this.verifiedAt, studentCourseArchiveDescriptor.verifiedAt)) {
                return false;
            }
            if (!Equality.areEqual(this.url, studentCourseArchiveDescriptor.url)) {
                return false;
            }
            if (!Equality.areEqual(this.code, studentCourseArchiveDescriptor.code)) {
                return false;
            }
            if (!Equality.areEqual(this.cloudTransfer, studentCourseArchiveDescriptor.cloudTransfer)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // state must be non-null for hashing. From sourceContentSha256 onward, a null field
        // contributes 0 before the next multiplication by 31.
        int hashCode = Strings.combineHashString(Strings.combineHashString(this.state.hashCode() * 31, 31, this.courseId), 31, this.publicationId);
        hashCode = Strings.combineHash(this.schema, hashCode, 31);
        hashCode = Strings.combineHash(this.contentRevision, hashCode, 31);
        hashCode = Strings.combineHash(this.publishedVersion, hashCode, 31);
        return ((((((((((((((((((((hashCode + (this.sourceContentSha256 == null ? 0 : this.sourceContentSha256.hashCode())) * 31) + (this.artifactId == null ? 0 : this.artifactId.hashCode())) * 31) + (this.studentContentSha256 == null ? 0 : this.studentContentSha256.hashCode())) * 31) + (this.sha256 == null ? 0 : this.sha256.hashCode())) * 31) + (this.byteSize == null ? 0 : this.byteSize.hashCode())) * 31) + (this.expandedBytes == null ? 0 : this.expandedBytes.hashCode())) * 31) + (this.entryCount == null ? 0 : this.entryCount.hashCode())) * 31) + (this.verifiedAt == null ? 0 : this.verifiedAt.hashCode())) * 31) + (this.url == null ? 0 : this.url.hashCode())) * 31) + (this.code == null ? 0 : this.code.hashCode())) * 31) + (this.cloudTransfer == null ? 0 : this.cloudTransfer.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StudentCourseArchiveDescriptor(state=");
        builder.append(this.state);
        builder.append(", courseId=");
        builder.append(this.courseId);
        builder.append(", publicationId=");
        builder.append(this.publicationId);
        builder.append(", schema=");
        builder.append(this.schema);
        builder.append(", contentRevision=");
        builder.append(this.contentRevision);
        builder.append(", publishedVersion=");
        builder.append(this.publishedVersion);
        builder.append(", sourceContentSha256=");
        builder.append(this.sourceContentSha256);
        builder.append(", artifactId=");
        builder.append(this.artifactId);
        builder.append(", studentContentSha256=");
        builder.append(this.studentContentSha256);
        builder.append(", sha256=");
        builder.append(this.sha256);
        builder.append(", byteSize=");
        builder.append(this.byteSize);
        builder.append(", expandedBytes=");
        builder.append(this.expandedBytes);
        builder.append(", entryCount=");
        builder.append(this.entryCount);
        builder.append(", verifiedAt=");
        builder.append(this.verifiedAt);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", cloudTransfer=");
        builder.append((Object) this.cloudTransfer);
        builder.append(')');
        return builder.toString();
    }

    // Lets exceptions through without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }

    /**
     * The boxed Integer and Long fields use null for absent values, and toArchive unboxes them
     * only after a null check.
     */
    public final Integer entryCount;
    public final int schema;
    public final String code;
    public final int contentRevision;
    public final String sourceContentSha256;
    public final int publishedVersion;
    public final Long byteSize;
    public final String url;
    public final String sha256;
    public final Long expandedBytes;
    public final String courseId;
    public final String verifiedAt;
    public final String publicationId;
    public final String artifactId;
    /**
     * Drives toArchive and toJson. Only the exact values "ready" and "failed" get special
     * handling.
     */
    public final String state;
    public final SignedArchiveLink cloudTransfer;
    public final String studentContentSha256;

}
