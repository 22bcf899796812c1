/*
 * Immutable value saying whether an assignment can be started, with an optional reason; equality,
 * hashing and the text form are derived from both fields, and a null reason is allowed.
 */
package app.practice;

import u6.Intrinsics;

public final class AssignmentActionability {
    public final boolean canStart;
    public final String reason;

    public AssignmentActionability(String str, boolean z) {
        this.canStart = z;
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AssignmentActionability) {
                AssignmentActionability assignmentActionability = (AssignmentActionability) obj;
                if (this.canStart == assignmentActionability.canStart && Intrinsics.areEqual(this.reason, assignmentActionability.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × hash(canStart) + hash(reason), with a null reason adding 0. For
        // example, canStart true with a null reason gives 1231 × 31 = 38161.
        int hashCode = Boolean.hashCode(this.canStart) * 31;
        String str = this.reason;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "AssignmentActionability(canStart=" + this.canStart + ", reason=" + this.reason + ")";
    }
}
