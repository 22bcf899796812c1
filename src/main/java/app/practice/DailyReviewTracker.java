/*
 * Tracks whether the active account has finished its daily review for the current date. The
 * account string is reduced to a SHA-256 hex key and the date comes from clock. setActiveAccount
 * or switchAccount must run first, because isCompleted and markCompleted do nothing unless
 * matchesActive holds; once the clock's date changes they become no-ops until the account is set
 * again. Completion is read through secureStore and written through prefs, under a key suffixed
 * with the hash.
 */
package app.practice;

import java.security.MessageDigest;

public final class DailyReviewTracker {
    public final ActionDispatcher2 secureStore;
    public final RecorderFunction prefs;
    public final DispatchAction clock;
    public String accountHash;
    public String dateKey;
    public boolean presented;

    public DailyReviewTracker(ActionDispatcher2 secureStore, RecorderFunction prefs, DispatchAction clock) {
        this.secureStore = secureStore;
        this.prefs = prefs;
        this.clock = clock;
    }

    /**
     * Each digest byte becomes two hex digits, because %02x formats a negative byte as unsigned
     * (-1 gives ff), so the result is always 64 characters. Any failure is rethrown unchecked.
     */
    public static String sha256Hex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = input.getBytes(c7.a_2.a);
            byte[] hash = digest.digest(bytes);
            StringBuilder builder = new StringBuilder();
            for (byte b : hash) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Returns true once the stored completion date equals the active date.
    public final boolean isCompleted(String accountHash) {
        if (!matchesActive(accountHash)) return false;
        String hash = this.accountHash;
        if (hash == null) return false;
        String dk = this.dateKey;
        if (dk == null) return false;
        String key = "daily_review_completed_v3." + hash;
        Object completedDate = this.secureStore.invoke(key);
        return u6.j_2.a(completedDate, dk);
    }

    public final void markCompleted(String accountHash) {
        if (!matchesActive(accountHash)) return;
        String hash = this.accountHash;
        if (hash == null) return;
        String dk = this.dateKey;
        if (dk == null) return;
        String key = "daily_review_completed_v3." + hash;
        this.prefs.invoke(key, dk);
        this.presented = true;
    }

    public final void switchAccount(String accountHash) {
        if (matchesActive(accountHash)) return;
        setActiveAccount(accountHash);
    }

    /**
     * The raw string is hashed again on every call and compared with the stored hash. The stored
     * date must also match the clock's current value.
     */
    public final boolean matchesActive(String accountHash) {
        return !c7.l_2.J0(accountHash)
                && u6.j_2.a(this.accountHash, sha256Hex(accountHash))
                && u6.j_2.a(this.dateKey, this.clock.invoke());
    }

    /**
     * Both branches reset presented and clear the four active.* preference keys. A value for which
     * c7.l_2.J0 holds also clears the stored hash and date instead of setting them.
     */
    public final void setActiveAccount(String accountHash) {
        boolean blank = c7.l_2.J0(accountHash);
        if (blank) {
            this.accountHash = null;
            this.dateKey = null;
            this.presented = false;
            this.prefs.invoke("active.account", null);
            this.prefs.invoke("active.date", null);
            this.prefs.invoke("active.eligible", null);
            this.prefs.invoke("active.presented", null);
            return;
        }
        this.accountHash = sha256Hex(accountHash);
        this.dateKey = (String) this.clock.invoke();
        this.presented = false;
        this.prefs.invoke("active.account", null);
        this.prefs.invoke("active.date", null);
        this.prefs.invoke("active.eligible", null);
        this.prefs.invoke("active.presented", null);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
