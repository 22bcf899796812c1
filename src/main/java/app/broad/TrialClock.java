/*
 * Immutable value of two long millisecond readings and an optional boot identity string, with
 * field-wise equality; a null bootIdentity is allowed and hashes as 0.
 */
package app.broad;

import util.Equality;

public final class TrialClock {
    public final long wallMillis;
    public final long elapsedMillis;
    public final String bootIdentity;

    public TrialClock(long wallMillis, long elapsedMillis, String bootIdentity) {
        super();
        this.wallMillis = wallMillis;
        this.elapsedMillis = elapsedMillis;
        this.bootIdentity = bootIdentity;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrialClock)) {
            return false;
        }
        TrialClock that = (TrialClock) other;
        // The longs are compared first, so the bootIdentity comparison through Equality.areEqual
        // runs only when both readings match.
        if (this.wallMillis != that.wallMillis) {
            return false;
        }
        if (this.elapsedMillis != that.elapsedMillis) {
            return false;
        }
        return Equality.areEqual(this.bootIdentity, that.bootIdentity);
    }

    @Override public final int hashCode() {
        // For example, wallMillis 1 and elapsedMillis 2 give (1*31 + 2)*31 = 1023 before the
        // bootIdentity hash is added.
        int result = (Long.hashCode(this.wallMillis) * 31 + Long.hashCode(this.elapsedMillis)) * 31;
        int bootHash;
        if (this.bootIdentity == null) {
            bootHash = 0;
        } else {
            bootHash = this.bootIdentity.hashCode();
        }
        return result + bootHash;
    }

    public final String toString() {
        return "TrialClock(wallMillis=" + this.wallMillis + ", elapsedMillis=" + this.elapsedMillis + ", bootIdentity=" + this.bootIdentity + ")";
    }
}
