/*
 * Immutable record of an authorization id, a course id, a reason string and a list of required
 * capabilities. All four are null-checked in the constructor, and equals, hashCode and toString
 * each cover all four.
 */
package app.learning2;

import java.util.List;

import u6.j_2;

public final class UnavailableCourseSummary {
    public final String authorizationId;
    public final String courseId;
    public final String reason;
    public final List requiredCapabilities;

    public UnavailableCourseSummary(String authorizationId, String courseId, String reason, List requiredCapabilities) {
        authorizationId.getClass();
        courseId.getClass();
        reason.getClass();
        requiredCapabilities.getClass();
        this.authorizationId = authorizationId;
        this.courseId = courseId;
        this.reason = reason;
        // The list is stored as given, not copied, so if the caller later changes it, this
        // object's equality and hash change too.
        this.requiredCapabilities = requiredCapabilities;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnavailableCourseSummary)) {
            return false;
        }
        // Compares the fields in declaration order and returns false at the first mismatch, so the
        // list is compared only when all three strings match.
        if (!j_2.a(this.authorizationId, ((UnavailableCourseSummary) obj).authorizationId)) {
            return false;
        }
        if (!j_2.a(this.courseId, ((UnavailableCourseSummary) obj).courseId)) {
            return false;
        }
        if (j_2.a(this.reason, ((UnavailableCourseSummary) obj).reason)) {
            return j_2.a(this.requiredCapabilities, ((UnavailableCourseSummary) obj).requiredCapabilities);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = a2.a_2.c(a2.a_2.c(this.authorizationId.hashCode() * 31, 31, this.courseId), 31, this.reason);
        // List.hashCode depends on element order, so lists holding the same capabilities in a
        // different order usually give different hashes.
        return this.requiredCapabilities.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return a2.a_2.s("UnavailableCourseSummary(authorizationId=", this.authorizationId, ", courseId=", this.courseId, ", reason=").append(this.reason)
                .append(", requiredCapabilities=").append(this.requiredCapabilities).append(")").toString();
    }
}
