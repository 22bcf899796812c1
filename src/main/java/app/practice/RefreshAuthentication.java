/*
 * A PendingState variant that wraps one ApiException, with equality, hashing and toString all
 * delegated to that error.
 */
package app.practice;

import app.learning2.ApiException;

public final class RefreshAuthentication implements PendingState {
    public final ApiException error;

    /**
     * The error must be non-null, because hashCode and equals dereference it without a check and
     * would throw NullPointerException.
     */
    public RefreshAuthentication(ApiException apiException) {
        this.error = apiException;
    }

    public final ApiException getError() {
        return this.error;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshAuthentication(error=" + this.error + ")";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshAuthentication)) {
            return false;
        }
        RefreshAuthentication other = (RefreshAuthentication) obj;
        return this.error.equals(other.error);
    }
}
