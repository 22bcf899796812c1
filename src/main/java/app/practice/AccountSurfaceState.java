/*
 * Holds an immutable account-surface snapshot: a busy flag, an optional load timestamp and an
 * optional error message. Equality and hashing use all three fields. Callers build instances
 * through the full constructor, through the two-argument constructor (which always starts idle
 * with no error), or through copy(), which swaps in a new error.
 */
package app.practice;

public final class AccountSurfaceState {

    // bit 0 of mask keeps the current busy flag, otherwise busy becomes true
    public static AccountSurfaceState copy(AccountSurfaceState state, String error, int mask) {
        // With mask 0, a copy of an idle state comes back busy and carries the new error. loadedAt
        // is always carried over unchanged, whatever the mask.
        boolean busy = (mask & 1) != 0 ? state.busy : true;
        return new AccountSurfaceState(busy, state.loadedAt, error);
    }

    public AccountSurfaceState(boolean busy, Long loadedAt, String error) {
        this.busy = busy;
        this.loadedAt = loadedAt;
        this.error = error;
    }
    /**
     * Bit 1 of mask (value 2) drops loadedAt. For example, mask 2 gives busy false, loadedAt null
     * and error null, while mask 0 keeps the given timestamp.
     */
    public  AccountSurfaceState(Long loadedAt, int mask) {
        this(false, (mask & 2) != 0 ? null : loadedAt, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountSurfaceState)) {
            return false;
        } else {
            AccountSurfaceState that = (AccountSurfaceState)other;
            if (this.busy != that.busy) {
                return false;
            } else if (!u6.j_2.a(this.loadedAt, that.loadedAt)) {
                return false;
            } else {
                return u6.j_2.a(this.error, that.error);
            }
        }
    }

    /**
     * Uses the usual multiply-by-31 combination over busy, loadedAt and error. A null field
     * contributes 0, so two states that are equal under equals also hash alike.
     */
    public int hashCode() {
        int hash = Boolean.hashCode(this.busy);
        int result = hash * 31;
        Long loadedAt = this.loadedAt;
        hash = 0;
        if (loadedAt != null) {
            hash = loadedAt.hashCode();
        }
        result = (result + hash) * 31;
        String error = this.error;
        hash = 0;
        if (error != null) {
            hash = error.hashCode();
        }

        return result + hash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AccountSurfaceReadState(busy=").append(this.busy).append(", loadedAt=").append(this.loadedAt).append(", error=");
        return a2.a_2.p(builder, this.error, ")");
    }

    public final boolean busy;

    public final Long loadedAt;

    public final String error;
}
