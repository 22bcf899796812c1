/*
 * Immutable selection of word ids for review within one authorization, course, optional
 * publication and chapter. Equality and hashing cover all five fields, and toString lists them in
 * declaration order.
 */
package app.practice;

import java.util.Set;
import a2.Strings;

public final class SelectedReviewGroup {
    public final String authorizationId;
    public final String courseId;
    public final String publicationId;
    public final String chapterId;
    public final Set wordIds;

    /**
     * getClass() requires authorizationId, courseId and chapterId to be non-null. publicationId
     * may be null, and wordIds is stored as given but dereferenced in equals and hashCode.
     */
    public SelectedReviewGroup(String authorizationId, String courseId, String publicationId, String chapterId, Set wordIds) {
        authorizationId.getClass();
        courseId.getClass();
        chapterId.getClass();
        this.authorizationId = authorizationId;
        this.courseId = courseId;
        this.publicationId = publicationId;
        this.chapterId = chapterId;
        this.wordIds = wordIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedReviewGroup)) {
            return false;
        }
        SelectedReviewGroup selectedReviewGroup = (SelectedReviewGroup) obj;
        // Set.equals compares contents regardless of order, so groups holding {a, b} and {b, a}
        // are equal when the other fields match.
        if (u6.j_2.a(this.authorizationId, selectedReviewGroup.authorizationId) && u6.j_2.a(this.courseId, selectedReviewGroup.courseId) && u6.j_2.a(this.publicationId, selectedReviewGroup.publicationId) && u6.j_2.a(this.chapterId, selectedReviewGroup.chapterId) && this.wordIds.equals(selectedReviewGroup.wordIds)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // authorizationId's hash times 31 seeds the result, then courseId, publicationId (0 when
        // null) and chapterId are folded in. The word set's hash is added last, which is
        // consistent with set equality.
        int c = Strings.combineHashString(this.authorizationId.hashCode() * 31, 31, this.courseId);
        String str = this.publicationId;
        return this.wordIds.hashCode() + Strings.combineHashString((c + (str == null ? 0 : str.hashCode())) * 31, 31, this.chapterId);
    }

    @Override
    public final String toString() {
        StringBuilder s = Strings.newBuilder("SelectedReviewGroup(authorizationId=", this.authorizationId, ", courseId=", this.courseId, ", publicationId=");
        Strings.appendAll(s, this.publicationId, ", chapterId=", this.chapterId, ", wordIds=");
        s.append(this.wordIds);
        s.append(")");
        return s.toString();
    }
}
