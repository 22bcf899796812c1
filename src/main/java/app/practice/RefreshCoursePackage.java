/*
 * PendingState holding one ApiException; equals, hashCode and toString all come from that error.
 * Both equals and hashCode call methods on error directly, so a null error makes them throw
 * NullPointerException.
 */
package app.practice;

import app.learning2.ApiException;

public final class RefreshCoursePackage implements PendingState {
    public final ApiException error;

    public RefreshCoursePackage(ApiException error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RefreshCoursePackage) {
                RefreshCoursePackage other = (RefreshCoursePackage) o;
                if (error.equals(other.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshCoursePackage(error=" + error + ")";
    }
}
