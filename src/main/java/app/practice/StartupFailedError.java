/*
 * A CurrentState value for a failed startup that carries a non-null reason; two instances are
 * equal exactly when their reasons are equal, and hashCode follows the reason.
 */
package app.practice;

import kotlin.jvm.internal.Intrinsics;

public final class StartupFailedError implements CurrentState {

    public final String reason;

    public StartupFailedError(String reason) {
        // getClass on the argument throws NullPointerException for a null reason, so reason is
        // never null afterwards.
        reason.getClass();
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartupFailedError)) {
            return false;
        }
        StartupFailedError startupFailedError = (StartupFailedError) other;
        return Intrinsics.areEqual(this.reason, startupFailedError.reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return AppUtils.concatThree("StartupFailed(reason=", this.reason, ")");
    }
}
