/*
 * Implements PendingState as a value holding an optional error and a flag for exhausted retries.
 * Equality and hashing cover both fields.
 */
package app.practice;

import kotlin.jvm.internal.Intrinsics;

public final class Pending implements PendingState {
    public final Throwable error;
    public final boolean retryExhausted;

    public Pending(Throwable error, boolean retryExhausted) {
        this.error = error;
        this.retryExhausted = retryExhausted;
    }

    public final Throwable getError() {
        return this.error;
    }

    public final boolean isRetryExhausted() {
        return this.retryExhausted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Pending)) {
            return false;
        } else {
            Pending otherPending = (Pending) other;
            // Errors are compared with Intrinsics.areEqual, which treats two nulls as equal. So
            // two instances with no error and the same flag are equal.
            if (!Intrinsics.areEqual(this.error, otherPending.error)) {
                return false;
            } else {
                return this.retryExhausted == otherPending.retryExhausted;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null error hashes as 0, which gives 31 * 0 + Boolean.hashCode(retryExhausted): 1231
        // when the flag is true and 1237 when it is false.
        int i = this.error == null ? 0 : this.error.hashCode();
        return 31 * i + Boolean.hashCode(this.retryExhausted);
    }

    @Override
    public final String toString() {
        return "Pending(error=" + this.error + ", retryExhausted=" + this.retryExhausted + ")";
    }
}
