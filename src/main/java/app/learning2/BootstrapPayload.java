/*
 * Immutable bundle of a StudentUser, an authorization hash, the available and unavailable course
 * lists, and a CourseSyncEligibility that may be null. Only unavailableCourses is null-checked
 * when the object is built. equals, hashCode and toString span all five fields.
 */
package app.learning2;

import a2.Strings;
import app.practice.AppUtils;
import java.util.List;
import util.Equality;

public final class BootstrapPayload {
    public final StudentUser user;
    public final String authorizationHash;
    public final List courses;
    public final List unavailableCourses;
    public final CourseSyncEligibility courseSyncEligibility;

    public BootstrapPayload(StudentUser user, String authorizationHash, List courses, List unavailableCourses, CourseSyncEligibility courseSyncEligibility) {
        // getClass() throws NullPointerException here if unavailableCourses is null, so a built
        // payload never holds a null list in that field.
        unavailableCourses.getClass();
        this.user = user;
        this.authorizationHash = authorizationHash;
        this.courses = courses;
        this.unavailableCourses = unavailableCourses;
        this.courseSyncEligibility = courseSyncEligibility;
    }

    public final List getCourses() {
        return this.courses;
    }

    public final StudentUser getUser() {
        return this.user;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BootstrapPayload)) {
                return false;
            }
            BootstrapPayload bootstrapPayload = (BootstrapPayload) obj;
            // user, authorizationHash and courses are compared with their own equals, so they must
            // be non-null for equals to work; the last two fields go through Equality.areEqual.
            if (!this.user.equals(bootstrapPayload.user) || !this.authorizationHash.equals(bootstrapPayload.authorizationHash) || !this.courses.equals(bootstrapPayload.courses) || !Equality.areEqual(this.unavailableCourses, bootstrapPayload.unavailableCourses) || !Equality.areEqual(this.courseSyncEligibility, bootstrapPayload.courseSyncEligibility)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int combineHashString = Strings.combineHashString(this.user.hashCode() * 31, 31, this.authorizationHash);
        // The lists are folded in the order courses then unavailableCourses, after user and
        // authorizationHash. courseSyncEligibility adds 0 when null and is added without a further
        // multiply.
        int combineHashList = AppUtils.combineHashList(this.unavailableCourses, AppUtils.combineHashList(this.courses, combineHashString, 31), 31);
        CourseSyncEligibility courseSyncEligibility = this.courseSyncEligibility;
        return combineHashList + (courseSyncEligibility == null ? 0 : courseSyncEligibility.hashCode());
    }

    public final String toString() {
        return "BootstrapPayload(user=" + this.user + ", authorizationHash=" + this.authorizationHash + ", courses=" + this.courses + ", unavailableCourses=" + this.unavailableCourses + ", courseSyncEligibility=" + this.courseSyncEligibility + ")";
    }
}
