/*
 * Immutable pairing of a server time in milliseconds with an elapsed-time reading and an optional
 * boot count, compared and hashed on all three fields.
 */
package app.learning2;

import app.practice.AppUtils;
import util.Equality;

public final class ClockAnchor {
    public final long serverMillis;
    public final long elapsedMillis;
    /**
     * Boxed so it can be null. A null count hashes as 0.
     */
    public final Integer bootCount;

    public ClockAnchor(long serverMillis, long elapsedMillis, Integer bootCount) {
        this.serverMillis = serverMillis;
        this.elapsedMillis = elapsedMillis;
        this.bootCount = bootCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClockAnchor)) {
            return false;
        }
        ClockAnchor clockAnchor = (ClockAnchor) obj;
        if (this.serverMillis != clockAnchor.serverMillis) {
            return false;
        }
        if (this.elapsedMillis != clockAnchor.elapsedMillis) {
            return false;
        }
        if (!Equality.areEqual(this.bootCount, clockAnchor.bootCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = AppUtils.addLongHash(Long.hashCode(this.serverMillis) * 31, 31, this.elapsedMillis);
        return hash + (this.bootCount == null ? 0 : this.bootCount.hashCode());
    }

    @Override
    public final String toString() {
        // The text uses the short label Anchor and the names server, elapsed and boot instead of
        // the field names, for example Anchor(server=1000, elapsed=250, boot=null).
        return "Anchor(server=" + this.serverMillis + ", elapsed=" + this.elapsedMillis + ", boot=" + this.bootCount + ")";
    }
}
