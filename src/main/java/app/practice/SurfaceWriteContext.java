/*
 * Pairs an epoch with a StateToken as a value with equality on both fields, and hashCode combines
 * them as 31 times the epoch hash plus the stamp hash.
 */
package app.practice;

public final class SurfaceWriteContext {

    public final long epoch;
    public final StateToken stamp;

    public SurfaceWriteContext(long epoch, StateToken stamp) {
        this.epoch = epoch;
        this.stamp = stamp;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SurfaceWriteContext) {
            SurfaceWriteContext that = (SurfaceWriteContext) other;
            // stamp must be non-null here and in hashCode, or the call throws
            // NullPointerException.
            if (this.epoch == that.epoch && this.stamp.equals(that.stamp)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int result = Long.hashCode(this.epoch) * 31;
        return this.stamp.hashCode() + result;
    }

    public final String toString() {
        // The printed name is StudentSurfaceWriteContext, not this class's own name.
        return "StudentSurfaceWriteContext(epoch=" + this.epoch + ", stamp=" + this.stamp + ")";
    }
}
