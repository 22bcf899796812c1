/*
 * Identifies one learning-time record by owner, subject, authorization, course, chapter, mode and
 * optional assignment. It also precomputes a hex SHA-256 digest of those eight values. equals,
 * hashCode and toString cover the eight fields but not the digest. Because the digest is fixed at
 * construction from final fields, it stays consistent with them for the object's lifetime.
 */
package app.practice;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import collections.CollectionUtils;
import util.Equality;
import app.course.CourseDataKt;
import app.course2.CourseUtils;
import a2.Strings;

public final class LearningTimeIdentity {
    public final String ownerId;

    public final String subjectKind;

    public final String subjectId;

    public final String authorizationId;

    public final String courseId;

    public final String chapterId;

    public final String mode;

    public final String assignmentId;

    public final String digest;

    public LearningTimeIdentity(String ownerId, String subjectKind, String subjectId, String authorizationId, String courseId, String chapterId, String mode, String assignmentId) {
        super();
        // The try block exists because MessageDigest.getInstance declares a checked exception.
        // sneakyThrow rethrows whatever is caught unchanged, so the constructor need not declare
        // it.
        try {
            this.ownerId = ownerId;
            this.subjectKind = subjectKind;
            this.subjectId = subjectId;
            this.authorizationId = authorizationId;
            this.courseId = courseId;
            this.chapterId = chapterId;
            this.mode = mode;
            this.assignmentId = assignmentId;
            // SHA-256 over all fields joined by the unit separator
            MessageDigest dig = MessageDigest.getInstance("SHA-256");
            // assignmentId is the only value mapped from null to "" here. Any other null goes into
            // the list as is, and join decides how it is rendered. Reordering this list changes
            // the digest of the same identity.
            Iterable parts = CourseUtils.listOf(new String[]{ownerId, subjectKind, subjectId, authorizationId, courseId, chapterId, mode, assignmentId == null ? "" : assignmentId});
            // The separator keeps field boundaries apart. For example, courseId "ab" with
            // chapterId "c" joins to ab␟c, while "a" with "bc" joins to a␟bc, giving different
            // hashes.
            String input = CollectionUtils.join(parts, "\u001f", null, null, null, 62);
            Charset utf8 = StandardCharsets.UTF_8;
            // Encoding with an explicit UTF-8 makes the digest independent of the platform's
            // default charset.
            byte[] bytes = input.getBytes(utf8);
            byte[] hash = dig.digest(bytes);
            this.digest = CourseDataKt.toHexString(hash);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Two identities that differ only by a null versus an empty assignmentId are unequal here, yet
     * share the same digest.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof LearningTimeIdentity) {
                LearningTimeIdentity other = (LearningTimeIdentity) obj;
                // ownerId, subjectKind and subjectId are dereferenced directly, so they must be
                // non-null on this instance. The other five go through Equality.areEqual.
                if (this.ownerId.equals(other.ownerId)) {
                    if (this.subjectKind.equals(other.subjectKind)) {
                        if (this.subjectId.equals(other.subjectId)) {
                            if (Equality.areEqual(this.authorizationId, other.authorizationId)) {
                                if (Equality.areEqual(this.courseId, other.courseId)) {
                                    if (Equality.areEqual(this.chapterId, other.chapterId)) {
                                        if (Equality.areEqual(this.mode, other.mode)) {
                                            if (Equality.areEqual(this.assignmentId, other.assignmentId)) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the same eight fields that equals compares, with multiplier 31, so equal
        // identities hash alike. assignmentId is added last without a further multiply and counts
        // as 0 when null.
        int result = this.ownerId.hashCode();
        result = Strings.combineHash(result * 31, 31, this.subjectKind);
        result = Strings.combineHash(result, 31, this.subjectId);
        result = Strings.combineHash(result, 31, this.authorizationId);
        result = Strings.combineHash(result, 31, this.courseId);
        result = Strings.combineHash(result, 31, this.chapterId);
        result = Strings.combineHash(result, 31, this.mode);
        return result + (this.assignmentId == null ? 0 : this.assignmentId.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.startBuilder("LearningTimeIdentity(ownerId=", this.ownerId, ", subjectKind=", this.subjectKind, ", subjectId=");
        Strings.appendParts(builder, this.subjectId, ", authorizationId=", this.authorizationId, ", courseId=");
        Strings.appendParts(builder, this.courseId, ", chapterId=", this.chapterId, ", mode=");
        return AppUtils.finishBuilder(builder, this.mode, ", assignmentId=", this.assignmentId, ")");
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(…).
        throw (T) thrown;
    }
}
