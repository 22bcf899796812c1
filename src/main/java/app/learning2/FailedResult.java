/*
 * CacheMarker recording a failure with its reason text; equality and hash depend on the reason
 * alone.
 */
package app.learning2;

import app.practice.AppUtils;

public final class FailedResult implements CacheMarker {

    public final String reason;

    /**
     * reason is not null-checked here, but equals and hashCode call methods on it, so it must be
     * non-null.
     */
    public FailedResult(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FailedResult) {
            return this.reason.equals(((FailedResult) obj).reason);
        }
        return false;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return AppUtils.concatThree("Failed(reason=", this.reason, ")");
    }
}
